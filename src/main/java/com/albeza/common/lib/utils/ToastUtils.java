/*
 * Shows short toasts through the global context, with an optional process-wide gravity and offset
 * that setGravity stores and every later show applies.
 */
package com.albeza.common.lib.utils;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * 全局 Toast
 */
public final class ToastUtils {
    /**
     * -1 means no gravity set, leaving the toast at its default position.
     */
    private static int gravity = -1;
    private static int xOffset;
    private static int yOffset;

    private ToastUtils() {
    }

    public static void setGravity(int g, int xOff, int yOff) {
        gravity = g;
        xOffset = xOff;
        yOffset = yOff;
    }

    public static void show(CharSequence text) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toast toast = Toast.makeText(ContextHolder.get(), text, Toast.LENGTH_SHORT);
        if (gravity != -1) {
            toast.setGravity(gravity, xOffset, yOffset);
        }
        toast.show();
    }

    public static void show(@StringRes int resId) {
        show(ContextHolder.get().getString(resId));
    }
}
