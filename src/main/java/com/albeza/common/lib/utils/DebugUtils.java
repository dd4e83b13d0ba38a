/*
 * Reports whether the app is a debuggable build by testing FLAG_DEBUGGABLE on the ContextHolder
 * context, so ContextHolder.init must run first.
 */
package com.albeza.common.lib.utils;

import android.content.pm.ApplicationInfo;

/**
 * 是否调试包
 */
public final class DebugUtils {
    private DebugUtils() {
    }

    public static boolean isDebug() {
        return (ContextHolder.get().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
