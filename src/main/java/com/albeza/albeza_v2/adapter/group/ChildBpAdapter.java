/*
 * Binds the business product rows of one settlement subgroup and copies their checked state into
 * the shared CheckBpListCache each time a row is bound. A tap flips the bean through toggleChecked
 * and refreshes the list, so the cache catches up when the rows are bound again.
 * SettlementGroupAdapter reads the beans back through getData to gather the checked products.
 */
package com.albeza.albeza_v2.adapter.group;

import android.content.Context;
import android.text.TextUtils;

import com.allen.library.SuperTextView;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2.util.CheckBpListCache;
import com.albeza.albeza_v2_hkhb.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import com.orhanobut.logger.Logger;
import org.byteam.superadapter.SuperViewHolder;
import com.albeza.common.lib.adapter.BpGroupData;

public class ChildBpAdapter extends BpGroupData<SuperAgentDetailInfo.DataBean.BpListParentBean> {

    public ChildBpAdapter(Context context, List<SuperAgentDetailInfo.DataBean.BpListParentBean> data) {
        super(context, data, R.layout.layout__item_add_settlementprice);
    }

    @Override
    public void onBind(SuperViewHolder helper, final int viewType, final int layoutPosition, SuperAgentDetailInfo.DataBean.BpListParentBean item) {
        final SuperAgentDetailInfo.DataBean.BpListParentBean mData = item;
        if(mData==null){
            return;
        }
        SuperTextView stv_agentBPName = helper.getView(R.id.stv_agentBPName);
        stv_agentBPName.setLeftString(mData.getBpName());
        String allowIndividualApply = mData.getAllowIndividualApply();
        final String teamId = mData.getTeamId();
        final String groupNo = mData.getGroupNo();
        final boolean isChecked = mData.isChecked();
        String bpId = mData.getBpId();
        mData.getRelyHardware();
        String.format("%s-%s-%s", teamId, groupNo, bpId);
        if (isChecked) {
            stv_agentBPName.setLeftIcon(getContext().getResources().getDrawable(R.mipmap.icon_tick));

        } else {
            stv_agentBPName.setLeftIcon(getContext().getResources().getDrawable(R.mipmap.et_nocheck));
        }
        // The cache is updated while binding, so it reflects only rows that have been bound. A
        // checked bean's id is added once, and an unchecked bean's id is removed.
        if (mData.isChecked()) {
            if (!CheckBpListCache.getInstance().getCheckBpList().contains(bpId)) {
                CheckBpListCache.getInstance().getCheckBpList().add(bpId);
            }
            Logger.d("SettleMentPriceChilditemAdapter==AddAgentEditInfoManager.getInstance().getCheckBpList()::" + new Gson().toJson(CheckBpListCache.getInstance().getCheckBpList()));
        } else {
            if (CheckBpListCache.getInstance().getCheckBpList().contains(bpId)) {
                CheckBpListCache.getInstance().getCheckBpList().remove(bpId);
            }
        }
        stv_agentBPName.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                // layoutPosition is the index captured at bind time and must still point at this
                // bean in getData() when the tap arrives.
                toggleChecked(layoutPosition, allowIndividualApply, superTextView);
            }
        });
    }

    /**
     * Applies the same exclusivity rule as BpListAdapter. Tapping a "0" product also checks the
     * first "1" product, and tapping any other product unchecks every checked "0" product. The
     * flipped state lives on the bean objects that the parent adapter later reads.
     */
    private void toggleChecked(int layoutPosition,
                               String allowIndividualApply,
                               SuperTextView stv_agentBPName) {
        List<SuperAgentDetailInfo.DataBean.BpListParentBean> data = getData();
        //选择当前
        data.get(layoutPosition).setChecked(!data.get(layoutPosition).isChecked());
        if (TextUtils.equals(allowIndividualApply, "0")) {
            for (SuperAgentDetailInfo.DataBean.BpListParentBean bean : data) {
                String curAllowIndiviudalApply = bean.getAllowIndividualApply();
                String.format("%s-%s-%s", bean.getTeamId(), bean.getGroupNo(), "" + bean.getBpId());
                if (TextUtils.equals(curAllowIndiviudalApply, "1")) {
                    if (!bean.isChecked()) {
                        bean.setChecked(!bean.isChecked());
                    }
                    break;
                }
            }
        } else {
            for (SuperAgentDetailInfo.DataBean.BpListParentBean bean : data) {
                String curAllowIndiviudalApply = bean.getAllowIndividualApply();
                String.format("%s-%s-%s", bean.getTeamId(), bean.getGroupNo(), "" + bean.getBpId());
                if (TextUtils.equals(curAllowIndiviudalApply, "0") && bean.isChecked()) {
                    bean.setChecked(!bean.isChecked());
                }
            }
        }
        replaceAll(new ArrayList<>(data));
    }
}
