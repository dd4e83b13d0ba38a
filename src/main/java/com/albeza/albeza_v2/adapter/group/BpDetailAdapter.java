/*
 * Renders a read-only list of business product rows, each showing the product name with the
 * checked icon, and disables the row so it cannot be tapped. The constructor copies the incoming
 * list into a new ArrayList before handing it to the base adapter.
 */
package com.albeza.albeza_v2.adapter.group;

import android.content.Context;

import com.allen.library.SuperTextView;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.SuperViewHolder;
import com.albeza.common.lib.adapter.BpGroupData;

/**
 * @desc: 仅展示bpList
 */
public class BpDetailAdapter extends BpGroupData<AgentDetailEditInfo2.DataBean.BpListDetailBean> {

    public BpDetailAdapter(Context context, List<AgentDetailEditInfo2.DataBean.BpListDetailBean> data) {
        super(context, new ArrayList<>(data), R.layout.layout__item_add_settlementprice);
    }

    @Override
    public void onBind(SuperViewHolder helper, final int viewType, final int layoutPosition, AgentDetailEditInfo2.DataBean.BpListDetailBean item) {
        final AgentDetailEditInfo2.DataBean.BpListDetailBean mData = item;
        // Null items are skipped, so the recycled row keeps whatever it showed from its previous
        // bind.
        if(mData==null){
            return;
        }
        SuperTextView stv_agentBPName = helper.getView(R.id.stv_agentBPName);
        stv_agentBPName.setLeftString(mData.getBpName());
        String allowIndividualApply = mData.getAllowIndividualApply();
        boolean lockStatus = mData.getLockStatus();
        final String bpId = mData.getBpId() + "";
        // The row is disabled and the icon is always the checked one, whatever state the item
        // carries.
        stv_agentBPName.setEnabled(false);
        stv_agentBPName.setLeftIcon(getContext().getResources().getDrawable(R.mipmap.et_ischeckked));
    }


}
