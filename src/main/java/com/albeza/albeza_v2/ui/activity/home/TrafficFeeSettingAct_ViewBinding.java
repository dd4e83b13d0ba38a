/*
 * Connects TrafficFeeSettingAct's annotated view fields and its onViewClicked handler to the views
 * in its layout, following ButterKnife's Unbinder contract, and releases them again in unbind. The
 * confirm and cancel buttons get no listener here; the activity attaches them itself in
 * eventOnClick.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.ScrollListView;
import com.albeza.albeza_v2_hkhb.R;

public class TrafficFeeSettingAct_ViewBinding implements Unbinder {
  private TrafficFeeSettingAct target;

  /**
   * Kept so unbind can detach the click listeners it set on these two views.
   */
  private View btSkView;

  private View packageNameView;

  @UiThread
  public TrafficFeeSettingAct_ViewBinding(TrafficFeeSettingAct target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrafficFeeSettingAct_ViewBinding(final TrafficFeeSettingAct target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the layout lacks that id or
    // holds a view of another type.
    target.lvResult = Utils.findRequiredViewAsType(source, R.id.lv_result, "field 'lvResult'", ScrollListView.class);
    target.btnCancleConfirm = Utils.findRequiredViewAsType(source, R.id.btn_cancle_confirm, "field 'btnCancleConfirm'", Button.class);
    target.btnOkConfirm = Utils.findRequiredViewAsType(source, R.id.btn_ok_confirm, "field 'btnOkConfirm'", Button.class);
    target.llShowRoot = Utils.findRequiredViewAsType(source, R.id.ll_ShowRoot, "field 'llShowRoot'", LinearLayout.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    target.tvPackageName = Utils.findRequiredViewAsType(source, R.id.tv_package_name, "field 'tvPackageName'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.bt_sk, "field 'btSk' and method 'onViewClicked'");
    target.btSk = Utils.castView(view, R.id.bt_sk, "field 'btSk'", Button.class);
    btSkView = view;
    // ButterKnife's debouncing listener ignores clicks that come in quick succession, so a fast
    // double tap toggles bt_sk only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row has no field, and the view is kept only to register and later clear its listener.
    view = Utils.findRequiredView(source, R.id.rl_to_packagename, "method 'onViewClicked'");
    packageNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrafficFeeSettingAct target = this.target;
    // A second unbind call throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvResult = null;
    target.btnCancleConfirm = null;
    target.btnOkConfirm = null;
    target.llShowRoot = null;
    target.tvOrgName = null;
    target.tvPackageName = null;
    target.btSk = null;

    // Clears the listeners so the released views no longer point back to the activity.
    btSkView.setOnClickListener(null);
    btSkView = null;
    packageNameView.setOnClickListener(null);
    packageNameView = null;
  }
}
