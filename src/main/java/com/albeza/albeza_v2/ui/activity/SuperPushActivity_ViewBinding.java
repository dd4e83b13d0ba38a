/*
 * Binds SuperPushActivity's single WebView field to the view with id web_view and nulls it on
 * unbind; a second unbind throws because the stored target is cleared first.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hkhb.R;

public class SuperPushActivity_ViewBinding implements Unbinder {
  private SuperPushActivity target;

  @UiThread
  public SuperPushActivity_ViewBinding(SuperPushActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperPushActivity_ViewBinding(SuperPushActivity target, View source) {
    this.target = target;

    // The lookup fails unless the layout has a WebView with this id.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperPushActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.webView = null;
  }
}
