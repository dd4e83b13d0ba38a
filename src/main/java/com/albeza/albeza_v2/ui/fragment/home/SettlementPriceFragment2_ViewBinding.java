/*
 * Binds the required rv_list view of SettlementPriceFragment2 to its lv_list field as a
 * CommonLinerRecyclerView and clears it again on unbind.
 */
package com.albeza.albeza_v2.ui.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2_hkhb.R;

public class SettlementPriceFragment2_ViewBinding implements Unbinder {
  private SettlementPriceFragment2 target;

  @UiThread
  public SettlementPriceFragment2_ViewBinding(SettlementPriceFragment2 target, View source) {
    this.target = target;

    // Throws if the layout lacks rv_list or the view is not a CommonLinerRecyclerView.
    target.lv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'lv_list'", CommonLinerRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlementPriceFragment2 target = this.target;
    // A second unbind call throws, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_list = null;
  }
}
