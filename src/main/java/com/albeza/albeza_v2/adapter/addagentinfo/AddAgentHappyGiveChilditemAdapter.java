/*
 * Binds new-happy-give beans from AgentDetailEditInfo2 into single-layout SuperTextView rows,
 * reusing the happy-back item layout. Each row shows the activity name and an action label. Both
 * click targets only show toasts and change no data.
 */
package com.albeza.albeza_v2.adapter.addagentinfo;

import android.content.Context;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class AddAgentHappyGiveChilditemAdapter extends SuperAdapter<AgentDetailEditInfo2.DataBean.NewHappyGiveBean> {

  public AddAgentHappyGiveChilditemAdapter(Context context, List<AgentDetailEditInfo2.DataBean.NewHappyGiveBean> list) {
    super(context, list, R.layout.layout__item_add_happyback);
  }

  @Override
  public void onBind(SuperViewHolder viewHolder, int viewType, int position, AgentDetailEditInfo2.DataBean.NewHappyGiveBean t) {
    // A null bean is skipped, leaving the holder's previous content in place.
    if (t == null) {
      return;
    }
    final SuperTextView stv_happybackName = viewHolder.findViewById(R.id.stv_happybackName);

    // The label follows list size, not the bean: one item shows set activity, and more than one
    // shows set cash-back on every row.
    stv_happybackName.setRightString(getData().size() == 1 ? "设置活动" : "设置返现");
    stv_happybackName.setLeftString(t.getActivityTypeName());
    // A row tap only shows a toast; it does not change any checked state.
    stv_happybackName.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
      @Override
      public void onClickListener(SuperTextView v) {
        showCheckToast(v);
      }
    });
    stv_happybackName.setRightTvClickListener(new SuperTextView.OnRightTvClickListener() {
      @Override
      public void onClickListener() {
        // Only shows a toast; unlike the happy-back child adapter, no screen is opened.
        showSetCashBackToast();
      }
    });
  }

  private static void showCheckToast(SuperTextView v) {
    ToastUtils.show("勾选操作");
  }

  private static void showSetCashBackToast() {
    ToastUtils.show("设置返现");
  }

}
