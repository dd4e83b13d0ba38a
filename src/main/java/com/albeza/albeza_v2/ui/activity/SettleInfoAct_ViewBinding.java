/*
 * Binds SettleInfoAct's annotated view fields to views from its layout and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view, and the two-argument
 * one searches any given root. Each lookup requires the view to exist with the given type,
 * otherwise binding fails with the quoted field name in the message.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.common.lib.view.LeftRightText;
import com.albeza.albeza_v2_hkhb.R;

public class SettleInfoAct_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private SettleInfoAct target;

  @UiThread
  public SettleInfoAct_ViewBinding(SettleInfoAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettleInfoAct_ViewBinding(SettleInfoAct target, View source) {
    this.target = target;

    target.rgp_account_type = Utils.findRequiredViewAsType(source, R.id.rgp_account_type, "field 'rgp_account_type'", RadioGroup.class);
    target.let_account_name = Utils.findRequiredViewAsType(source, R.id.let_account_name, "field 'let_account_name'", LabelEditText.class);
    target.let_bank_mobile_no = Utils.findRequiredViewAsType(source, R.id.let_bank_mobile_no, "field 'let_bank_mobile_no'", LabelEditText.class);
    target.let_account_no = Utils.findRequiredViewAsType(source, R.id.let_account_no, "field 'let_account_no'", LabelEditText.class);
    target.hiv_account_bank = Utils.findRequiredViewAsType(source, R.id.hiv_account_bank, "field 'hiv_account_bank'", HorizontalItemView.class);
    target.lrt_account_area = Utils.findRequiredViewAsType(source, R.id.lrt_account_area, "field 'lrt_account_area'", LeftRightText.class);
    target.lrt_account_branch = Utils.findRequiredViewAsType(source, R.id.lrt_account_branch, "field 'lrt_account_branch'", LeftRightText.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettleInfoAct target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views after teardown.
    target.rgp_account_type = null;
    target.let_account_name = null;
    target.let_bank_mobile_no = null;
    target.let_account_no = null;
    target.hiv_account_bank = null;
    target.lrt_account_area = null;
    target.lrt_account_branch = null;
    target.btn_next = null;
  }
}
