/*
 * Binds BindingCardAct's twelve view fields to views in its layout and releases them again. The
 * one-argument constructor searches the window's decor view. Each lookup fails with an exception
 * if the id is missing or the view has the wrong type, so a layout change shows up as soon as the
 * screen is bound. unbind nulls every field and may run only once.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditTextCleared;
import com.albeza.albeza_v2_hkhb.R;

public class BindingCardAct_ViewBinding implements Unbinder {
  private BindingCardAct activity;

  @UiThread
  public BindingCardAct_ViewBinding(BindingCardAct target) {
    // The decor view holds the whole window, so ids anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingCardAct_ViewBinding(BindingCardAct target, View source) {
    this.activity = target;

    target.let_name = Utils.findRequiredViewAsType(source, R.id.let_name, "field 'let_name'", LabelEditTextCleared.class);
    target.let_id_number = Utils.findRequiredViewAsType(source, R.id.let_id_number, "field 'let_id_number'", LabelEditTextCleared.class);
    target.hiv_account_type = Utils.findRequiredViewAsType(source, R.id.hiv_account_type, "field 'hiv_account_type'", HorizontalItemView.class);
    target.hiv_open_bank = Utils.findRequiredViewAsType(source, R.id.hiv_open_bank, "field 'hiv_open_bank'", HorizontalItemView.class);
    target.let_card_no = Utils.findRequiredViewAsType(source, R.id.let_card_no, "field 'let_card_no'", LabelEditTextCleared.class);
    target.let_open_phone = Utils.findRequiredViewAsType(source, R.id.let_open_phone, "field 'let_open_phone'", LabelEditTextCleared.class);
    target.hiv_open_area = Utils.findRequiredViewAsType(source, R.id.hiv_open_area, "field 'hiv_open_area'", HorizontalItemView.class);
    target.ll_open_zh = Utils.findRequiredViewAsType(source, R.id.ll_open_zh, "field 'll_open_zh'", LinearLayout.class);
    target.let_open_zh = Utils.findRequiredViewAsType(source, R.id.let_open_zh, "field 'let_open_zh'", EditText.class);
    target.let_interbank_number = Utils.findRequiredViewAsType(source, R.id.let_interbank_number, "field 'let_interbank_number'", LabelEditTextCleared.class);
    target.iv_open_zh = Utils.findRequiredViewAsType(source, R.id.iv_open_zh, "field 'iv_open_zh'", ImageView.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingCardAct target = this.activity;
    // A second unbind throws, since activity is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // After this point the fields are null, so any later click handler or presenter callback that
    // reaches them would fail.
    target.let_name = null;
    target.let_id_number = null;
    target.hiv_account_type = null;
    target.hiv_open_bank = null;
    target.let_card_no = null;
    target.let_open_phone = null;
    target.hiv_open_area = null;
    target.ll_open_zh = null;
    target.let_open_zh = null;
    target.let_interbank_number = null;
    target.iv_open_zh = null;
    target.btn_confirm = null;
  }
}
