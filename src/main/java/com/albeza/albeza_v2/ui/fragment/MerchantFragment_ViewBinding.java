/*
 * Finds three views by id in the given source view and stores them on MerchantFragment's fields;
 * no click handling is bound. unbind clears target first and then nulls the three fields, so it
 * may run only once and a second call throws.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2_hkhb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the product list, the merchant-type radio group and the refresh layout; written by hand in
 * the form ButterKnife generates, as no annotation processor runs.
 */
public class MerchantFragment_ViewBinding implements Unbinder {
  private MerchantFragment target;

  @UiThread
  public MerchantFragment_ViewBinding(MerchantFragment target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is absent or the view has another type, so layout
    // ids and field types must stay in step.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", CommonLinerRecyclerView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantFragment target = this.target;
    // target serves as the bound flag; a repeated unbind stops here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.radioGroup = null;
    target.refreshLayout = null;
  }
}
