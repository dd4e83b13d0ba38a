/*
 * Sets up app-wide tooling: log output only in debug builds, a crash screen in debug builds, a
 * global application context and a global RxJava error handler. The three static methods do not
 * depend on each other. The Logger line in init only prints if initLogger has already added its
 * adapter.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import com.albeza.common.lib.utils.ContextHolder;
import com.albeza.common.lib.utils.DebugUtils;
import com.simple.spiderman.R;
import com.simple.spiderman.SpiderMan;

import java.io.IOException;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public class AppInitializer {
    public static void init(Context context) {
        Logger.d("***************APP初始化log等全局工具类***************");

        // 调试模式下启用崩溃信息展示
        if ((DebugUtils.isDebug())) {
            SpiderMan.init(context).setTheme(R.style.SpiderManTheme_Dark);
        }

        // Passing the application context gives ContextHolder the long-lived context even when an
        // Activity is passed in.
        ContextHolder.init(context.getApplicationContext());
    }

    public static void initLogger(){
        // Prints thread info and no stack method lines (count 0), and tags every entry MyTag.
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder().showThreadInfo(true).methodCount(0).methodOffset(500).tag("MyTag").build();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // Checks the debug flag on each call, so release builds print nothing through this
                // adapter.
                return DebugUtils.isDebug();
            }
        });
    }

    /**
     * rxJava2 统一异常处理
     */
    public static void initRxErrorHandler() {
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors RxJava could not deliver to a subscriber are logged with their cause and
                // otherwise swallowed.
                if (throwable instanceof UndeliverableException) {
                    Logger.d("UndeliverableException=" + throwable.getCause());
                } else if (throwable instanceof IOException) {
                    // I/O and interruption errors are dropped without logging.
                    return;
                } else if (throwable instanceof InterruptedException) {
                    return;
                } else if ((throwable instanceof NullPointerException) || (throwable instanceof IllegalArgumentException)) {
                    // Null-pointer, illegal-argument and illegal-state errors go straight to the
                    // current thread's uncaught exception handler instead of being swallowed.
                    Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                } else if (throwable instanceof IllegalStateException) {
                    Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                } else {
                    Logger.d("unknown exception=" + throwable);
                }
            }
        });
    }

}
