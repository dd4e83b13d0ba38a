/*
 * Binds PersonalFragemnt's list and refresh-layout fields to required views in the inflated
 * layout, and clears them on unbind. A missing or mistyped view stops binding with an error that
 * names the field.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2_hkhb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonalFragemnt_ViewBinding implements Unbinder {
  private PersonalFragemnt target;

  @UiThread
  public PersonalFragemnt_ViewBinding(PersonalFragemnt target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", CommonLinerRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalFragemnt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw instead of running again.
    this.target = null;

    target.listView = null;
    target.refreshLayout = null;
  }
}
