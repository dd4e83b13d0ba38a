/*
 * The Builder collects a Context, a URL and a file name, and build fills in a missing name from
 * the URL before creating an immutable instance. start looks for that name in FileUtils' download
 * directory. An existing file is opened through FileProvider with a view intent. Otherwise a
 * DownloadManager request is enqueued that writes to exactly that path, so a later start call with
 * the same name opens the file instead of downloading it again.
 */
package com.albeza.common.lib.utils;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

/**
 * 下载文件到 {@link FileUtils#getDownloadDir()}，由系统 DownloadManager 下载并在通知栏显示进度；
 * 同名文件已下载过时直接用其他应用打开。
 * <pre>
 * DownloadUtils.with(context).setUrl(url).setFileName(name).build().start();
 * </pre>
 */
public final class DownloadUtils {
    private final Context context;
    private final String url;
    private final String fileName;

    private DownloadUtils(Builder builder) {
        this.context = builder.context;
        this.url = builder.url;
        this.fileName = builder.fileName;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** 已下载过则打开，否则开始下载 */
    public void start() {
        // Only the file name identifies a download, so two URLs saved under the same name count as
        // one file.
        File file = new File(FileUtils.getDownloadDir(), fileName);
        if (file.isFile()) {
            open(file);
            return;
        }
        File dir = file.getParentFile();
        // The parent directory is created first so the destination given to DownloadManager has an
        // existing directory.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationUri(Uri.fromFile(file));
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }

    private void open(File file) {
        // The authority must match a FileProvider declared as package name plus ".FileProvider";
        // otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, mimeTypeOf(file.getName()))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no installed app handles the MIME type, a toast is shown instead of letting the
            // exception escape.
            ToastUtils.show("没有可以打开该文件的应用");
        }
    }

    private static String mimeTypeOf(String name) {
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        return type == null ? "*/*" : type;
    }

    public static final class Builder {
        private final Context context;
        private String url;
        private String fileName;

        private Builder(Context context) {
            // The application context is stored, so the download object does not hold the calling
            // Activity.
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /** 保存的文件名；不设时取 URL 的最后一段 */
        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public DownloadUtils build() {
            if (fileName == null || fileName.isEmpty()) {
                fileName = Uri.parse(url).getLastPathSegment();
            }
            return new DownloadUtils(this);
        }
    }
}
