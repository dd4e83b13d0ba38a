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

public class HappyBackSelectAdapter extends l.b.a.q_2<SuperAgentDetailInfo.DataBean.HappyBackParentBean> {

    /**
     * Keyed by String in insertion order. setSelected swaps in a new map object, so a map fetched
     * earlier through getSelected no longer tracks it.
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
    public void d(l.b.a.r holder, int viewType, int layoutPosition, SuperAgentDetailInfo.DataBean.HappyBackParentBean groupBean) {
        // A null bean skips binding, so the row keeps its earlier content.
        if (groupBean == null) {
            return;
        }
        SuperTextView superTextView = holder.A(R.id.stv_happybackName);
        // 如果总活动个数为1 则只有设置活动，否则设置返现
        String setTxt = f0().size() == 1 ? "设置活动" : "设置返现";
        superTextView.Y0(setTxt);
        superTextView.B0(groupBean.getActivityTypeName());
        // 1.勾选点击
        superTextView.O0(v -> ToastUtils.showToast("勾选操作"));
        // 2.设置、编辑点击
        superTextView.i1(() -> openCashBackSettings());

    }

    /**
     * Opens the cashback settings screen with an empty Bundle and a slide-left transition. Nothing
     * about the tapped row is passed.
     */
    private void openCashBackSettings() {
        ToastUtils.showToast("设置返现");
        Bundle mBundle = new Bundle();
        ARouter.getInstance().build("/home/CashBackSettingsAct").withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(mBundle).navigation(e0());
    }


}
