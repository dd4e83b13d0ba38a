package com.albeza.common.lib.utils;

import android.app.Activity;

import androidx.annotation.ColorInt;

import com.githang.statusbar.StatusBarCompat;

/**
 * 状态栏工具
 */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    /** lightStatusBar 为 true 时状态栏文字为深色 */
    public static void setColor(Activity activity, @ColorInt int color, boolean lightStatusBar) {
        StatusBarCompat.setStatusBarColor(activity, color, lightStatusBar);
    }
}
