/*
 * Binds the six views of the business-info screen into the activity's fields from a source view,
 * which is the window's decor view in the one-argument form. `unbind` nulls them again. Each
 * lookup throws if its id is missing or the view has another type. A second `unbind` call throws
 * instead of clearing twice.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.albeza_v2_hkhb.R;

public class BusinessInfoAct_ViewBinding implements Unbinder {
  private BusinessInfoAct activity;

  @UiThread
  public BusinessInfoAct_ViewBinding(BusinessInfoAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessInfoAct_ViewBinding(BusinessInfoAct target, View source) {
    this.activity = target;

    // The quoted text names the field in the exception raised when the lookup fails.
    target.let_merName = Utils.findRequiredViewAsType(source, R.id.let_merName, "field 'let_merName'", LabelEditText.class);
    target.hiv_area = Utils.findRequiredViewAsType(source, R.id.hiv_area, "field 'hiv_area'", HorizontalItemView.class);
    target.let_addDetail = Utils.findRequiredViewAsType(source, R.id.let_addDetail, "field 'let_addDetail'", LabelEditText.class);
    target.hiv_businessType = Utils.findRequiredViewAsType(source, R.id.hiv_businessType, "field 'hiv_businessType'", HorizontalItemView.class);
    target.hiv_industryType = Utils.findRequiredViewAsType(source, R.id.hiv_industryType, "field 'hiv_industryType'", HorizontalItemView.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessInfoAct target = this.activity;
    // The null reference marks an already-cleared binding, so the check runs before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.let_merName = null;
    target.hiv_area = null;
    target.let_addDetail = null;
    target.hiv_businessType = null;
    target.hiv_industryType = null;
    target.btn_next = null;
  }
}
