/*
 * Static helpers that read screen width and the system status bar dimension from a Context's
 * resources, and show a PopupWindow below an anchor view, first shrinking its height on API 24 and
 * later so it ends at the screen bottom.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 屏幕尺寸、状态栏高度与弹窗定位
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** 屏幕宽度（px） */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** 状态栏高度（px），系统未提供时为 0 */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the platform has no such dimen, which yields 0 below.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * 在 anchor 下方弹出 popup。Android 7.0 起，高度为 MATCH_PARENT 的弹窗用 showAsDropDown 会铺满整屏，
     * 所以先把高度改成 anchor 底部到屏幕底部的距离。
     */
    public static void showAsDropDownAt(PopupWindow popup, View anchor, int yOff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visible = new Rect();
            anchor.getGlobalVisibleRect(visible);
            // Space left under the anchor: for example screen height 1920, anchor bottom 400 and
            // yOff 20 give a height of 1500.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visible.bottom - yOff;
            // A result of zero or less leaves the popup's own height unchanged.
            if (height > 0) {
                popup.setHeight(height);
            }
        }
        popup.showAsDropDown(anchor, 0, yOff);
    }
}
