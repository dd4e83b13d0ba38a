/*
 * Status-bar helpers: the height comes from ScreenUtils using the global context, and colouring is
 * delegated to the StatusBarCompat library.
 */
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

    /** 状态栏高度（px），用全局 Context；取不到时为 0 */
    public static int getStatusBarHeight() {
        return ScreenUtils.getStatusBarHeight(ContextHolder.get());
    }

    /** lightStatusBar 为 true 时状态栏文字为深色 */
    public static void setColor(Activity activity, @ColorInt int color, boolean lightStatusBar) {
        StatusBarCompat.setStatusBarColor(activity, color, lightStatusBar);
    }
}
