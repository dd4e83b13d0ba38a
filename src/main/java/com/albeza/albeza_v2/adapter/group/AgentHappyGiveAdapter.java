/*
 * Binds a list of NewHappyGiveBean entries into SuperTextView rows, with each entry's activity
 * type name on the left and an action label on the right; both click handlers only show a toast.
 */
package com.albeza.albeza_v2.adapter.group;

import android.content.Context;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

public class AgentHappyGiveAdapter extends org.byteam.superadapter.SuperAdapter<AgentDetailEditInfo2.DataBean.NewHappyGiveBean> {
    public AgentHappyGiveAdapter(Context context, List<AgentDetailEditInfo2.DataBean.NewHappyGiveBean> list) {
        super(context, list, R.layout.layout__item_add_happyback);
    }

    @Override
    public void onBind(org.byteam.superadapter.SuperViewHolder holder, int viewType, int layoutPosition, AgentDetailEditInfo2.DataBean.NewHappyGiveBean groupBean) {
        // A null entry returns before any view is set, so a recycled row keeps whatever text it
        // showed before.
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
        superTextView.setRightTvClickListener(() -> ToastUtils.show("设置返现"));
    }
}
