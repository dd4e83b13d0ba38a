/*
 * A base web-view activity that adds three features: saving a long-pressed image, a share flow
 * triggered by a "albezaWxFenXiang?" URL, and handing app-scheme and tel: links to the system.
 * handleShareScheme stores the share fields, loads the share page in a lazily created web view,
 * and 2 s after the page finishes asks for storage permission. It then prepares a bitmap, either
 * downloaded off the main thread or taken as a screenshot. A tap in the share popup dispatches 2 s
 * later through the handler to shareToPlatform, which retries every second until the bitmap exists
 * or the retry limit is reached. The share fields, bitmap, loading flag and retry counter are
 * shared by these steps. onDestroy drops pending handler work and recycles the bitmap.
 */
package com.albeza.albeza_v2.ui.activity.webview;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

import com.albeza.common.lib.codec.StringCodec;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ScreenShotUtils;
import com.albeza.common.lib.view.PopupWindow.CommonPopupWindow;
import com.albeza.albeza_v2.bean.ShareWebPageBean;
import com.albeza.albeza_v2.util.ImageSaver;
import com.albeza.albeza_v2.util.PopupHelper;
import com.albeza.albeza_v2.util.ShareUtils;
import com.albeza.albeza_v2.ui.view.ActionSheetDialog;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseWebViewAct extends BaseMvpActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Request codes that tell onPermissionsGranted whether to prepare a share bitmap or save a
     * long-pressed image.
     */
    public static final int REQUEST_SAVE_SHARE_IMAGE = 10;
    public static final int REQUEST_DOWNLOAD_IMAGE = 11;
    private String pageUrl = "";
    private Bitmap shareBitmap;// 分享用的图片
    /**
     * Set by handleShareScheme. In shareType, "1" means an image and "2" means a link. In
     * isScreenCut, "0" means download imageUrl and "1" means screenshot the share web view.
     */
    private String shareType, imageUrl, isScreenCut, shareUrl, shareTitle, shareDesc;
    private AppSettingsDialog permissionDialog = null;
    private Intent urlIntent;
    /**
     * Created once through createWebView on the first share that has a URL, then reused. It is
     * also the view that gets screenshotted.
     */
    private WebView webView;
    /**
     * Counts share retries while no bitmap exists. It returns to 0 after a successful share or
     * once the retries give up.
     */
    private int shareRetryCount;
    /**
     * Set true when a download starts and false on the main thread when it ends. This stops
     * retryShare from starting a second download while one is in flight.
     */
    private volatile boolean shareBitmapLoading;
    protected abstract WebView createWebView();

    protected abstract WebView getWebView();


    private CommonPopupWindow sharePopup;

    /**
     * Handler() with no argument binds to the looper of the thread that builds this activity.
     * Every message hides the loading view and then dispatches by its what, which is a share
     * button id.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            hideLoading();
            handleShareMessage(msg.what);
        }
    };

    /**
     * The sheet item does not use imgUrl. saveLongClickedImage queries the web view's hit test
     * again when the save runs.
     */
    private void showImageActionSheet(final String imgUrl) {
        new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("保存到相册", R.color.color_529BFF, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        requestSavePermission();
                    }
                }).show();
    }

    private void showSharePopup() {
        // The popup is built once and re-shown later. A button tap posts its view id after 2000
        // ms, which gives the share bitmap time to load before shareToPlatform checks it.
        if (sharePopup == null) {
            sharePopup = PopupHelper.showSharePopupForResult(mContext, getWebView(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoading();
                    Message message = new Message();
                    message.what = v.getId();
                    handler.sendMessageDelayed(message, 2000);
                }
            });
        } else {
            if (!sharePopup.isShowing()) {
                sharePopup.showAtLocation(getWebView(), Gravity.BOTTOM, 0, 0);
            }
        }
    }

    private void saveImage(String data) {
        try {
            // A network URL is downloaded. Anything else, such as a data URI from the hit test, is
            // handed to ImageSaver as base64 content. Both outcomes are shown through showError,
            // and on success that text is the saved path.
            if (URLUtil.isNetworkUrl(data)) {
                ImageSaver.builder(mContext).setUrl(data).setCallback(new ImageSaver.ResultCallback() {
                    @Override
                    public void onFailure(String message) {
                        showError(message);
                    }

                    @Override
                    public void onSuccess(String path) {
                        showError(path);
                    }
                }).build().saveFromUrl();
            } else {
                ImageSaver.builder(mContext).setBase64Content(data).setCallback(new ImageSaver.ResultCallback() {
                    @Override
                    public void onFailure(String message) {
                        showError(message);
                    }

                    @Override
                    public void onSuccess(String path) {
                        showError(path);
                    }
                }).build().saveBase64();
            }
        } catch (Exception e) {
            showError("保存失败，请稍后重试");
        }
    }


    // 递归重新加载图片，并分享
    private void retryShare(final int share_media) {
        // Restarts bitmap preparation only if nothing is loaded and nothing is in flight, then
        // re-dispatches the share at once. Trace: the count goes 0→1→…→6 across calls.
        // shareToPlatform schedules a retry while the count is ≤5, so at most six retries run one
        // second apart before it resets and gives up.
        shareRetryCount = shareRetryCount + 1;
        if (shareBitmap == null && !shareBitmapLoading) {
            prepareShareBitmap();
        }
        Message message = new Message();
        message.what = share_media == 0 ? R.id.share_wx : R.id.share_pyq;
        handler.sendMessage(message);
    }

    // 点击分享
    private void handleShareMessage(int viewId) {
        // Only the two share button ids act here. Any other id just hides the loading view.
        switch (viewId) {
            case R.id.share_wx:// 微信分享
                shareToPlatform(0);
                break;
            case R.id.share_pyq:// 朋友圈分享
                shareToPlatform(1);
                break;
        }
    }


    // 保存长按保存图片
    private void requestSavePermission() {
        // Storage is requested at runtime only on API 23 and above. Below that the permission is
        // granted at install time, so the save runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(mContext, perms)) {
                saveLongClickedImage();
            } else {
                EasyPermissions.requestPermissions(this, "保存图片需要读取sd卡的权限", REQUEST_DOWNLOAD_IMAGE, perms);
            }
        } else {
            saveLongClickedImage();
        }
    }

    // 准备分享图片
    private void requestSharePermission() {
        // Once the permission is granted, onPermissionsGranted continues with prepareShareBitmap
        // under REQUEST_SAVE_SHARE_IMAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(mContext, perms)) {
                prepareShareBitmap();
            } else {
                EasyPermissions.requestPermissions(this, "保存图片需要读取sd卡的权限", REQUEST_SAVE_SHARE_IMAGE, perms);
            }
        } else {
            prepareShareBitmap();
        }
    }

    /**
     * Clears every share field to "" and recycles the old bitmap, so a new share never reuses the
     * previous image.
     */
    private void resetShareState() {
        shareType = "";
        imageUrl = "";
        isScreenCut = "";
        shareUrl = "";
        shareTitle = "";
        shareDesc = "";
        if (shareBitmap != null && !shareBitmap.isRecycled()) {
            shareBitmap.recycle();
            shareBitmap = null;
        }
    }

    private void prepareShareBitmap() {
        try {
            // Any previous bitmap is dropped first. An image share with isScreenCut "0", or a link
            // share, starts an async download. An image share with isScreenCut "1" screenshots
            // synchronously. Other combinations leave the bitmap null, so the share retries and
            // then gives up.
            if (shareBitmap != null && !shareBitmap.isRecycled()) {
                shareBitmap.recycle();
                shareBitmap = null;
            }
            if (TextUtils.equals("1", shareType)) {// 图片
                if (TextUtils.equals("0", isScreenCut)) {
                    loadShareBitmapAsync(imageUrl);
                } else if (TextUtils.equals("1", isScreenCut)) {// 代表截屏
                    shareBitmap = ScreenShotUtils.captureWebView(this, webView);
                }
            } else if (TextUtils.equals("2", shareType)) {// 链接
                loadShareBitmapAsync(imageUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void loadShareBitmapAsync(final String url) {
        shareBitmapLoading = true;
        // Glide's submit().get() blocks, so it runs on a new thread. The result is written through
        // handler.post so that shareBitmap and the flag change only on the handler's thread. A
        // failed load clears the flag but leaves the bitmap null, which allows retryShare to start
        // another download.
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = Glide.with(mContext).asBitmap().load(url).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            final Bitmap loaded = bitmap;
            handler.post(() -> {
                shareBitmapLoading = false;
                if (loaded != null) shareBitmap = loaded;
            });
        }).start();
    }

    // 分享操作
    private void shareToPlatform(int shareType) {
        // The parameter shareType (0 for share_wx, 1 for share_pyq) hides the field.
        // this.shareType ("1" or "2") selects image or link.
        if (shareBitmap == null) {
            if (shareRetryCount <= 5) {
                handler.postDelayed(() -> retryShare(shareType), 1000);
            } else {
                shareRetryCount = 0;
            }
            return;
        }
        shareRetryCount = 0;
        if (TextUtils.equals("1", this.shareType)) {// 分享图片
            ShareUtils.shareImage(shareBitmap, "", shareType, false);
        } else if (TextUtils.equals("2", this.shareType)) {// url地址
            ShareWebPageBean shareWebPageBean = new ShareWebPageBean();
            shareWebPageBean.setTitle(this.shareTitle);
            // An empty description is replaced with a single space.
            shareWebPageBean.setContent(TextUtils.isEmpty(shareDesc) ? " " : shareDesc);
            shareWebPageBean.setTransaction("webpage");
            shareWebPageBean.setImageUrl(this.shareUrl);
            shareWebPageBean.setWebpageUrl(this.shareUrl);
            // The share call gets a mutable ARGB_8888 copy, separate from the bitmap that
            // resetShareState or onDestroy may recycle.
            Bitmap thumb = shareBitmap != null ? shareBitmap.copy(Bitmap.Config.ARGB_8888, true) : null;
            ShareUtils.shareWebPage(this, shareWebPageBean, thumb, shareType);
        }
    }


    protected boolean handleExternalUrl(String url) {
        boolean isHandle = false;
        try {
            if (url.contains("platformapi/startApp")
                    || (url.contains("weixin://") && !url.contains("&client=client"))
                ) {
                urlIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                urlIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                urlIntent.setComponent(null);
                urlIntent.setSelector(null);
                startActivity(urlIntent);
                isHandle = true;
            } else if (url.contains("tel:")) {
                // ACTION_DIAL opens the dialer with the number filled in and places no call.
                urlIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(urlIntent);
                isHandle = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isHandle;
    }

    @Override
    protected void onDestroy() {
        // Pending share dispatches, retries and page-ready callbacks are removed first, so none of
        // them runs after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        if (shareBitmap != null && !shareBitmap.isRecycled()) {
            shareBitmap.recycle();
            shareBitmap = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // 保存权限
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // An EasyPermissions callback after a grant. Each request code resumes the flow that asked
        // for the permission.
        Log.e("ShareActionActivity", "onPermissionsGranted(ShareActionActivity.java:221)" + "onPermissionsGranted:" + requestCode + ":" + perms.size());
        if (requestCode == REQUEST_SAVE_SHARE_IMAGE) {
            prepareShareBitmap();
        } else if (requestCode == REQUEST_DOWNLOAD_IMAGE) {
            saveLongClickedImage();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial shows the settings dialog. An ordinary denial does nothing, so
        // no bitmap is prepared and the share gives up after its retries.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setTitle("温馨提示")
                    .setRationale("此功能需要读写存储权限，否则无法正常使用，是否打开设置")
                    .setPositiveButton("是").setNegativeButton("否").build().show();
        }
    }

    // longClickUrl 长按图片
    public void showLongClickedImageSheet() {
        // The hit test reflects the last touch. For image types, getExtra holds the image URL or
        // data.
        WebView.HitTestResult result = ((WebView) getWebView()).getHitTestResult();
        if (null == result)
            return;
        int type = result.getType();
        if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            String longClickUrl = result.getExtra();
            Logger.d("BaseWebViewAct==============eventOnClick longClickUrl：" + longClickUrl);
            showImageActionSheet(longClickUrl);
        }
    }

    // 保存图片
    public void saveLongClickedImage() {
        WebView.HitTestResult result = ((WebView) getWebView()).getHitTestResult();
        if (null == result)
            return;
        int type = result.getType();
        if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            String longClickUrl = result.getExtra();
            Logger.d("BaseWebViewAct==============eventOnClick longClickUrl：" + longClickUrl);
            saveImage(longClickUrl);
        }
    }

    // 绑定 longClick 监听
    protected void bindLongClickListener() {
        // Returning false lets the web view's own long-press handling run as well.
        WebView webView = getWebView();
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showLongClickedImageSheet();
                return false;
            }
        });
    }

    @Override
    protected void eventOnClick() {
        Logger.d("BaseWebViewAct==============eventOnClick");
        bindLongClickListener();
    }

    protected boolean handleShareScheme(@NonNull String url) {
        // For example, ".../albezaWxFenXiang?XYZ" gives content "XYZ", which StringCodec decodes
        // into JSON. The state is reset before parsing, so even a failed URL clears the previous
        // share. The method returns true only for shareType "1" or "2"; decode or JSON errors
        // return false.
        if (!url.contains("albezaWxFenXiang?")) {
            return false;
        }
        String content = url.substring(url.indexOf("albezaWxFenXiang?") + "albezaWxFenXiang?".length());
        resetShareState();
        try {
            content = StringCodec.decode(content);
            JSONObject json = new JSONObject(content);
            shareType = json.optString("shareType");
            imageUrl = json.optString("imageUrl");
            isScreenCut = json.optString("isScreenCut");
            shareUrl = json.optString("shareUrl");
            shareTitle = json.optString("shareTitle");
            shareDesc = json.optString("shareDesc");
            if (TextUtils.equals(shareType, "1") || TextUtils.equals(shareType, "2")) {// 接收到的是分享
                // bundle comes from the superclass and is not declared here.
                bundle.putString("sharewx", shareType);
                // With an empty shareUrl the popup still opens, but no page loads, so no bitmap is
                // prepared and the share retries until it gives up.
                if (!TextUtils.isEmpty(shareUrl)) {
                    if (webView == null) {
                        webView = createWebView();
                    }
                    webView.setVisibility(View.VISIBLE);
                    webView.loadUrl(shareUrl);
                    webView.loadUrl("javascript:window.location.reload( true )");
                    webView.setWebViewClient(new WebViewClient() {
                        private void onPageReady() {
                            requestSharePermission();// 申请权限后准备分享图片
                        }

                        @Override
                        public void onPageFinished(WebView view, String url) {
                            // onPageFinished can fire more than once, for example after the forced
                            // reload. Each call schedules another permission check and bitmap
                            // preparation 2 s later, which replaces any earlier bitmap.
                            handler.postDelayed(() -> onPageReady(), 2000);
                            super.onPageFinished(view, url);
                        }
                    });
                }
                showSharePopup();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * Downloads the image at imagePath through ImageSaver and reports the saved path or the error
     * through showError.
     */
    public void loadShareImage(String imagePath) {
        ImageSaver.builder(mContext).setUrl(imagePath).setCallback(new ImageSaver.ResultCallback() {
            @Override
            public void onFailure(String message) {
                showError(message);
            }

            @Override
            public void onSuccess(String path) {
                showError(path);
            }
        }).build().saveFromUrl();
    }
}
