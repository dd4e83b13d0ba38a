/*
 * Fills the fragment's list, button and refresh layout fields from the inflated layout, checking
 * each id and type, and sets them to null on unbind. The fields are usable only between
 * construction and unbind, and unbind may run only once.
 */
package com.albeza.albeza_v2.ui.fragment.home;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hkhb.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BeltSettingsFragment_ViewBinding implements Unbinder {
  private BeltSettingsFragment target;

  @UiThread
  public BeltSettingsFragment_ViewBinding(BeltSettingsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the quoted field in the error.
    target.lv_agentlist = Utils.findRequiredViewAsType(source, R.id.lv_agentlist, "field 'lv_agentlist'", ListView.class);
    target.go_up = Utils.findRequiredViewAsType(source, R.id.go_up, "field 'go_up'", FloatingActionButton.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeltSettingsFragment target = this.target;
    // A second unbind throws. The target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_agentlist = null;
    target.go_up = null;
    target.refreshLayout = null;
  }
}
