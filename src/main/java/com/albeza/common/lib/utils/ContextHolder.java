/*
 * Holds one process-wide Context; init stores it and get returns null until init has run.
 */
package com.albeza.common.lib.utils;

import android.content.Context;

/**
 * 全局 Application Context 持有者
 */
public final class ContextHolder {
    private static Context context;

    private ContextHolder() {
    }

    public static void init(Context ctx) {
        // The application context is kept when there is one, so a passed Activity is not held in a
        // static field.
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context get() {
        return context;
    }
}
