/*
 * Looks up each view that the settle-card activity needs, casts it to the declared widget type and
 * stores it in the activity's package-visible fields, then sets those fields back to null on
 * unbind. Both constructors do the same lookups; the one-argument form searches the window's decor
 * view, so it has to run after the activity's layout is set. `unbind` may be called only once per
 * binding. After that, the activity holds no view references through these fields.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.albeza_v2_hkhb.R;

public class BindNewSettleCardAct_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until `unbind`. A null value marks the bindings as already cleared.
   */
  private BindNewSettleCardAct activity;

  @UiThread
  public BindNewSettleCardAct_ViewBinding(BindNewSettleCardAct target) {
    // The decor view is the window's root, so every id in the content layout is reachable from it.
    // If it is called before the layout is inflated, the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindNewSettleCardAct_ViewBinding(BindNewSettleCardAct target, View source) {
    // The target is kept so `unbind` can later null the same fields it fills here.
    this.activity = target;

    // Each Butterknife lookup finds the view by id under `source` and checks its type. It throws
    // when the view is absent or of another type. The quoted text names the field in that
    // exception message.
    target.let_name = Utils.findRequiredViewAsType(source, R.id.let_name, "field 'let_name'", LabelEditText.class);
    target.let_id_number = Utils.findRequiredViewAsType(source, R.id.let_id_number, "field 'let_id_number'", LabelEditText.class);
    target.hiv_account_type = Utils.findRequiredViewAsType(source, R.id.hiv_account_type, "field 'hiv_account_type'", HorizontalItemView.class);
    target.hiv_open_bank = Utils.findRequiredViewAsType(source, R.id.hiv_open_bank, "field 'hiv_open_bank'", HorizontalItemView.class);
    target.let_card_no = Utils.findRequiredViewAsType(source, R.id.let_card_no, "field 'let_card_no'", LabelEditText.class);
    target.let_open_phone = Utils.findRequiredViewAsType(source, R.id.let_open_phone, "field 'let_open_phone'", LabelEditText.class);
    target.hiv_open_area = Utils.findRequiredViewAsType(source, R.id.hiv_open_area, "field 'hiv_open_area'", HorizontalItemView.class);
    // This field is bound as a plain `EditText`, unlike the other `let_` fields. The widget with
    // this id in the layout must therefore be an `EditText` or a subclass for the type check to
    // pass.
    target.let_open_zh = Utils.findRequiredViewAsType(source, R.id.let_open_zh, "field 'let_open_zh'", EditText.class);
    target.let_interbank_number = Utils.findRequiredViewAsType(source, R.id.let_interbank_number, "field 'let_interbank_number'", LabelEditText.class);
    target.iv_open_zh = Utils.findRequiredViewAsType(source, R.id.iv_open_zh, "field 'iv_open_zh'", ImageView.class);
    target.let_imagecode = Utils.findRequiredViewAsType(source, R.id.let_imagecode, "field 'let_imagecode'", LabelEditText.class);
    target.iv_imagecode = Utils.findRequiredViewAsType(source, R.id.iv_imagecode, "field 'iv_imagecode'", ImageView.class);
    target.tv_changeimagecode = Utils.findRequiredViewAsType(source, R.id.tv_changeimagecode, "field 'tv_changeimagecode'", TextView.class);
    target.let_smsCode = Utils.findRequiredViewAsType(source, R.id.let_smsCode, "field 'let_smsCode'", LabelEditText.class);
    target.tv_getsmscode = Utils.findRequiredViewAsType(source, R.id.tv_getsmscode, "field 'tv_getsmscode'", TextView.class);
    target.hiv_login_mobile = Utils.findRequiredViewAsType(source, R.id.hiv_login_mobile, "field 'hiv_login_mobile'", HorizontalItemView.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    // From here on, the field names are camel case while the ids keep underscores. The message
    // text uses the field name, not the id.
    target.tvBottomDesc = Utils.findRequiredViewAsType(source, R.id.tv_bottom_desc, "field 'tvBottomDesc'", TextView.class);
    target.llAuthBefore = Utils.findRequiredViewAsType(source, R.id.ll_auth_before, "field 'llAuthBefore'", LinearLayout.class);
    target.hivOpenPublicbank = Utils.findRequiredViewAsType(source, R.id.hiv_open_publicbank, "field 'hivOpenPublicbank'", HorizontalItemView.class);
    target.llOpenZh = Utils.findRequiredViewAsType(source, R.id.ll_open_zh, "field 'llOpenZh'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindNewSettleCardAct target = this.activity;
    // The check comes before any clearing, so a second `unbind` fails without touching the
    // already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so a later call sees the cleared state.
    this.activity = null;

    // Nulling every bound field stops the activity from keeping views alive after unbinding.
    target.let_name = null;
    target.let_id_number = null;
    target.hiv_account_type = null;
    target.hiv_open_bank = null;
    target.let_card_no = null;
    target.let_open_phone = null;
    target.hiv_open_area = null;
    target.let_open_zh = null;
    target.let_interbank_number = null;
    target.iv_open_zh = null;
    target.let_imagecode = null;
    target.iv_imagecode = null;
    target.tv_changeimagecode = null;
    target.let_smsCode = null;
    target.tv_getsmscode = null;
    target.hiv_login_mobile = null;
    target.btn_confirm = null;
    target.tvBottomDesc = null;
    target.llAuthBefore = null;
    target.hivOpenPublicbank = null;
    target.llOpenZh = null;
  }
}
