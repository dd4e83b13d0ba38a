/*
 * Renders a list of BP rows as tickable SuperTextView rows and keeps a pairing rule between rows
 * whose allowIndividualApply is "0" and rows whose value is "1". onBind draws each row's label and
 * tick icon from the item's checked flag and routes a tap to toggleBpChecked with the bound
 * position. toggleBpChecked flips that item in the adapter's own list and adjusts the other rows
 * by the rule. It then hands a copy of the list to replaceAll so every row is drawn again.
 */
package com.albeza.albeza_v2.adapter.addagentinfo;

import android.content.Context;
import android.text.TextUtils;

import com.allen.library.SuperTextView;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class SettleMentPriceChilditemAdapter extends SuperAdapter<SuperAgentDetailInfo.DataBean.BpListParentBean> {


    public SettleMentPriceChilditemAdapter(Context context, List<SuperAgentDetailInfo.DataBean.BpListParentBean> maps) {
        super(context, maps, R.layout.layout__item_add_settlementprice);
    }


    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int position, SuperAgentDetailInfo.DataBean.BpListParentBean data) {

        // A null item returns before anything is set, so the recycled row keeps its previous
        // label, icon and click listener.
        if (data == null) return;
        SuperTextView stv_agentBPName = holder.findViewById(R.id.stv_agentBPName);
        stv_agentBPName.setLeftString(data.getBpName());
        final String allowIndividualApply = data.getAllowIndividualApply();
        String teamId = data.getTeamId();
        String groupNo = data.getGroupNo();
        boolean isChecked = data.isChecked();
        String bpId = data.getBpId();
        String relyHardware = data.getRelyHardware();
        String bpName = String.format("%s-%s-%s", teamId, groupNo, bpId);
        if (isChecked) {
            stv_agentBPName.setLeftIcon(getContext().getResources().getDrawable(R.mipmap.icon_tick));
        } else {
            stv_agentBPName.setLeftIcon(getContext().getResources().getDrawable(R.mipmap.et_nocheck));
        }

        // The position is captured at bind time and used as an index into getData(), so the list
        // must keep its order until the row is bound again.
        stv_agentBPName.setOnSuperTextViewClickListener((SuperTextView.OnSuperTextViewClickListener) view -> toggleBpChecked(position, allowIndividualApply, view));
    }

    private void toggleBpChecked(int position, String allowIndividualApply, SuperTextView view) {
        List<SuperAgentDetailInfo.DataBean.BpListParentBean> data = getData();
        // The tapped item is flipped before the loops run; its own flag differs from the value
        // each loop matches, so neither loop touches it again.
        data.get(position).setChecked(!data.get(position).isChecked());


        // Example: rows A "0" unchecked, B "1" unchecked, C "1" unchecked; tapping A checks A,
        // then checks B and stops, leaving C as it was. Tapping A again unchecks A, but B stays
        // checked.
        if (TextUtils.equals(allowIndividualApply, "0")) { //当前选中的是OEM，处理第一个单独申请的参数
            for (SuperAgentDetailInfo.DataBean.BpListParentBean parent : data) {
                String allowIndividualApply1 = parent.getAllowIndividualApply();
                String bpId = parent.getBpId();
                String teamId = parent.getTeamId();
                String groupNo = parent.getGroupNo();
                String bpName = String.format("%s-%s-%s", teamId, groupNo, bpId + "");
                boolean isChecked = parent.isChecked();
                if (TextUtils.equals(allowIndividualApply1, "1")) {
                    if (!isChecked) {
                        parent.setChecked(!isChecked);
                    }
                    break;
                }
            }
        } else { //当前选中的是单独申请，取消选中的OEM
            for (SuperAgentDetailInfo.DataBean.BpListParentBean parent : data) {
                String allowIndividualApply1 = parent.getAllowIndividualApply();
                String bpId = parent.getBpId();
                String teamId = parent.getTeamId();
                String groupNo = parent.getGroupNo();
                String bpName = String.format("%s-%s-%s", teamId, groupNo, bpId + "");
                boolean isChecked = parent.isChecked();
                if (TextUtils.equals(allowIndividualApply1, "0")) {
                    if (isChecked) {
                        parent.setChecked(!isChecked);
                    }
                }
            }
        }
        //refresh
        replaceAll(new ArrayList<>(data));
    }
}
