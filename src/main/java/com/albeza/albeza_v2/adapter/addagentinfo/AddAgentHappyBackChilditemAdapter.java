/*
 * Binds a flat list of happy-back beans into single-layout rows, each a SuperTextView with the
 * activity name on the left and an action label on the right. Tapping the row only shows a toast.
 * Tapping the right text shows a toast and then opens the cash-back settings screen through
 * ARouter. An insertion-ordered map of selected beans is exposed to callers through a getter and
 * setter.
 */
package com.albeza.albeza_v2.adapter.addagentinfo;

import android.content.Context;
import android.os.Bundle;

import com.allen.library.SuperTextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.LinkedHashMap;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class AddAgentHappyBackChilditemAdapter extends SuperAdapter<SuperAgentDetailInfo.DataBean.HappyBackParentBean> {

  /**
   * Insertion-ordered, so iterating it returns beans in the order they were put in.
   */
  private LinkedHashMap<String,SuperAgentDetailInfo.DataBean.HappyBackParentBean> selectedBeans = new LinkedHashMap<>();

  public LinkedHashMap<String, SuperAgentDetailInfo.DataBean.HappyBackParentBean> getSelectedBeans() {
    return selectedBeans;
  }

  public void setSelectedBeans(LinkedHashMap<String, SuperAgentDetailInfo.DataBean.HappyBackParentBean> selectedBeans) {
    // Stores the caller's map reference itself, so later changes the caller makes to that map are
    // visible through getSelectedBeans.
    this.selectedBeans = selectedBeans;
  }

  public AddAgentHappyBackChilditemAdapter(Context context, List<SuperAgentDetailInfo.DataBean.HappyBackParentBean> list) {
    super(context, list, R.layout.layout__item_add_happyback);
  }

  @Override
  public void onBind(SuperViewHolder viewHolder, int viewType, int position, SuperAgentDetailInfo.DataBean.HappyBackParentBean t) {
    // A null bean binds nothing and leaves the holder's previous content in place.
    if (t == null) {
      return;
    }
    final SuperTextView stv_happybackName = viewHolder.findViewById(R.id.stv_happybackName);

    // The label depends on list size, not on the bean. With one item the row shows set activity;
    // with two or more, every row shows set cash-back.
    stv_happybackName.setRightString(getData().size() == 1 ? "设置活动" : "设置返现");
    stv_happybackName.setLeftString(t.getActivityTypeName());
    stv_happybackName.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
      @Override
      public void onClickListener(SuperTextView v) {
        showCheckToast(v);
      }
    });
    stv_happybackName.setRightTvClickListener(new SuperTextView.OnRightTvClickListener() {
      @Override
      public void onClickListener() {
        openCashBackSettings();
      }
    });
  }

  private static void showCheckToast(SuperTextView v) {
    ToastUtils.show("勾选操作");
  }

  private void openCashBackSettings() {
    ToastUtils.show("设置返现");
    Bundle bundle = new Bundle();
    // Navigates with an empty bundle and a left-push transition, so the settings screen receives
    // no data about the tapped bean.
    ARouter.getInstance().build("/home/CashBackSettingsAct").withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(bundle).navigation(getContext());
  }

}
