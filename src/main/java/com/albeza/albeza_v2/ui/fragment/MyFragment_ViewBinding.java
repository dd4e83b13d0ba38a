/*
 * Connects MyFragment's annotated fields to views in the inflated layout and routes six clickable
 * views to onViewClick. The constructor looks up each required id and casts it to the field's
 * type. For each clickable view it also keeps the view, so unbind can detach the listener later.
 * unbind nulls every fragment field, then removes every listener, and refuses a second call.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2_hkhb.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * Kept only so unbind can clear this view's click listener; the other five view fields serve the
   * same purpose.
   */
  private View viewBtnProfitTx;

  private View viewBtnSubsidyTx;

  private View viewTvAgentNo;

  private View viewHivMyIncome;

  private View viewHivMySettleCard;

  private View viewBtnAdjustTx;

  /**
   * Every lookup is required: a missing id or a wrong view type stops binding with an error that
   * names the field from the message string.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    target.tv_profit_account = Utils.findRequiredViewAsType(source, R.id.tv_profit_account, "field 'tv_profit_account'", TextView.class);
    target.tv_activity_subsidy = Utils.findRequiredViewAsType(source, R.id.tv_activity_subsidy, "field 'tv_activity_subsidy'", TextView.class);
    // Looked up as a plain view first, so the same reference can be cast into the field and also
    // stored for unbind.
    view = Utils.findRequiredView(source, R.id.btn_profit_tx, "field 'btn_profitTx' and method 'onViewClick'");
    target.btn_profitTx = Utils.castView(view, R.id.btn_profit_tx, "field 'btn_profitTx'", TextView.class);
    viewBtnProfitTx = view;
    // DebouncingOnClickListener drops rapid repeat clicks. All six listeners forward to the same
    // onViewClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_subsidy_tx, "field 'btn_subsidy_tx' and method 'onViewClick'");
    target.btn_subsidy_tx = Utils.castView(view, R.id.btn_subsidy_tx, "field 'btn_subsidy_tx'", Button.class);
    viewBtnSubsidyTx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_role = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tv_role'", TextView.class);
    target.tv_my_merName = Utils.findRequiredViewAsType(source, R.id.tv_my_merName, "field 'tv_my_merName'", TextView.class);
    target.tv_my_phone = Utils.findRequiredViewAsType(source, R.id.tv_my_phone, "field 'tv_my_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_agentNo, "field 'tv_agentNo' and method 'onViewClick'");
    target.tv_agentNo = Utils.castView(view, R.id.tv_agentNo, "field 'tv_agentNo'", TextView.class);
    viewTvAgentNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hiv_myIncome, "field 'hiv_myIncome' and method 'onViewClick'");
    target.hiv_myIncome = Utils.castView(view, R.id.hiv_myIncome, "field 'hiv_myIncome'", HorizontalItemView.class);
    viewHivMyIncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hiv_mySettleCard, "field 'hiv_mySettleCard' and method 'onViewClick'");
    target.hiv_mySettleCard = Utils.castView(view, R.id.hiv_mySettleCard, "field 'hiv_mySettleCard'", HorizontalItemView.class);
    viewHivMySettleCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.tvActivityAdjustLabel = Utils.findRequiredViewAsType(source, R.id.tv_activity_adjust_label, "field 'tvActivityAdjustLabel'", TextView.class);
    target.tvActivityAdjust = Utils.findRequiredViewAsType(source, R.id.tv_activity_adjust, "field 'tvActivityAdjust'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_adjust_tx, "field 'btnAdjustTx' and method 'onViewClick'");
    target.btnAdjustTx = Utils.castView(view, R.id.btn_adjust_tx, "field 'btnAdjustTx'", Button.class);
    viewBtnAdjustTx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llMyProfitContainer = Utils.findRequiredViewAsType(source, R.id.ll_my_profit_container, "field 'llMyProfitContainer'", LinearLayout.class);
    target.llMyActivityContainer = Utils.findRequiredViewAsType(source, R.id.ll_my_activity_container, "field 'llMyActivityContainer'", LinearLayout.class);
    target.llMyAdjustContainer = Utils.findRequiredViewAsType(source, R.id.ll_my_adjust_container, "field 'llMyAdjustContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // Clearing target first makes a second unbind fail at once, instead of calling
    // setOnClickListener on views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding views after its view is destroyed.
    target.titleBar = null;
    target.tv_profit_account = null;
    target.tv_activity_subsidy = null;
    target.btn_profitTx = null;
    target.btn_subsidy_tx = null;
    target.tv_role = null;
    target.tv_my_merName = null;
    target.tv_my_phone = null;
    target.tv_agentNo = null;
    target.hiv_myIncome = null;
    target.hiv_mySettleCard = null;
    target.tv_msg = null;
    target.tvActivityAdjustLabel = null;
    target.tvActivityAdjust = null;
    target.btnAdjustTx = null;
    target.llMyProfitContainer = null;
    target.llMyActivityContainer = null;
    target.llMyAdjustContainer = null;

    // Listeners are removed through the stored view references, because the fragment fields above
    // are already null.
    viewBtnProfitTx.setOnClickListener(null);
    viewBtnProfitTx = null;
    viewBtnSubsidyTx.setOnClickListener(null);
    viewBtnSubsidyTx = null;
    viewTvAgentNo.setOnClickListener(null);
    viewTvAgentNo = null;
    viewHivMyIncome.setOnClickListener(null);
    viewHivMyIncome = null;
    viewHivMySettleCard.setOnClickListener(null);
    viewHivMySettleCard = null;
    viewBtnAdjustTx.setOnClickListener(null);
    viewBtnAdjustTx = null;
  }
}
