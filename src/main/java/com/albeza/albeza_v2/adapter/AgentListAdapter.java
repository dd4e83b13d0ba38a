/*
 * Shows one agent per row: the name, the mobile phone number and a status label worked out from
 * the agent's status code. The data list is supplied at construction.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.allen.library.SuperTextView;
import com.albeza.albeza_v2.bean.AgentLoeerLeveLInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperViewHolder;
import com.albeza.common.lib.adapter.BpGroupData;

public class AgentListAdapter extends BpGroupData<AgentLoeerLeveLInfo.DataBean> {

    /**
     * The layout must provide stv_agentName, stv_agentPhone and stv_agentstatus.
     */
    public AgentListAdapter(Context context, List<AgentLoeerLeveLInfo.DataBean> data) {
        super(context, data, R.layout.item_list_allagentinfo);
    }


    @Override
    public void onBind(SuperViewHolder holder, int position, int layoutPosition, AgentLoeerLeveLInfo.DataBean bean) {
        // Views are looked up again on each bind, and every field is rewritten so a recycled row
        // keeps nothing from its previous agent.
        SuperTextView stv_agentName = (SuperTextView) holder.getView(R.id.stv_agentName);
        SuperTextView stv_agentPhone = (SuperTextView) holder.getView(R.id.stv_agentPhone);
        SuperTextView stv_agentstatus = (SuperTextView) holder.getView(R.id.stv_agentstatus);

        stv_agentName.setRightString(bean.getAgentName());
        stv_agentPhone.setRightString(bean.getMobilephone());
        // Codes map to labels: "1" normal, "0" intake closed, "2" frozen, anything else "---".
        // A null status is treated like any other unknown code.
        String status = bean.getStatus();
        if ("1".equals(status)) {
            stv_agentstatus.setRightString("正常");
        } else if ("0".equals(status)) {
            stv_agentstatus.setRightString("关闭进件");
        } else if ("2".equals(status)) {
            stv_agentstatus.setRightString("冻结");
        } else {
            stv_agentstatus.setRightString("---");
        }

    }

}
