/*
 * Shows an update prompt, downloads the install package and hands it to the system installer. A
 * caller chains with(...), the setters and build(), then calls start(). The confirm button either
 * runs the caller's confirm callback or calls startDownload itself. startDownload streams the body
 * on an IO thread into a temporary file and posts percent changes to the main thread for the
 * progress dialog, the notification or both. It then renames the file and ends in
 * onDownloadSuccess or onDownloadFailed, which both clear the downloading flag, the progress
 * dialog and the notification shared by these steps.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2_hkhb.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * APP 版本更新：弹出更新提示，下载安装包（ApiService.downloadFile）并调起系统安装
 * <p>
 * downFlag 为 "2" 时是强制更新：没有“暂不更新”按钮，弹窗也不能取消。
 */
public class AppUpdater {

    /** 强制更新标识 */
    public static final String FLAG_FORCE = "2";
    /**
     * Notification channel id; on Android O and later the progress notification is posted under a
     * channel created with this id in showNotification.
     */
    private static final String CHANNEL_ID = "app_update";
    /**
     * notify and cancel use the same id, so each progress update replaces the one notification and
     * cancelNotification removes it.
     */
    private static final int NOTIFY_ID = 0x1001;
    /**
     * Fixed file name, so each download replaces the previous package in the app's external
     * Downloads directory.
     */
    private static final String APK_NAME = "update.apk";

    private final Context context;
    private final String downFlag;
    private final boolean cancelable;
    private final boolean showNotification;
    private final String downloadUrl;
    private final String verDesc;
    private final UpdateCallback confirmCallback;
    private final UpdateCallback failedCallback;
    private final UpdateCallback skipCallback;

    /**
     * Carries progress from the IO thread running writeFile to the main thread, where the views
     * and the notification may be touched.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Replaced on every start(); the previous one is dismissed first if it is still showing.
     */
    private CommomDialog updateDialog;
    private CommomDialog progressDialog;
    /**
     * progressBar and progressText are set only when the progress dialog's view is inflated; when
     * only the notification shows progress they can be null, which updateProgress checks.
     */
    private ProgressBar progressBar;
    private TextView progressText;
    /**
     * Non-null only while a progress notification is up; cancelNotification resets it, so a second
     * cancel does nothing.
     */
    private NotificationCompat.Builder notifyBuilder;
    /**
     * True from the start of a download until onDownloadSuccess or onDownloadFailed, so further
     * startDownload calls in between return at once.
     */
    private boolean downloading;

    /**
     * 确定 / 失败 / 跳过 回调
     */
    public interface UpdateCallback {
        void call();
    }

    private AppUpdater(Builder builder) {
        this.context = builder.context;
        this.downFlag = builder.downFlag;
        this.cancelable = builder.cancelable;
        this.showNotification = builder.showNotification;
        this.downloadUrl = builder.downloadUrl;
        this.verDesc = builder.verDesc;
        this.confirmCallback = builder.confirmCallback;
        this.failedCallback = builder.failedCallback;
        this.skipCallback = builder.skipCallback;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public String getDownFlag() {
        return downFlag;
    }

    private boolean isForce() {
        return FLAG_FORCE.equals(downFlag);
    }

    /**
     * 显示更新提示弹窗
     */
    public void start() {
        // A finishing Activity cannot show a dialog, so nothing is shown and no callback runs.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        final boolean force = isForce();
        updateDialog = CommomDialog.with(context);
        // The back key closes the prompt only when the update is not forced and the builder
        // allowed it; downFlag "2" with cancelable true still gives false.
        updateDialog.setCancelable(!force && cancelable);
        updateDialog.setCanceledOnTouchOutside(false);
        // 非强制更新时按返回键关闭，等同于“暂不更新”
        updateDialog.setOnCancelListener(dialog -> invoke(skipCallback));
        updateDialog.setView(R.layout.dialog_app_update)
                .setViewListener(contentView -> {
                    TextView descView = contentView.findViewById(R.id.tv_update_desc);
                    descView.setText(verDesc == null ? "" : verDesc);
                    View skipView = contentView.findViewById(R.id.tv_update_skip);
                    if (force) {
                        skipView.setVisibility(View.GONE);
                        contentView.findViewById(R.id.v_update_line).setVisibility(View.GONE);
                    }
                    skipView.setOnClickListener(v -> {
                        updateDialog.dismiss();
                        invoke(skipCallback);
                    });
                    // With a confirm callback set, the download is not started here and the caller
                    // decides when to call startDownload; with no callback and a non-Activity
                    // context, confirming only closes the dialog.
                    contentView.findViewById(R.id.tv_update_confirm).setOnClickListener(v -> {
                        updateDialog.dismiss();
                        if (confirmCallback != null) {
                            confirmCallback.call();
                        } else if (context instanceof Activity) {
                            // 没有设置确定回调时直接开始下载
                            startDownload((Activity) context);
                        }
                    });
                })
                .show();
        // Sized after show(), on the window the dialog now uses: 80% of the screen width.
        ProtocolUtils.setDialogWidth(updateDialog.getWindow(), 0.8f);
    }

    /**
     * 下载安装包到 APP 的外部文件目录，完成后调起安装
     */
    public void startDownload(Activity activity) {
        // Ignores a second tap or call while a download is running.
        if (downloading) {
            return;
        }
        if (TextUtils.isEmpty(downloadUrl)) {
            // A null context makes onDownloadFailed fall back to the stored context's application
            // context.
            onDownloadFailed(null);
            return;
        }
        final Context appContext = activity.getApplicationContext();
        // App-specific external directory; it is null when external storage is unavailable, and
        // that is reported as a failure.
        File dir = appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            onDownloadFailed(null);
            return;
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Writing to the ".tmp" name first means update.apk only ever holds a fully written
        // package; a broken download never replaces the old file.
        final File apkFile = new File(dir, APK_NAME);
        final File tmpFile = new File(dir, APK_NAME + ".tmp");
        downloading = true;

        // 通知栏显示进度时不再弹进度框（强制更新除外，必须等下载完成）
        if (showNotification) {
            showNotification(appContext);
        }
        // Three cases: without the notification only the dialog shows; with the notification and
        // no force, only the notification; with the notification and force, both, so the user
        // waits in the non-cancelable dialog.
        if (!showNotification || isForce()) {
            showProgressDialog(activity);
        }

        // 经 ApiService.downloadFile 流式下载，在 IO 线程写文件，主线程回调
        ApiManager.getInstance().getApiService().downloadFile(downloadUrl)
                .subscribeOn(Schedulers.io())
                .map(body -> {
                    // Runs on the IO thread; writeFile returns only once the whole body is on
                    // disk.
                    writeFile(body, tmpFile);
                    if (apkFile.exists()) {
                        // The old package is removed so that the rename below has no existing
                        // target.
                        apkFile.delete();
                    }
                    if (!tmpFile.renameTo(apkFile)) {
                        // A failed rename becomes an error and takes the same path as a failed
                        // download.
                        throw new IOException("rename failed");
                    }
                    return apkFile;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> onDownloadSuccess(appContext, file), e -> {
                    e.printStackTrace();
                    // Removes any partial temp file before the UI is reset and the failure
                    // callback runs.
                    tmpFile.delete();
                    onDownloadFailed(appContext);
                });
    }

    /**
     * 写文件并回报进度（后台线程）
     */
    private void writeFile(ResponseBody body, File file) throws IOException {
        // contentLength() is -1 when the server sends no length; total is then not positive, so no
        // progress is posted, but the file is still written.
        long total = body.contentLength();
        long current = 0;
        int lastPercent = -1;
        byte[] buf = new byte[8192];
        // The body is closed as well as its stream; resources close in reverse order: output,
        // input, then body.
        try (ResponseBody closing = body; InputStream is = body.byteStream(); OutputStream os = new FileOutputStream(file)) {
            int len;
            while ((len = is.read(buf)) != -1) {
                os.write(buf, 0, len);
                current += len;
                if (total > 0) {
                    // Whole percent, computed in long so large files do not overflow: 300,000 of
                    // 2,000,000 bytes gives 30,000,000 / 2,000,000 = 15.
                    final int percent = (int) (current * 100 / total);
                    // 百分比变化时才刷新，避免频繁刷新通知栏
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        // percent is final, so the lambda posts this value; with one post per
                        // change, a download posts at most about 101 times.
                        mainHandler.post(() -> updateProgress(percent));
                    }
                }
            }
            os.flush();
        }
    }

    private void showProgressDialog(Activity activity) {
        // No dialog is shown on a finishing Activity.
        if (activity.isFinishing()) {
            return;
        }
        progressDialog = CommomDialog.with(activity);
        // Neither back nor an outside touch closes it; only dismissProgressDialog does, on success
        // or failure.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setView(R.layout.dialog_app_update_progress)
                .setViewListener(contentView -> {
                    progressBar = contentView.findViewById(R.id.pb_update_progress);
                    progressText = contentView.findViewById(R.id.tv_update_progress);
                })
                .show();
        ProtocolUtils.setDialogWidth(progressDialog.getWindow(), 0.8f);
    }

    private void dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            // 所属 Activity 已销毁
            e.printStackTrace();
        }
        // Cleared even when dismiss threw, so a later call finds nothing to dismiss.
        progressDialog = null;
    }

    private void showNotification(Context appContext) {
        NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // Channels exist from Android O on; creating the same id again on each download is
        // allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    appContext.getString(R.string.ui_update_channel_name), NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(channel);
        }
        // The low-importance channel and setOnlyAlertOnce keep repeated progress updates silent;
        // setOngoing keeps the user from swiping the notification away mid-download.
        notifyBuilder = new NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(appContext.getString(R.string.ui_update_downloading))
                .setContentText("0%")
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setProgress(100, 0, false);
        manager.notify(NOTIFY_ID, notifyBuilder.build());
    }

    private void cancelNotification(Context appContext) {
        if (notifyBuilder == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(NOTIFY_ID);
        }
        notifyBuilder = null;
    }

    /** 主线程 */
    private void updateProgress(int percent) {
        // Each target is updated only if it is present, since either the dialog or the
        // notification may be absent.
        if (progressBar != null) {
            progressBar.setProgress(percent);
        }
        if (progressText != null) {
            progressText.setText(percent + "%");
        }
        if (notifyBuilder != null) {
            // Uses the stored context's application context because this method receives no
            // context of its own.
            NotificationManager manager = (NotificationManager) context.getApplicationContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                notifyBuilder.setProgress(100, percent, false).setContentText(percent + "%");
                manager.notify(NOTIFY_ID, notifyBuilder.build());
            }
        }
    }

    /** 主线程 */
    private void onDownloadSuccess(Context appContext, File apkFile) {
        // The flag is cleared first, so a new download may start even if installation then fails.
        downloading = false;
        dismissProgressDialog();
        cancelNotification(appContext);
        ToastUtils.show(appContext.getString(R.string.ui_update_download_done));
        try {
            // A failure to start the installer, such as no Activity handling the intent, is
            // reported as a download failure.
            installApk(appContext, apkFile);
        } catch (Exception e) {
            e.printStackTrace();
            onDownloadFailed(appContext);
        }
    }

    /** 主线程 */
    private void onDownloadFailed(Context appContext) {
        downloading = false;
        dismissProgressDialog();
        // appContext is null only when startDownload failed before it obtained the application
        // context.
        Context ctx = appContext != null ? appContext : context.getApplicationContext();
        cancelNotification(ctx);
        ToastUtils.show(ctx.getString(R.string.ui_update_download_failed));
        invoke(failedCallback);
    }

    /**
     * 调起系统安装（7.0 以上通过 FileProvider 授权）
     */
    private void installApk(Context appContext, File apkFile) throws ActivityNotFoundException {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the installer is started from an application context rather
        // than an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(appContext, appContext.getPackageName() + ".FileProvider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        appContext.startActivity(intent);
    }

    /**
     * Null-safe call for the optional callbacks.
     */
    private static void invoke(UpdateCallback callback) {
        if (callback != null) {
            callback.call();
        }
    }

    /**
     * Builder
     */
    public static class Builder {
        private final Context context;
        private String downFlag;
        /**
         * Defaults: cancelable is true, the notification is off, and the flag, URL, text and
         * callbacks are null.
         */
        private boolean cancelable = true;
        private boolean showNotification;
        private String downloadUrl;
        private String verDesc;
        private UpdateCallback confirmCallback;
        private UpdateCallback failedCallback;
        private UpdateCallback skipCallback;

        public Builder(Context context) {
            this.context = context;
        }

        /** 下载标识，"2" 为强制更新 */
        public Builder setDownFlag(String downFlag) {
            this.downFlag = downFlag;
            return this;
        }

        /** 非强制更新时弹窗能否按返回键取消 */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** 是否在通知栏显示下载进度 */
        public Builder setShowNotification(boolean showNotification) {
            this.showNotification = showNotification;
            return this;
        }

        public Builder setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
            return this;
        }

        /** 版本更新说明 */
        public Builder setVerDesc(String verDesc) {
            this.verDesc = verDesc;
            return this;
        }

        /** 点击“立即更新”；不设置时直接开始下载 */
        public Builder onConfirm(UpdateCallback callback) {
            this.confirmCallback = callback;
            return this;
        }

        /** 下载失败（主线程） */
        public Builder onFailed(UpdateCallback callback) {
            this.failedCallback = callback;
            return this;
        }

        /** 点击“暂不更新”或取消弹窗 */
        public Builder onSkip(UpdateCallback callback) {
            this.skipCallback = callback;
            return this;
        }

        public AppUpdater build() {
            return new AppUpdater(this);
        }
    }
}
