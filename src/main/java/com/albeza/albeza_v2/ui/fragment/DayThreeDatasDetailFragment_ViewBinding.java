/*
 * Binds DayThreeDatasDetailFragment's list, scroll-to-top button and refresh layout by view id
 * when constructed, and nulls the same fields on unbind, which may run only once per binding.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hkhb.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DayThreeDatasDetailFragment_ViewBinding implements Unbinder {
  private DayThreeDatasDetailFragment target;

  @UiThread
  public DayThreeDatasDetailFragment_ViewBinding(DayThreeDatasDetailFragment target, View source) {
    this.target = target;

    // Throws if the id is absent from source or the view is not of the given type; the quoted name
    // appears in that message.
    target.lv_incomelist = Utils.findRequiredViewAsType(source, R.id.lv_incomelist, "field 'lv_incomelist'", ListView.class);
    target.go_up = Utils.findRequiredViewAsType(source, R.id.go_up, "field 'go_up'", FloatingActionButton.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayThreeDatasDetailFragment target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_incomelist = null;
    target.go_up = null;
    target.refreshLayout = null;
  }
}
