/*
 * Lists every subordinate agent with name, mobile number and a status label, always inflating the
 * item_list_allagentinfo layout.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.allen.library.SuperTextView;
import com.albeza.albeza_v2.bean.AgentLoeerLeveLInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 全部下级代理商的adapter
 */
public class AllAgentInfoAdaper extends SuperAdapter<AgentLoeerLeveLInfo.DataBean> {

    /**
     * The layout is fixed here, so callers pass only the context and the item list.
     */
    public AllAgentInfoAdaper(Context context, List<AgentLoeerLeveLInfo.DataBean> items) {
        super(context, items, R.layout.item_list_allagentinfo);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, AgentLoeerLeveLInfo.DataBean item) {
        SuperTextView stv_agentName = (SuperTextView) holder.findViewById(R.id.stv_agentName);
        SuperTextView stv_agentPhone = (SuperTextView) holder.findViewById(R.id.stv_agentPhone);
        SuperTextView stv_agentstatus = (SuperTextView) holder.findViewById(R.id.stv_agentstatus);
        stv_agentName.setRightString(item.getAgentName());
        // The mobile number is shown as returned, unlike the management list, which formats it
        // first.
        stv_agentPhone.setRightString(item.getMobilephone());
        // Status "1", "0" and "2" map to labels; any other value, including null, shows "---"
        // rather than "未知".
        String status = item.getStatus();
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
