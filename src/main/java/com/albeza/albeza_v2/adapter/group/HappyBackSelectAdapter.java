/*
 * Binds HappyBackParentBean entries into SuperTextView rows and holds a map of selected beans
 * keyed by string, which callers can read or replace. onBind never reads or writes that map. The
 * right-side label opens the cash-back settings screen through ARouter.
 */
package com.albeza.albeza_v2.adapter.group;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.LinkedHashMap;
import java.util.List;

public class HappyBackSelectAdapter extends org.byteam.superadapter.SuperAdapter<SuperAgentDetailInfo.DataBean.HappyBackParentBean> {

    /**
     * LinkedHashMap keeps entries in insertion order; setSelected swaps in the caller's map object
     * instead of copying its entries.
     */
    private LinkedHashMap<String, SuperAgentDetailInfo.DataBean.HappyBackParentBean> selected = new LinkedHashMap<>();

    public HappyBackSelectAdapter(Context context, List<SuperAgentDetailInfo.DataBean.HappyBackParentBean> list) {
        super(context, list, R.layout.layout__item_add_happyback);
    }

    public LinkedHashMap<String, SuperAgentDetailInfo.DataBean.HappyBackParentBean> getSelected() {
        return selected;
    }

    public void setSelected(LinkedHashMap<String, SuperAgentDetailInfo.DataBean.HappyBackParentBean> isSelected) {
        this.selected = isSelected;
    }

    @Override
    public void onBind(org.byteam.superadapter.SuperViewHolder holder, int viewType, int layoutPosition, SuperAgentDetailInfo.DataBean.HappyBackParentBean groupBean) {
        if (groupBean == null) {
            return;
        }
        SuperTextView superTextView = holder.findViewById(R.id.stv_happybackName);
        // 如果总活动个数为1 则只有设置活动，否则设置返现
        String setTxt = getData().size() == 1 ? "设置活动" : "设置返现";
        superTextView.setRightString(setTxt);
        superTextView.setLeftString(groupBean.getActivityTypeName());
        // 1.勾选点击
        superTextView.setOnSuperTextViewClickListener(v -> ToastUtils.show("勾选操作"));
        // 2.设置、编辑点击
        superTextView.setRightTvClickListener(() -> openCashBackSettings());

    }

    private void openCashBackSettings() {
        ToastUtils.show("设置返现");
        Bundle mBundle = new Bundle();
        // Opens the route with slide-in and slide-out animations, passing an empty Bundle and the
        // adapter's context.
        ARouter.getInstance().build("/home/CashBackSettingsAct").withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(mBundle).navigation(getContext());
    }


}
