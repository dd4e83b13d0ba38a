/*
 * Connects LoginAct's view fields to the views in its layout and attaches the click handlers for
 * the login and retrieve controls. unbind undoes all of this. The constructor must run before the
 * activity uses those fields, and unbind may run only once; a second call throws.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hkhb.R;

public class LoginAct_ViewBinding implements Unbinder {
  private LoginAct target;

  private View loginConfirmView;

  private View retrieveView;

  @UiThread
  public LoginAct_ViewBinding(LoginAct target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAct_ViewBinding(final LoginAct target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in the error.
    target.et_login_phone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'et_login_phone'", EditText.class);
    target.et_login_password = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'et_login_password'", EditText.class);
    target.iv_del_all = Utils.findRequiredViewAsType(source, R.id.iv_del_all, "field 'iv_del_all'", ImageView.class);
    target.cb_login_psdVisible = Utils.findRequiredViewAsType(source, R.id.cb_login_psdVisible, "field 'cb_login_psdVisible'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_login_confirm, "field 'btn_login_confirm' and method 'onloginClick'");
    target.btn_login_confirm = Utils.castView(view, R.id.btn_login_confirm, "field 'btn_login_confirm'", Button.class);
    // The raw view is kept so unbind can remove its listener later.
    loginConfirmView = view;
    // The debouncing listener makes a fast double tap reach onloginClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onloginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_retrieve, "field 'tv_login_retrieve' and method 'onRetrieveClick'");
    target.tv_login_retrieve = Utils.castView(view, R.id.tv_login_retrieve, "field 'tv_login_retrieve'", TextView.class);
    retrieveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetrieveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginAct target = this.target;
    // Clearing target first makes a repeated unbind fail with this exception instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_login_phone = null;
    target.et_login_password = null;
    target.iv_del_all = null;
    target.cb_login_psdVisible = null;
    target.btn_login_confirm = null;
    target.tv_login_retrieve = null;

    // Listeners are detached so the views no longer call into the activity.
    loginConfirmView.setOnClickListener(null);
    loginConfirmView = null;
    retrieveView.setOnClickListener(null);
    retrieveView = null;
  }
}
