/*
 * Converts dp to whole pixels using display density; the one-argument form needs ContextHolder to
 * be initialized.
 */
package com.albeza.common.lib.utils;

import android.content.Context;

/**
 * dp 与 px 换算
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    /** dp → px（四舍五入），用全局 Context */
    public static int dp2px(float dp) {
        return dp2px(dp, ContextHolder.get());
    }

    public static int dp2px(float dp, Context context) {
        // Adding 0.5f before the int cast rounds half up, for example 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
