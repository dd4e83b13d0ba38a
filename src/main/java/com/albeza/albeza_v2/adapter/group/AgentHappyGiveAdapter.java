package com.albeza.albeza_v2.adapter.group;

import android.content.Context;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

/**
 * Both taps only show a toast; nothing is stored and no screen opens.
 */
public class AgentHappyGiveAdapter extends l.b.a.q_2<AgentDetailEditInfo2.DataBean.NewHappyGiveBean> {
    public AgentHappyGiveAdapter(Context context, List<AgentDetailEditInfo2.DataBean.NewHappyGiveBean> list) {
        super(context, list, R.layout.layout__item_add_happyback);
    }

    @Override
    public void d(l.b.a.r holder, int viewType, int layoutPosition, AgentDetailEditInfo2.DataBean.NewHappyGiveBean groupBean) {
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
        superTextView.i1(() -> ToastUtils.showToast("设置返现"));
    }
}
