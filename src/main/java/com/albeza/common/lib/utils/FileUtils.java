/*
 * File helpers rooted at rootPath, which is computed once from ContextHolder when the class is
 * initialized. getDownloadDir builds on rootPath, and isFileExists resolves relative names against
 * it. The other helpers check extensions against an allowlist, delete recursively and copy through
 * streams. decodeBitmap reads only the bounds first, picks a power-of-two sample size from the
 * screen's longer side, decodes, then rotates using readDegrees.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * 文件工具。应用自己的文件都放在 {@link #rootPath} 下。
 */
public final class FileUtils {
    /** 应用文件根目录：外部存储上的应用专属目录，没有外部存储时为内部 files 目录 */
    public static String rootPath = initRootPath();

    /** 可作为附件上传的文件类型（扩展名） */
    private static final Set<String> SUPPORTED_EXTENSIONS = new HashSet<>(Arrays.asList(
            "jpg", "jpeg", "png", "gif", "bmp", "webp",
            "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "zip", "rar"));

    private FileUtils() {
    }

    /**
     * This runs at class initialization. If ContextHolder.init has not run before FileUtils is
     * first used, the root becomes the shared external storage directory.
     */
    private static String initRootPath() {
        Context context = ContextHolder.get();
        if (context == null) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        // getExternalFilesDir returns null when external storage is unavailable, so the internal
        // files directory is used then.
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }

    /** 下载文件存放的目录（rootPath 下的 Download） */
    public static File getDownloadDir() {
        // The directory is not created here; DownloadUtils and copyFile create parent directories
        // themselves.
        return new File(rootPath, Environment.DIRECTORY_DOWNLOADS);
    }

    /** 文件是否存在；只给文件名（相对路径）时在下载目录里找 */
    public static boolean isFileExists(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File file = new File(path);
        // Example: "a.pdf" resolves to rootPath/Download/a.pdf, while an absolute path such as
        // "/sdcard/a.pdf" is used as given.
        if (!file.isAbsolute()) {
            file = new File(getDownloadDir(), path);
        }
        // isFile is false for directories, so a directory with that name does not count.
        return file.isFile();
    }

    /** 按扩展名判断能否作为附件上传 */
    public static boolean isSupportedFile(String name) {
        if (name == null) {
            return false;
        }
        int dot = name.lastIndexOf('.');
        // Examples: "Scan.JPG" gives "jpg", which is supported; "x.tar.gz" gives "gz", which is
        // not. A name with no dot, or one ending in ".", gives false.
        return dot >= 0 && SUPPORTED_EXTENSIONS.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT));
    }

    /** 删除目录及其下所有内容（也可以是单个文件），不存在时什么也不做 */
    public static void deleteDir(String path) {
        if (path != null) {
            delete(new File(path));
        }
    }

    private static void delete(File file) {
        // listFiles returns null for plain files and missing paths, which ends the recursion.
        // Children are removed before their parent because File.delete fails on a non-empty
        // directory.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // The boolean result is not checked, so a missing path or a failed delete passes silently.
        file.delete();
    }

    /** 复制文件，必要时建好目标目录；返回目标文件，复制失败时为 null */
    public static File copyFile(String srcPath, String destPath) {
        File dest = new File(destPath);
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // try-with-resources closes both streams. A missing source throws FileNotFoundException,
        // which is an IOException, so the method returns null.
        try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return dest;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 读图片：按屏幕尺寸缩小采样以免占用过多内存，并按 file 的 EXIF 方向转正。读不出时为 null
     */
    public static Bitmap decodeBitmap(Context context, Uri uri, File file) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int maxSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds, only outWidth and outHeight are filled in and no pixel memory
        // is allocated.
        options.inJustDecodeBounds = true;
        decode(context, uri, options);
        int sample = 1;
        // Example: for a 4000x3000 image on a screen whose longer side is 1920, 4000/2 = 2000 >=
        // 1920, so the sample becomes 2; then 4000/4 = 1000 < 1920 stops the loop. The decoded
        // longer side therefore stays at least the screen's longer side. A failed bounds read
        // leaves sizes at 0 or -1, so the loop does not run.
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        // A fresh Options object is created so inJustDecodeBounds is false and only the sample
        // size is set.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = decode(context, uri, options);
        // Rotation reads EXIF from file, not from uri, so the two should describe the same image.
        // A null file skips rotation.
        if (bitmap == null || file == null) {
            return bitmap;
        }
        int degrees = readDegrees(file);
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static Bitmap decode(Context context, Uri uri, BitmapFactory.Options options) {
        // The uri is opened again for each decode pass instead of reusing one stream.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    private static int readDegrees(File file) {
        try {
            int orientation = new ExifInterface(file.getAbsolutePath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotations are handled; mirrored or transposed orientations fall
            // to 0 and are left as they are.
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
            // An unreadable EXIF block means no rotation.
            return 0;
        }
    }
}
