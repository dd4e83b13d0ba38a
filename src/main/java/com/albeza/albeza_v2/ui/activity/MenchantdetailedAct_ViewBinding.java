/*
 * Binds the merchant detail activity's views into that activity's fields, wires three click
 * handlers, and undoes both on unbind. The constructor looks up each view by id under a root view,
 * casts it to the field's type and stores it on the target. Two clickable views forward to the
 * target's onViewClicked(View), and the confirm button forwards to onClickUpdatebiz(). The three
 * clickable views are also kept in fields here, so unbind can detach their listeners after it has
 * nulled the target's fields. unbind may run only once per binding.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.view.ScrollListView;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2_hkhb.R;

public class MenchantdetailedAct_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects that it was
   * already called.
   */
  private MenchantdetailedAct target;

  /**
   * Kept apart from the target's fields because unbind nulls those first and still needs these
   * views to remove their listeners.
   */
  private View btnChangeTrafficConfirmView;
  private View stvTrafficNoView;
  private View btnConfirmView;

  @UiThread
  public MenchantdetailedAct_ViewBinding(MenchantdetailedAct target) {
    // Uses the window's decor view as the lookup root, so any id in the activity's whole view tree
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenchantdetailedAct_ViewBinding(final MenchantdetailedAct target, View source) {
    this.target = target;

    // A "required" lookup throws IllegalStateException when the id is absent or the view has
    // another type; the quoted description names the field in that message.
    target.tvTrafficName = Utils.findRequiredViewAsType(source, R.id.tv_traffic_name, "field 'tvTrafficName'", TextView.class);
    target.llTrafficContent = Utils.findRequiredViewAsType(source, R.id.ll_traffic_content, "field 'llTrafficContent'", LinearLayout.class);
    View view;
    // The view is found untyped first so the same reference can be cast into the field, kept for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_change_traffic_confirm, "field 'btnChangeTrafficConfirm' and method 'onViewClicked'");
    target.btnChangeTrafficConfirm = Utils.castView(view, R.id.btn_change_traffic_confirm, "field 'btnChangeTrafficConfirm'", Button.class);
    btnChangeTrafficConfirmView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // them, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This view and the traffic-number row share one handler, so the activity must tell them
        // apart by the view passed in, such as by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_traffic_no, "field 'stvTrafficNo' and method 'onViewClicked'");
    target.stvTrafficNo = Utils.castView(view, R.id.stv_traffic_no, "field 'stvTrafficNo'", SuperTextView.class);
    stvTrafficNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stv_merchant_name = Utils.findRequiredViewAsType(source, R.id.stv_merchant_name, "field 'stv_merchant_name'", SuperTextView.class);
    target.stv_merchant_no = Utils.findRequiredViewAsType(source, R.id.stv_merchant_no, "field 'stv_merchant_no'", SuperTextView.class);
    target.stv_merchant_phone = Utils.findRequiredViewAsType(source, R.id.stv_merchant_phone, "field 'stv_merchant_phone'", SuperTextView.class);
    target.stv_activate_status = Utils.findRequiredViewAsType(source, R.id.stv_activate_status, "field 'stv_activate_status'", SuperTextView.class);
    target.stv_agent_name = Utils.findRequiredViewAsType(source, R.id.stv_agent_name, "field 'stv_agent_name'", SuperTextView.class);
    target.stv_current_trade = Utils.findRequiredViewAsType(source, R.id.stv_current_trade, "field 'stv_current_trade'", SuperTextView.class);
    target.stv_count_trade = Utils.findRequiredViewAsType(source, R.id.stv_count_trade, "field 'stv_count_trade'", SuperTextView.class);
    target.stv_sum_trade = Utils.findRequiredViewAsType(source, R.id.stv_sum_trade, "field 'stv_sum_trade'", SuperTextView.class);
    target.stv_count_sum_trade = Utils.findRequiredViewAsType(source, R.id.stv_count_sum_trade, "field 'stv_count_sum_trade'", SuperTextView.class);
    target.iv_merchant_tag = Utils.findRequiredViewAsType(source, R.id.iv_merchant_tag, "field 'iv_merchant_tag'", ImageView.class);
    target.stv_product = Utils.findRequiredViewAsType(source, R.id.stv_product, "field 'stv_product'", SuperTextView.class);
    target.stv_devices = Utils.findRequiredViewAsType(source, R.id.stv_devices, "field 'stv_devices'", SuperTextView.class);
    target.marklayout_group = Utils.findRequiredViewAsType(source, R.id.marklayout_group, "field 'marklayout_group'", RadioGroup.class);
    target.blc_view01 = Utils.findRequiredViewAsType(source, R.id.blc_view01, "field 'blc_view01'", BroLineChart.class);
    target.ll_activity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'll_activity'", LinearLayout.class);
    target.lv_list1 = Utils.findRequiredViewAsType(source, R.id.lv_list1, "field 'lv_list1'", ScrollListView.class);
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", LinearLayout.class);
    target.view3 = Utils.findRequiredViewAsType(source, R.id.view3, "field 'view3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onClickUpdatebiz'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other two handlers, this one receives no view argument.
        target.onClickUpdatebiz();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MenchantdetailedAct target = this.target;
    // A second unbind call fails here instead of dereferencing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its target reference before clearing the target's fields.
    this.target = null;

    target.tvTrafficName = null;
    target.llTrafficContent = null;
    target.btnChangeTrafficConfirm = null;
    target.stvTrafficNo = null;
    target.stv_merchant_name = null;
    target.stv_merchant_no = null;
    target.stv_merchant_phone = null;
    target.stv_activate_status = null;
    target.stv_agent_name = null;
    target.stv_current_trade = null;
    target.stv_count_trade = null;
    target.stv_sum_trade = null;
    target.stv_count_sum_trade = null;
    target.iv_merchant_tag = null;
    target.stv_product = null;
    target.stv_devices = null;
    target.marklayout_group = null;
    target.blc_view01 = null;
    target.ll_activity = null;
    target.lv_list1 = null;
    target.view2 = null;
    target.view3 = null;
    target.btn_confirm = null;

    // Listeners are removed through the kept views, since the matching target fields were set to
    // null above.
    btnChangeTrafficConfirmView.setOnClickListener(null);
    btnChangeTrafficConfirmView = null;
    stvTrafficNoView.setOnClickListener(null);
    stvTrafficNoView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
