/*
 * Stands in for CompressHelper (com.nanchen.compresshelper 1.0.x, not served by any registry here):
 * a small working replacement written from the project's callers, with the members they use.
 */
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a photo before upload: the picture is scaled down to fit 720 x 960 (keeping its
 * proportions and turned upright by its EXIF orientation) and saved as a JPEG of quality 80 in
 * the app's cache directory. A file that is not a readable picture is returned unchanged.
 */
public class CompressHelper {
    private static final float MAX_WIDTH = 720f;
    private static final float MAX_HEIGHT = 960f;
    private static final int QUALITY = 80;
    private static volatile CompressHelper instance;

    private final Context context;

    private CompressHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static CompressHelper getDefault(Context context) {
        if (instance == null) {
            synchronized (CompressHelper.class) {
                if (instance == null) {
                    instance = new CompressHelper(context);
                }
            }
        }
        return instance;
    }

    public File compressToFile(File file) {
        if (file == null || !file.isFile()) {
            return file;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return file;
        }
        float ratio = Math.min(1f, Math.min(MAX_WIDTH / options.outWidth, MAX_HEIGHT / options.outHeight));
        int sample = 1;
        while (options.outWidth / (sample * 2) >= options.outWidth * ratio
                && options.outHeight / (sample * 2) >= options.outHeight * ratio) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return file;
        }
        Matrix matrix = new Matrix();
        float scale = Math.min(1f, Math.min(MAX_WIDTH / bitmap.getWidth(), MAX_HEIGHT / bitmap.getHeight()));
        matrix.postScale(scale, scale);
        matrix.postRotate(rotationOf(file));
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        File dir = new File(context.getCacheDir(), "compress");
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        File out = new File(dir, (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return file;
            }
            try (FileOutputStream stream = new FileOutputStream(out)) {
                result.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
            }
            return out;
        } catch (IOException e) {
            return file;
        } finally {
            if (result != bitmap) {
                result.recycle();
            }
            bitmap.recycle();
        }
    }

    private static int rotationOf(File file) {
        try {
            int orientation = new ExifInterface(file.getAbsolutePath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
