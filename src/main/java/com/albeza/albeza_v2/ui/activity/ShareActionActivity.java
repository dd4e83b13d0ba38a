/*
 * Shows a promotion poster: once the presenter returns its parameters, the image is fetched on a
 * worker thread while the share link loads into a WebView. Tapping any link in that page opens a
 * share popup instead of navigating, and the two bottom buttons share the fetched bitmap directly
 * with type 0 or 1 through ShareUtils. Saving to the album checks storage permission first and
 * then writes the bitmap with ImageSaver. A generation counter guarded by bitmapLock keeps only
 * the newest image load and recycles anything finishing after onDestroy.
 */
package com.albeza.albeza_v2.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.util.ImageSaver;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.CJTParams;
import com.albeza.albeza_v2.mvp.income.CjtParamsPresenter;
import com.albeza.albeza_v2.mvp.income.CjtParamsView;
import com.albeza.albeza_v2.util.PopupHelper;
import com.albeza.albeza_v2.util.ShareUtils;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 推广海报界面
 */
@PresenterBinding(presenter = CjtParamsPresenter.class)
@Route(path = "/app/ShareActionActivity")
public class ShareActionActivity extends BaseMvpActivity implements CjtParamsView, View.OnClickListener, EasyPermissions.PermissionCallbacks {

    private WebView webView;
    private TextView shareWechatText;
    private TextView shareMomentsText;
    private LinearLayout linearLayout;
    private LinearLayout shareLayout;//底部分享栏

    private String shareUrl;//分享链接
    private String imgUrl;//分享图片地址
    private String saveUrl;//海报保存地址（未用）


    /**
     * Written under bitmapLock but read without it by share and save; volatile makes those reads
     * see the latest reference, which is null while a load runs.
     */
    private volatile Bitmap shareBitmap;
    private final Object bitmapLock = new Object();
    /**
     * Bumped by each load start and by onDestroy; a worker keeps its bitmap only if the counter
     * still equals the value it took at start. With two quick loads holding 1 and 2, the first to
     * finish sees 2, recycles its bitmap, and the second's is kept.
     */
    private int bitmapGeneration;
    private static final int REQUEST_CODE_STORAGE = 10;

    @InjectPresenter
    CjtParamsPresenter presenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_share_action;
    }

    @Override
    protected void initView() {
        shareWechatText = (TextView) getViewById(R.id.wechat_ivew_hy);
        shareMomentsText = (TextView) getViewById(R.id.wechat_ivew_py);
        linearLayout = (LinearLayout) getViewById(R.id.linearLayout);
        shareLayout = (LinearLayout) getViewById(R.id.ll_sharelayout);
        // Starts the parameter request; the result arrives in showCjtParams, which fills imgUrl
        // and shareUrl and starts both loads.
        presenter.loadCjtParams();
    }

    @Override
    public void showCjtParams(CJTParams.DataBean cjtParams) {
        // A null response leaves the URLs unset and loads nothing.
        if (cjtParams == null) {
            return;
        }
        imgUrl = cjtParams.getImgUrl();
        saveUrl = cjtParams.getSaveUrl();
        shareUrl = cjtParams.getShareUrl();
        loadShareBitmap();
        loadWebPage(shareUrl);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {
        shareWechatText.setOnClickListener(this);
        shareMomentsText.setOnClickListener(this);

        // The right-title button saves the poster; the back arrow uses the same
        // back-in-page-or-close logic as the hardware back key.
        setRightTitle("保存到相册", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkStoragePermissionAndSave();
            }
        });
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBackOrFinish();
            }
        });
    }

    @Override
    protected String setTitle() {
        return "推广海报";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wechat_ivew_hy:
                shareImage(0);
                break;
            case R.id.wechat_ivew_py:
                shareImage(1);
                break;
            default:

                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Retries the save without checking permission again; a failed write falls back to the
            // reload hint.
            case 16061:
                //从设置界面返回 尝试保存图片
                Log.i("ShareActionActivity", "onPermissionsDenied:------>自定义设置授权后返回APP");
                saveBitmapToAlbum();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Bumping the generation under the lock makes any running load recycle its result instead
        // of storing it.
        synchronized (bitmapLock) {
            bitmapGeneration++;
            if (shareBitmap != null && !shareBitmap.isRecycled()) {
                shareBitmap.recycle();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {   //监听回退键
            goBackOrFinish(); //回退
            // Returns false after handling the key, so super.onKeyDown is skipped and the default
            // back handling does not also run.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setShareViewsVisible(final boolean visible) {
        // Posted to the UI thread so it can be called from a worker thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (visible) {
                    mRightTitle.setVisibility(View.VISIBLE);
                    linearLayout.setVisibility(View.VISIBLE);
                    shareLayout.setVisibility(View.VISIBLE);
                } else {
                    mRightTitle.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.GONE);
                    shareLayout.setVisibility(View.GONE);
                }
            }
        });

    }

    //本地分享图片
    private void shareImage(int type) {
        //本地分享
        try {
            Logger.d("shareBitmap.getByteCount=" + shareBitmap.getByteCount());
            // A null or empty bitmap means the load is still running or failed, so a fresh load
            // starts and the user is asked to retry; any exception in this block gets the same
            // treatment.
            if (shareBitmap == null || shareBitmap.getByteCount() <= 0) {
                //图片不可用时重新加载
                loadShareBitmap();
                showError("图片加载中，请稍后重试!");
            } else {
                ShareUtils.shareImage(shareBitmap, "", type, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            loadShareBitmap();
            showError("图片加载中，请稍后重试!");
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.e("ShareActionActivity", "onPermissionsGranted(ShareActionActivity.java:221)onPermissionsGranted:" + requestCode + ":" + perms.size());
        saveBitmapToAlbum();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial leads to the system settings dialog; a plain denial does nothing
        // and the user can tap save again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    private void showShareDialog() {
        PopupHelper.showSharePopup(mContext, linearLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.share_pyq:
                        shareImage(1);
                        break;
                    case R.id.share_wx:
                        shareImage(0);
                        break;
                }
            }
        });
    }


    //检查sd卡读取权限
    private void checkStoragePermissionAndSave() {
        // Before Android 6.0 these permissions are granted at install time, so the save runs
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] params = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (!EasyPermissions.hasPermissions(mContext, params)) {//没权限申请
                EasyPermissions.requestPermissions(this, "保存图片需要读取sd卡的权限", REQUEST_CODE_STORAGE, params);
            } else {
                saveBitmapToAlbum();
            }
        } else {
            saveBitmapToAlbum();
        }
    }

    //重新加载bitmap的线程
    private void loadShareBitmap() {
        final int generation;
        synchronized (bitmapLock) {
            // Cleared at once so share and save treat the image as loading until this run
            // finishes.
            shareBitmap = null;
            generation = ++bitmapGeneration;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // submit().get() blocks the worker thread until Glide returns the bitmap or
                    // throws; Glide's memory cache is skipped for this request.
                    Bitmap bitmap = Glide.with(mContext).asBitmap().load(imgUrl).skipMemoryCache(true).submit().get();
                    synchronized (bitmapLock) {
                        if (generation == bitmapGeneration) {
                            shareBitmap = bitmap;
                            // Nulling the local hands ownership to the field, so the recycle below
                            // only hits a stale result.
                            bitmap = null;
                        }
                    }
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                } catch (Exception e) {
                    // A failed load leaves shareBitmap null, which share and save treat as still
                    // loading.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    //重新加载图片并提示稍后重试
    private void showImageLoadingHint() {
        loadShareBitmap();
        showError("图片加载中，请稍后重试!");
    }

    private void saveBitmapToAlbum() {
        //保存到相册
        try {
            Logger.d("shareBitmap.getByteCount=" + shareBitmap.getByteCount());
            if (shareBitmap == null || shareBitmap.getByteCount() <= 0) {
                showImageLoadingHint();
            } else {
                // A failed save is handled like a missing image.
                if (ImageSaver.saveToAlbum(this, shareBitmap, Bitmap.CompressFormat.JPEG, 100, false)) {
                    showError("保存成功");
                } else {
                    showImageLoadingHint();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            showImageLoadingHint();
        }

    }

    //生成分享链接
    private void loadShareUrl() {
        // Builds the page address from the API base URL and the current user's id, then loads it
        // like the parameter-supplied link.
        String url = String.format("%superPushClient/superPushShareSDB?recommendedUserId=%s", ApiManager.getInstance().getBaseUrl(), UserSession.getInstance().getUserId());
        Logger.d(url);
        loadWebPage(url);
    }

    public void loadWebPage(final String weburl) {
        // The view is looked up on every call; until the first page load the field is null, which
        // goBackOrFinish checks.
        webView = (WebView) getViewById(R.id.web_shareinfo);
        WebSettings webSettings = webView.getSettings();

        /*启用JavaScript*/
        webSettings.setJavaScriptEnabled(true);

        /*允许JS自动打开窗口*/
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setDatabaseEnabled(true);

        // Geolocation data is kept in the app-private "database" directory.
        String dir = mContext.getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setGeolocationDatabasePath(dir);

        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");

        /*关闭webview缓存*/
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setBuiltInZoomControls(false);

        // Returning true cancels each navigation from the page, so tapping a link opens the share
        // popup and the WebView stays where it is.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                showShareDialog();
                return true;
            }
        });

        webView.loadUrl(weburl);

    }

    /**
     * Shared by the hardware back key and the title back arrow.
     */
    private void goBackOrFinish() {
        //网页可后退时后退，否则关闭页面
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
