/*
 * Hosts a page in a WebView inside an activity with a title bar, choosing what to load from the
 * launch bundle's "intent_flag". A "canps_query" or "anniversary" flag loads the URL stored under
 * "canps_query", while "news_center" loads the "link" extra or falls back to cached HTML. Both the
 * visible and the hidden WebView get the same settings, and the base class reaches them through
 * getWebView and createWebView. Back presses step through page history before the activity closes,
 * and onDestroy clears and destroys the visible view before the base teardown runs.
 */
package com.albeza.albeza_v2.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.common.lib.utils.StatusBarUtils;
import com.albeza.albeza_v2.ui.activity.webview.BaseWebViewAct;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2_hkhb.R;


/**
 * Registered with ARouter under this path so the screen can be opened by route rather than by
 * class.
 */
@Route(path = "/config/path/WebViewByBaseActivity")
public class WebViewByBaseActivity extends BaseWebViewAct {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.web_view_hidden)
    WebView hiddenWebView;
    @BindView(R.id.ll_root)
    RelativeLayout ll_root;
    /**
     * Replaced by the bundle's "title" value in initView; a value of "0" hides the title bar.
     */
    private String title = "";
    private String fallbackTitle = "";
    private String content;
    private String intentFlag;


    @Override
    protected int getContentView() {
        // enableSlowWholeDocumentDraw only takes effect before any WebView exists, so it runs
        // here, before the layout holding both WebViews is inflated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
        return R.layout.activity_webview_bybase;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }






    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down half of a back press is consumed when there is history; without
        // history, or for key-up, the default handling runs.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void eventOnClick() {
        super.eventOnClick();
        Logger.d("WebViewByBaseActivity==============eventOnClick");
        titleBar.setLeftOnClickListener(WebViewByBaseActivity.this::handleBack);
    }

    /**
     * The title bar's left button ends the activity instead of going back when the current URL
     * contains "closeJFWin", even if history remains.
     */
    private void handleBack(View v) {
        if (webView.canGoBack()) {
            String url = webView.getUrl();
            if (!TextUtils.isEmpty(url) && url.contains("closeJFWin")) {
                finish();
            } else {
                webView.goBack();
            }

        } else {
            finish();
        }
    }

    /**
     * The base class reaches the on-screen view through this method and the hidden one through
     * createWebView.
     */
    @Override
    protected WebView getWebView() {
        return webView;
    }

    @Override
    protected WebView createWebView() {
        return hiddenWebView;
    }



    @Override
    protected void onDestroy() {
        hideLoading();
        webView.freeMemory();
        webView.clearSslPreferences();
        webView.clearView();
        webView.clearFormData();
        webView.clearHistory();
        webView.clearCache(true);
        webView.clearMatches();
        webView.removeAllViews();
        // destroy() comes last because the WebView cannot be used after it, and the base onDestroy
        // runs only once the view is gone.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            // Titles of 15 or more characters keep their first 15 and gain "..." (a 20-character
            // title shows 15 plus "..."), so even an exactly 15-character title gets the suffix;
            // empty titles leave the bar unchanged.
            title = title.length()>=15 ? title.substring(0, 15) + "...":title;
            titleBar.setTiteTextView(title);
        }
    }

    @Override
    protected void initView() {
        // Both views are configured even though only webView loads content in this class.
        configureWebView(webView);
        configureWebView(hiddenWebView);

        if (bundle != null) {
            title = bundle.getString("title");
            intentFlag = bundle.getString("intent_flag");
            titleBar.setTiteTextViewColor(R.color.anhei);
            titleBar.setTitleBg(R.color.white);
            // fall back to 24dp when the status bar height is unknown
            int marginHigh = StatusBarUtils.getStatusBarHeight() == 0 ? DensityUtils.dp2px(24.0F) : StatusBarUtils.getStatusBarHeight();
            ll_root.setPadding(0,marginHigh,0,0);
            // A title extra of exactly "0" hides the bar; any other value, including null, keeps
            // it visible.
            titleBar.setVisibility(TextUtils.equals(title, "0") ? View.GONE :  View.VISIBLE);
            setTitle(title);

            if("canps_query".equals(intentFlag) || "anniversary".equals(intentFlag)){
                webView.getSettings().setSupportZoom(true);
                content = bundle.getString("canps_query");
                Logger.t("TAG").d("content = " + content);
                webView.loadUrl(content);
                setupWebViewClient();

            } else if("news_center".equals(intentFlag)){
                String link = bundle.getString("link");
                setupWebViewClient();

                if(!TextUtils.isEmpty(link) && URLUtil.isNetworkUrl(link)){
                    webView.getSettings().setSupportZoom(true);
                    webView.loadUrl(link);
                } else {
                    content = CacheUtils.getString("news_content");
                    Logger.t("TAG").d("content = " + content);
                    webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                }
            }

            webView.setWebChromeClient(new WebChromeClient() {

                @Override
                public void onReceivedTitle(WebView webView, String s) {
                    super.onReceivedTitle(webView, s);
                    // The page's own title is used only when no title extra was given or the flag
                    // is "anniversary"; otherwise the extra set earlier stays.
                    if(TextUtils.isEmpty(bundle.getString("title")) || "anniversary".equals(intentFlag)){
                        setTitle(s);
                    }
                }

                @Override
                public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                    new AlertDialog.Builder(WebViewByBaseActivity.this)
                            .setMessage(origin)
                            .setCancelable(false)
                            .setPositiveButton(android.R.string.ok, (d, w) -> callback.invoke(origin, true, false))
                            .setNegativeButton(android.R.string.cancel, (d, w) -> callback.invoke(origin, false, false))
                            .show();
                    super.onGeolocationPermissionsShowPrompt(origin, callback);
                }

                @Override
                public void onReceivedIcon(WebView view, Bitmap icon) {
                    super.onReceivedIcon(view, icon);
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // The loading indicator is dismissed once progress reaches 80, so it can
                    // disappear before onPageFinished fires.
                    if (newProgress >= 80) {
                        hideLoading();
                    }
                }
            });
            webView.setDownloadListener(new IntentDownloadListener());
        }
    }

    /**
     * Hands every download to the system as an ACTION_VIEW intent on the URL, ignoring the user
     * agent, MIME type and size.
     */
    private class IntentDownloadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype,
                                    long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * JavaScript and DOM storage are enabled, and on API 21 and above mixed content runs in
     * compatibility mode.
     */
    private void configureWebView(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setDrawingCacheEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    /**
     * Shows the loading indicator on each page start and hides it on finish.
     */
    private void setupWebViewClient() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoading();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                showLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(TextUtils.isEmpty(bundle.getString("title")) || "anniversary".equals(intentFlag)){
                    setTitle(view.getTitle());
                }
                // handleShareScheme and handleExternalUrl each get first chance at the URL, and a
                // true result from either stops the load here.
                if (handleShareScheme(url)) {
                    return true;
                }
                if (handleExternalUrl(url)) {
                    return true;
                }
                // Any other URL is loaded into this same view, and returning true keeps WebView
                // from handling the navigation itself.
                view.loadUrl(url);
                return true;
            }
        });
    }
}
