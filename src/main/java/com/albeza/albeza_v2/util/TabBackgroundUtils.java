/*
 * Lets an activity's status bar show a drawable instead of a flat colour. setStatusBarBackground
 * makes the system bar transparent, then finds or creates one tagged View at the back of the
 * DecorView and sets the drawable on it. That view is as tall as the status bar, as measured by
 * getStatusBarHeight. The tag lets repeated calls reuse that single view instead of stacking new
 * ones.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;

/**
 * 状态栏背景：用图片/渐变代替纯色
 */
public final class TabBackgroundUtils {

    private static final String TAG_STATUS_BAR_BG = "tab_status_bar_background";

    private TabBackgroundUtils() {
    }

    /**
     * 状态栏设为透明，在 DecorView 最底层（index 0）放一个状态栏高度的 View，背景为 drawable，
     * 于是状态栏区域显示该 drawable，状态栏文字改为浅色。
     * 之后别的页面再设置不透明的纯色状态栏时，系统的状态栏颜色会盖在它上面，不用手动移除。
     */
    public static void setStatusBarBackground(Activity activity, @DrawableRes int drawableRes) {
        // setStatusBarColor and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS exist only from API 21, so older
        // devices are left unchanged.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // While the translucent flag is set the system ignores the status bar colour, so the flag
        // is cleared before the transparent colour is applied.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        ViewGroup decorView = (ViewGroup) window.getDecorView();
        View background = decorView.findViewWithTag(TAG_STATUS_BAR_BG);
        if (background == null) {
            background = new View(activity);
            background.setTag(TAG_STATUS_BAR_BG);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity), Gravity.TOP);
            // Index 0 puts the view behind the content, so it shows only through the transparent
            // status bar area; the DecorView is a FrameLayout, hence FrameLayout params with TOP
            // gravity.
            decorView.addView(background, 0, lp);
        }
        background.setBackgroundResource(drawableRes);
        background.setVisibility(View.VISIBLE);

        // 深色背景配浅色状态栏文字
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = decorView.getSystemUiVisibility();
            // Only the light-status-bar bit is cleared; all other system UI flags are written back
            // unchanged.
            decorView.setSystemUiVisibility(flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The fallback below rounds to the nearest pixel: at density 1.5, 24 × 1.5 + 0.5 = 36.5,
        // which the cast turns into 36.
        if (resId > 0) {
            return activity.getResources().getDimensionPixelSize(resId);
        }
        // 取不到时按 24dp 计算
        return (int) (24 * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
