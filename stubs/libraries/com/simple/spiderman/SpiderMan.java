/*
 * Stand-in for SpiderMan (crash-info screen for debug builds; not served by any registry here).
 * A small working replacement: in debug builds it logs an uncaught crash with its stack trace
 * before handing it to the previous handler.
 */
package com.simple.spiderman;

import android.content.Context;
import android.util.Log;

public final class SpiderMan {
    private static SpiderMan instance;
    private int theme;

    private SpiderMan() {
    }

    public static SpiderMan init(Context context) {
        if (instance == null) {
            instance = new SpiderMan();
            Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
                Log.e("SpiderMan", "crash in " + thread.getName(), error);
                if (previous != null) {
                    previous.uncaughtException(thread, error);
                }
            });
        }
        return instance;
    }

    public SpiderMan setTheme(int theme) {
        this.theme = theme;
        return this;
    }
}
