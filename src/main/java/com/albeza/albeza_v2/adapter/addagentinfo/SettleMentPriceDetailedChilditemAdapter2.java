/*
 * Shows BP detail rows read-only: each row gets its name and a fixed ticked icon, and the row view
 * is disabled. No click listener is set and the list's items are never changed, so the icon does
 * not depend on any item's state.
 */
package com.albeza.albeza_v2.adapter.addagentinfo;

import android.content.Context;

import com.allen.library.SuperTextView;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class SettleMentPriceDetailedChilditemAdapter2 extends SuperAdapter<AgentDetailEditInfo2.DataBean.BpListDetailBean> {

    public SettleMentPriceDetailedChilditemAdapter2(Context context, List<AgentDetailEditInfo2.DataBean.BpListDetailBean> maps) {
        // The caller's list is copied, so later changes to it do not alter what this adapter
        // holds.
        super(context, new ArrayList<>(maps), R.layout.layout__item_add_settlementprice);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int position, AgentDetailEditInfo2.DataBean.BpListDetailBean data) {
        // A null item returns early, so the recycled row keeps whatever label and state it last
        // showed.
        if (data == null) return;
        SuperTextView stv_agentBPName = holder.findViewById(R.id.stv_agentBPName);
        stv_agentBPName.setLeftString(data.getBpName());
        final String allowIndividualApply = data.getAllowIndividualApply();
        final boolean lockStatus = data.getLockStatus();
        final String bpId = data.getBpId() + "";

        // detail items are always shown as selected and cannot be changed
        stv_agentBPName.setEnabled(false);
        stv_agentBPName.setLeftIcon(getContext().getResources().getDrawable(R.mipmap.et_ischeckked));

    }

}
