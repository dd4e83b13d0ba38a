package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.view.SuperLabelEditText;
import com.albeza.albeza_v2_hkhb.R;

/**
 * Binds the eight view fields of CashBackSettingsAct to views in its layout and clears them again.
 * The one-argument constructor searches the window's decor view. Each lookup fails with an
 * exception if the id is missing or the view has the wrong type, so every id in the activity must
 * exist in R.layout.activity_cashbacksettings. unbind must be called at most once: it drops the
 * activity reference and nulls every field.
 */
public class CashBackSettingsAct_ViewBinding implements Unbinder {
  private CashBackSettingsAct activity;

  @UiThread
  public CashBackSettingsAct_ViewBinding(CashBackSettingsAct target) {
    // Finds views anywhere in the window, not only inside one sub-view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashBackSettingsAct_ViewBinding(CashBackSettingsAct target, View source) {
    this.activity = target;

    // The quoted field name appears in the exception message when this lookup fails.
    target.stv_activityTypeName = Utils.findRequiredViewAsType(source, R.id.stv_activityTypeName, "field 'stv_activityTypeName'", SuperTextView.class);
    target.stv_actamount = Utils.findRequiredViewAsType(source, R.id.stv_actamount, "field 'stv_actamount'", SuperTextView.class);
    target.slet_return_amount = Utils.findRequiredViewAsType(source, R.id.slet_return_amount, "field 'slet_return_amount'", SuperLabelEditText.class);
    target.slet_return_scale = Utils.findRequiredViewAsType(source, R.id.slet_return_scale, "field 'slet_return_scale'", SuperLabelEditText.class);
    target.slet_repeatregistration = Utils.findRequiredViewAsType(source, R.id.slet_repeatregistration, "field 'slet_repeatregistration'", SuperLabelEditText.class);
    target.tv_errortips1 = Utils.findRequiredViewAsType(source, R.id.tv_errortips1, "field 'tv_errortips1'", TextView.class);
    target.btn_cancle_confirm = Utils.findRequiredViewAsType(source, R.id.btn_cancle_confirm, "field 'btn_cancle_confirm'", Button.class);
    target.btn_ok_confirm = Utils.findRequiredViewAsType(source, R.id.btn_ok_confirm, "field 'btn_ok_confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashBackSettingsAct target = this.activity;
    // Guards against a second unbind; the activity reference is already gone by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Nulling the fields lets the views be collected, so they must not be used after unbind.
    target.stv_activityTypeName = null;
    target.stv_actamount = null;
    target.slet_return_amount = null;
    target.slet_return_scale = null;
    target.slet_repeatregistration = null;
    target.tv_errortips1 = null;
    target.btn_cancle_confirm = null;
    target.btn_ok_confirm = null;
  }
}
