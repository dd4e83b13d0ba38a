/*
 * Binds SettlementDetailsAct's single ListView field to R.id.lv_list and releases it, through
 * Butter Knife's Unbinder contract. The one-argument constructor searches the window's decor view,
 * so the layout must be set first. unbind() nulls the field once, and a second call throws.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hkhb.R;

public class SettlementDetailsAct_ViewBinding implements Unbinder {
  private SettlementDetailsAct activity;

  @UiThread
  public SettlementDetailsAct_ViewBinding(SettlementDetailsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlementDetailsAct target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field so any later unbind() call hits the guard above.
    this.activity = null;
    target.lv_list = null;
  }

  @UiThread
  public SettlementDetailsAct_ViewBinding(SettlementDetailsAct target, View source) {
    this.activity = target;

    // Throws if lv_list is absent under source or is not a ListView, leaving the field unset.
    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", ListView.class);
  }
}
