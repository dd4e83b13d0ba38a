/*
 * Looks up the activity's title bar, both WebViews and the root layout by id and assigns them to
 * its fields, defaulting to the window's decor view as the search root; unbind clears those fields
 * again.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2_hkhb.R;

public class WebViewByBaseActivity_ViewBinding implements Unbinder {
  private WebViewByBaseActivity target;

  @UiThread
  public WebViewByBaseActivity_ViewBinding(WebViewByBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewByBaseActivity_ViewBinding(WebViewByBaseActivity target, View source) {
    this.target = target;

    // Fails with the quoted field description if the id is absent or the view is not of the given
    // type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.hiddenWebView = Utils.findRequiredViewAsType(source, R.id.web_view_hidden, "field 'hiddenWebView'", WebView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewByBaseActivity target = this.target;
    // A second unbind throws because target is already null; clearing it before the fields makes
    // the call one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.webView = null;
    target.hiddenWebView = null;
    target.ll_root = null;
  }
}
