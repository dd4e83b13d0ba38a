/*
 * Binds ChooseBanksAct's list, refresh layout and search view by id into its fields, and nulls
 * them again on unbind. The one-argument constructor looks them up in the activity window's decor
 * view.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hkhb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseBanksAct_ViewBinding implements Unbinder {
  private ChooseBanksAct target;

  @UiThread
  public ChooseBanksAct_ViewBinding(ChooseBanksAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    ChooseBanksAct target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.refreshLayout = null;
    target.svSearchview = null;
  }

  @UiThread
  public ChooseBanksAct_ViewBinding(ChooseBanksAct target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or holds another view type, and the quoted field
    // name identifies which binding failed.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.svSearchview = Utils.findRequiredViewAsType(source, R.id.sv_searchview, "field 'svSearchview'", SearchView.class);
  }
}
