/*
 * Saves an image from a Bitmap, a Base64 string or a network URL. Each source is re-encoded as
 * JPEG and passed to writeToGallery, which writes a file under a folder on external storage and
 * reports the result through ResultCallback. Instances come only from Builder, whose values the
 * private constructor copies once. The static saveToAlbum works on its own: on Android 10 and
 * later it inserts a MediaStore row and streams the compressed bitmap into it, and on earlier
 * versions it delegates to ImageUtils.
 */
package com.albeza.albeza_v2.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.URLUtil;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class ImageSaver {

    private Context context;
    private ResultCallback callback;
    private String url;
    private Bitmap bitmap;
    private String base64Content;
    private String folderName;

    /**
     * Saves the bitmap to the album (DCIM/<package>) as utilcode's ImageUtils.save2Album does, whose
     * media-store insert on Android 10 and later names the MIME type "image/*", which the media
     * store of Android 11 and later refuses: here the insert names the format's own type.
     *
     * @return whether the image was saved
     */
    public static boolean saveToAlbum(Context context, Bitmap src, Bitmap.CompressFormat format, int quality, boolean recycle) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return ImageUtils.save2Album(src, format, quality, recycle) != null;
        }
        ContentValues values = new ContentValues();
        // The lowercase enum name up to its first underscore serves as both extension and MIME
        // subtype: JPEG gives "jpeg" and "image/jpeg", PNG gives "png", WEBP_LOSSY gives "webp".
        String type = format.name().toLowerCase().split("_")[0];
        // Quality 90 as JPEG, for example, gives a name of the form "<millis>_90.jpeg".
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + "_" + quality + "." + type);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + type);
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + context.getPackageName());
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A null Uri means no row was created, so nothing has been written and there is nothing to
        // remove.
        if (uri == null) {
            return false;
        }
        boolean saved;
        // The stream is closed whether compression succeeds or throws, and any exception from
        // opening, writing or closing counts as not saved.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            saved = src.compress(format, quality, out);
        } catch (Exception e) {
            e.printStackTrace();
            saved = false;
        }
        // Recycling happens whatever the outcome, so with recycle true the caller must not touch
        // src again, even after a false return.
        if (recycle) {
            src.recycle();
        }
        if (!saved) {
            // Deleting the inserted row on failure keeps an empty entry out of the album.
            resolver.delete(uri, null, null);
        }
        return saved;
    }

    /*
       文件写入到Gallery中
    */
    private void writeToGallery(String targetName, byte[] data) throws Exception {
        // Only a mounted external storage state goes on; otherwise the failure callback gets the
        // storage message and no file is written.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) { //如果sd卡存在
            try {
                //创建目录
                String sdCardDir = Environment.getExternalStorageDirectory().getCanonicalPath() + File.separator + folderName;

                File appDir = new File(sdCardDir);
                if (!appDir.exists()) {   //若不存在，创建目录，可以在应用启动的时候创建
                    appDir.mkdirs();
                }

                //写入文件
                String targetFileName = sdCardDir + "/" + targetName;    //要保存的文件名
                try (FileOutputStream fos = new FileOutputStream(targetFileName)) {
                    fos.write(data);
                    fos.flush();
                }

                //插入相册
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(targetFileName))));

                //返回结果
                callback.onSuccess("图片已成功保存到" + sdCardDir);
            } catch (FileNotFoundException e) {
                // Only FileNotFoundException is handled here, for example when the directory could
                // not be created. Other I/O errors propagate to the caller's catch, which reports
                // its own failure.
                e.printStackTrace();
                callback.onFailure("图片保存失败，请稍后重试");
            }
        } else {
            callback.onFailure("SD卡不存在或者不可读写");
        }
    }

    /**
     * base64图片保存：
     * 截取保存图片base64例如：data:image/png;base64,xxxx，需要按逗号截取逗号后面的字符串
     *
     * @param targetName：目标文件名，例如ImageSaverUtil.JPG
     */
    private void decodeAndSave(final String targetName, final String base64) {
        try {
            // For a data URI such as "data:image/png;base64,AAAA", only "AAAA" after the comma is
            // decoded; a string without a comma is decoded whole.
            final String imageContent = base64.contains(",") ? base64.split(",")[1] : base64;
            // Malformed Base64 makes decode throw IllegalArgumentException, which the catch below
            // reports as a failure.
            final byte[] data = Base64.decode(imageContent, Base64.NO_WRAP);
            // decodeByteArray returns null for bytes that aren't a recognised image, and that case
            // is reported instead of saved.
            final Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            if (bitmap != null) {
                // The image is re-encoded as JPEG rather than written as its original bytes, so
                // the content matches the ".jpg" name.
                compressAndSave(targetName, bitmap);
            } else {
                callback.onFailure("保存失败，请稍后重试");
            }
        } catch (Exception e) {
            callback.onFailure("保存失败，请稍后重试");
        }
    }

    /**
     * 压缩并保存文件
     *
     * @param targetName：目标文件名，例如ImageSaverUtil.JPG
     * @param bmp：要压缩的bitmap
     */
    private void compressAndSave(final String targetName, final Bitmap bmp) {
        ByteArrayOutputStream baos;
        try {
            baos = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] data = baos.toByteArray();
            writeToGallery(targetName, data);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure("图片保存失败，请稍后重试");
        }
    }

    /**
     * Glide下载并且保存
     *
     * @param targetName：目标文件名，例如ImageSaverUtil.JPG
     * @param url：图片url
     */
    private void downloadAndSave(final String targetName, final String url) {
        // Glide loads asynchronously, so saveFromUrl returns before anything is written, and the
        // callback fires later from one of the two target methods.
        Glide.with(context).asBitmap().load(url).into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@androidx.annotation.NonNull Bitmap bitmap, @androidx.annotation.Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                ByteArrayOutputStream baos;
                try {
                    baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    byte[] data = baos.toByteArray();
                    writeToGallery(targetName, data);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure("图片保存失败，请稍后重试");
                }
            }

            @Override
            public void onLoadFailed(@androidx.annotation.Nullable android.graphics.drawable.Drawable errorDrawable) {
                // A failed download, such as an unreachable address, reports the generic save
                // failure and creates no file.
                callback.onFailure("图片保存失败，请稍后重试");
            }
        });
    }

    /**
     * 私有化构造方法
     */
    private ImageSaver(Builder builder) {
        this.callback = builder.callback;
        this.context = builder.context;
        this.url = builder.url;
        this.bitmap = builder.bitmap;
        this.base64Content = builder.base64Content;
        this.folderName = builder.folderName;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * 回调监听
     */
    public interface ResultCallback {

        /**
         * 保存成功，返回成功提示信息
         */
        void onSuccess(String msg);

        /**
         * 保存失败，返回错误提示信息
         */
        void onFailure(String errorMsg);

    }

    /**
     * Builder模式
     */
    public static class Builder {

        private Context context;
        private ResultCallback callback;
        private String url;
        private Bitmap bitmap;
        private String base64Content;
        private String folderName = "WebViewImageLongSave";//默认文件夹

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCallback(@androidx.annotation.NonNull ResultCallback resultCallBack) {
            this.callback = resultCallBack;
            return this;
        }

        public Builder setUrl(@androidx.annotation.NonNull String url) {
            this.url = url;
            return this;
        }

        public Builder setBitmap(@androidx.annotation.NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public Builder setBase64Content(@androidx.annotation.NonNull String base64Content) {
            this.base64Content = base64Content;
            return this;
        }

        public Builder setFolderName(@androidx.annotation.NonNull String folderName) {
            this.folderName = folderName;
            return this;
        }

        /**
         * build checks nothing; a missing callback, context or source is detected only when a save
         * method runs.
         */
        public ImageSaver build() {
            return new ImageSaver(this);
        }

    }

    /*
        保存base64格式的图片
     */
    public void saveBase64() {

        // Each save method checks in this order: callback, then context, then its own source. A
        // missing one throws IllegalStateException before any I/O.
        if (callback == null) {
            throw new IllegalStateException("===ResultCallBack is null,you can must implement.===");
        }

        if (context == null) {
            throw new IllegalStateException("===mContext is null,you can must implement.===");
        }

        if (base64Content == null) {
            throw new IllegalStateException("===base64Content is null.===");
        }

        // The file name is the current millisecond plus ".jpg", so two saves in the same
        // millisecond write to one file and the later save overwrites it.
        decodeAndSave(System.currentTimeMillis() + ".jpg", base64Content);

    }

    /*
        保存Bitmap图片
     */
    public void saveBitmap() {

        if (callback == null) {
            throw new IllegalStateException("===ResultCallBack is null,you can must implement.===");
        }

        if (context == null) {
            throw new IllegalStateException("===mContext is null,you can must implement.===");
        }

        if (bitmap == null) {
            throw new IllegalStateException("===bitmap is null.===");
        }

        // Compression and the file write run on the calling thread, and the callback is invoked
        // before this method returns.
        compressAndSave(System.currentTimeMillis() + ".jpg", bitmap);

    }

    /*
        保存图片的url地址
     */
    public void saveFromUrl() {

        if (callback == null) {
            throw new IllegalStateException("===ResultCallBack is null,you can must implement.===");
        }

        if (context == null) {
            throw new IllegalStateException("===mContext is null,you can must implement.===");
        }

        // URLUtil.isNetworkUrl accepts only http and https addresses, so file paths and data URIs
        // are rejected before reaching Glide.
        if (TextUtils.isEmpty(url) || !URLUtil.isNetworkUrl(url)) {
            throw new IllegalStateException("===url is null or Illegal address");
        }

        downloadAndSave(System.currentTimeMillis() + ".jpg", url);
    }

}
