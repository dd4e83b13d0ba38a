/*
 * Fills the single list field from the inflated layout by id and type, and sets it to null on
 * unbind. A second unbind throws.
 */
package com.albeza.albeza_v2.ui.fragment.home;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hkhb.R;

public class HappyBackFragment_ViewBinding implements Unbinder {
  private HappyBackFragment target;

  @UiThread
  public HappyBackFragment_ViewBinding(HappyBackFragment target, View source) {
    this.target = target;

    // Throws if the layout has no lv_list of type ListView.
    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HappyBackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_list = null;
  }
}
