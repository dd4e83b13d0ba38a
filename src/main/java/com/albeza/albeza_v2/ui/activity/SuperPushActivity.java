/*
 * Shows a fixed web page inside the WebView bound from the layout, configured with JavaScript, DOM
 * storage and geolocation. initView calls setupWebView, which sets the options, installs a client
 * that sends any link containing "share" to another routed screen and loads all other links in
 * place, and then loads the start page. The back key steps back through the page history first and
 * finishes the activity once there is none.
 */
package com.albeza.albeza_v2.ui.activity;

import android.os.Build;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.ui.activity.webview.BaseWebViewAct;
import com.albeza.albeza_v2_hkhb.R;

@Route(path = "/app/SuperPushActivity")
public class SuperPushActivity extends BaseWebViewAct{

    /**
     * Filled by SuperPushActivity_ViewBinding; getWebView and the back handling both use this one
     * instance.
     */
    @BindView(R.id.web_view)
    WebView webView;



    @Override
    protected int getContentView() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initData() {}

    @Override
    protected WebView getWebView() {
        return webView;
    }

    @Override
    protected WebView createWebView() {
        return null;
    }

    @Override
    protected String setTitle() {
        return "超级推介绍";
    }

    @Override
    protected void initView() {
        setupWebView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches the superclass here; it goes through goBackOrFinish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBackOrFinish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void goBackOrFinish() {
        // The null check covers a key press that arrives when no view is bound.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    private void setupWebView() {
        // Uses the bound field via getWebView, so this must run after the bindings are made.
        WebSettings settings = getWebView().getSettings();
        //提高渲染优先级
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置字体默认缩放大小
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        //支持javascript交互,安全问题尽量避免
        settings.setJavaScriptEnabled(true);
        //单列布局
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        // Mixed content mode only exists from API 21, so older devices keep their default.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //支持通过JS打开新窗口
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //开启数据库存储
        settings.setDatabaseEnabled(true);
        //启用地理定位
        settings.setGeolocationDatabasePath(mContext.getDir("database", 0).getPath());
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);
        //设置编码
        settings.setDefaultTextEncodingName("UTF-8");
        //不使用内置缩放工具
        settings.setBuiltInZoomControls(false);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The match is case-insensitive and anywhere in the URL, e.g. ".../ToShare"
                // lowercases to ".../toshare" and opens /app/ShareActionActivity instead of
                // loading.
                if(url.toLowerCase().contains("share")){
                    goActivity("/app/ShareActionActivity");
                }else{
                    view.loadUrl(url);
                }
                // Returning true means the app has handled every URL itself, either by routing it
                // or by loading it into the same view.
                return true;
            }

        });
         // Loaded last so the client above is already in place for links the page follows.
         webView.loadUrl("https://www.vendor.example/newchaojitui/view-html/sdb-introduce.html#/toshare");
    }


}
