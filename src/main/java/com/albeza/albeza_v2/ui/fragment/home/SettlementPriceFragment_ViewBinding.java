/*
 * Binds the required lv_list ListView of SettlementPriceFragment to its field and clears it on
 * unbind, allowing unbind only once.
 */
package com.albeza.albeza_v2.ui.fragment.home;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hkhb.R;

public class SettlementPriceFragment_ViewBinding implements Unbinder {
  private SettlementPriceFragment target;

  @UiThread
  public SettlementPriceFragment_ViewBinding(SettlementPriceFragment target, View source) {
    this.target = target;

    // Throws if the layout has no lv_list view or it is not a ListView.
    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlementPriceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_list = null;
  }
}
