/*
 * Connects the twelve view fields of SuperMerchantQueryAct to the views with matching ids in a
 * layout, and later clears them. The constructor runs once per binding: it looks up each id under
 * a root view and casts the result to the field's type. unbind reverses this by nulling every
 * field, and it may be called only once per instance.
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

public class SuperMerchantQueryAct_ViewBinding implements Unbinder {

  /**
   * Holds the activity whose fields were filled; unbind sets it back to null, which is how a
   * second unbind is detected.
   */
  private SuperMerchantQueryAct target;

  @UiThread
  public SuperMerchantQueryAct_ViewBinding(SuperMerchantQueryAct target) {
    // The window's decor view is the root, so the activity's content view must already be set or
    // the lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperMerchantQueryAct_ViewBinding(SuperMerchantQueryAct target, View source) {
    this.target = target;

    // ButterKnife's required lookup fails if the id is missing or the view has another type; the
    // quoted field name only labels that error.
    target.hiv_agent = Utils.findRequiredViewAsType(source, R.id.hiv_agent, "field 'hiv_agent'",
        HorizontalItemView.class);
    target.let_merchantno = Utils.findRequiredViewAsType(source, R.id.let_merchantno, "field 'let_merchantno'",
        LabelEditText.class);
    target.let_merchantname = Utils.findRequiredViewAsType(source, R.id.let_merchantname,
        "field 'let_merchantname'", LabelEditText.class);
    target.let_merchantphone = Utils.findRequiredViewAsType(source, R.id.let_merchantphone,
        "field 'let_merchantphone'", LabelEditText.class);
    target.hiv_products = Utils.findRequiredViewAsType(source, R.id.hiv_products, "field 'hiv_products'",
        HorizontalItemView.class);
    target.hiv_subteamId = Utils.findRequiredViewAsType(source, R.id.hiv_subteamId, "field 'hiv_subteamId'",
        HorizontalItemView.class);
    target.hiv_openProducts = Utils.findRequiredViewAsType(source, R.id.hiv_openProducts, "field 'hiv_openProducts'",
        HorizontalItemView.class);
    target.hiv_extendsources = Utils.findRequiredViewAsType(source, R.id.hiv_extendsources, "field 'hiv_extendsources'",
        HorizontalItemView.class);
    target.hiv_merchant_contributing = Utils.findRequiredViewAsType(source, R.id.hiv_merchant_contributing,
        "field 'hiv_merchant_contributing'", HorizontalItemView.class);
    target.hiv_merchant_freezestatus = Utils.findRequiredViewAsType(source, R.id.hiv_merchant_freezestatus,
        "field 'hiv_merchant_freezestatus'", HorizontalItemView.class);
    target.hiv_merchant_status = Utils.findRequiredViewAsType(source, R.id.hiv_merchant_status,
        "field 'hiv_merchant_status'", HorizontalItemView.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and then nulling the member makes a repeated call reach the exception
    // instead of clearing twice.
    SuperMerchantQueryAct target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Dropping each reference lets the views be released while the activity object itself is still
    // referenced.
    target.hiv_agent = null;
    target.let_merchantno = null;
    target.let_merchantname = null;
    target.let_merchantphone = null;
    target.hiv_products = null;
    target.hiv_subteamId = null;
    target.hiv_openProducts = null;
    target.hiv_extendsources = null;
    target.hiv_merchant_contributing = null;
    target.hiv_merchant_freezestatus = null;
    target.hiv_merchant_status = null;
    target.btn_confirm = null;
  }
}
