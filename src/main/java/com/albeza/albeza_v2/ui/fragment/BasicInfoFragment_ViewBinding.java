/*
 * Connects BasicInfoFragment's view fields to the views of its layout. The constructor finds each
 * id inside the given root view, checks its type and stores it in the matching fragment field.
 * unbind nulls those same fields and may run only once per binding. The constructor must therefore
 * come first, and unbind only after it.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.common.lib.view.LeftRightText;
import com.albeza.albeza_v2_hkhb.R;

public class BasicInfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null marks a binding that has already been cleared.
   */
  private BasicInfoFragment target;

  @UiThread
  public BasicInfoFragment_ViewBinding(BasicInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view is not of the
    // given class. The quoted text names the field in that error, so a layout change surfaces here
    // rather than later as a null field.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", CommonLinerRecyclerView.class);
    target.let_merName = Utils.findRequiredViewAsType(source, R.id.let_merName, "field 'let_merName'", LabelEditText.class);
    target.hiv_area = Utils.findRequiredViewAsType(source, R.id.hiv_area, "field 'hiv_area'", HorizontalItemView.class);
    target.let_addDetail = Utils.findRequiredViewAsType(source, R.id.let_addDetail, "field 'let_addDetail'", LabelEditText.class);
    target.hiv_businessType = Utils.findRequiredViewAsType(source, R.id.hiv_businessType, "field 'hiv_businessType'", HorizontalItemView.class);
    target.hiv_industryType = Utils.findRequiredViewAsType(source, R.id.hiv_industryType, "field 'hiv_industryType'", HorizontalItemView.class);
    target.rgp_account_type = Utils.findRequiredViewAsType(source, R.id.rgp_account_type, "field 'rgp_account_type'", RadioGroup.class);
    target.let_account_name = Utils.findRequiredViewAsType(source, R.id.let_account_name, "field 'let_account_name'", LabelEditText.class);
    target.let_account_no = Utils.findRequiredViewAsType(source, R.id.let_account_no, "field 'let_account_no'", LabelEditText.class);
    target.hiv_account_bank = Utils.findRequiredViewAsType(source, R.id.hiv_account_bank, "field 'hiv_account_bank'", HorizontalItemView.class);
    target.lrt_account_area = Utils.findRequiredViewAsType(source, R.id.lrt_account_area, "field 'lrt_account_area'", LeftRightText.class);
    target.lrt_account_branch = Utils.findRequiredViewAsType(source, R.id.lrt_account_branch, "field 'lrt_account_branch'", LeftRightText.class);
    target.let_lawyer = Utils.findRequiredViewAsType(source, R.id.let_lawyer, "field 'let_lawyer'", LabelEditText.class);
    target.let_idCardNo = Utils.findRequiredViewAsType(source, R.id.let_idCardNo, "field 'let_idCardNo'", LabelEditText.class);
    target.let_bank_mobile_no = Utils.findRequiredViewAsType(source, R.id.let_bank_mobile_no, "field 'let_bank_mobile_no'", LabelEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicInfoFragment target = this.target;
    // A second unbind throws instead of quietly clearing nothing, which makes double unbinding
    // visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // fragment whatever happens next.
    this.target = null;

    // Nulling every field lets the old views be released while the fragment object lives on. Any
    // code that touches these fields after unbind will hit null.
    target.listview = null;
    target.let_merName = null;
    target.hiv_area = null;
    target.let_addDetail = null;
    target.hiv_businessType = null;
    target.hiv_industryType = null;
    target.rgp_account_type = null;
    target.let_account_name = null;
    target.let_account_no = null;
    target.hiv_account_bank = null;
    target.lrt_account_area = null;
    target.lrt_account_branch = null;
    target.let_lawyer = null;
    target.let_idCardNo = null;
    target.let_bank_mobile_no = null;
  }
}
