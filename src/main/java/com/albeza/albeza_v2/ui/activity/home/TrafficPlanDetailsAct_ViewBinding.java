/*
 * Connects TrafficPlanDetailsAct's three annotated view fields to its layout, following
 * ButterKnife's Unbinder contract, and clears them in unbind; no click handlers are bound.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.ScrollListView;
import com.albeza.albeza_v2_hkhb.R;

public class TrafficPlanDetailsAct_ViewBinding implements Unbinder {
  private TrafficPlanDetailsAct target;

  @UiThread
  public TrafficPlanDetailsAct_ViewBinding(TrafficPlanDetailsAct target) {
    // Looks up views from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrafficPlanDetailsAct_ViewBinding(TrafficPlanDetailsAct target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.lvResult = Utils.findRequiredViewAsType(source, R.id.lv_result, "field 'lvResult'", ScrollListView.class);
    target.tvPackageName = Utils.findRequiredViewAsType(source, R.id.tv_package_name, "field 'tvPackageName'", TextView.class);
    target.tvPackageNo = Utils.findRequiredViewAsType(source, R.id.tv_package_no, "field 'tvPackageNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrafficPlanDetailsAct target = this.target;
    // A second unbind call throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvResult = null;
    target.tvPackageName = null;
    target.tvPackageNo = null;
  }
}
