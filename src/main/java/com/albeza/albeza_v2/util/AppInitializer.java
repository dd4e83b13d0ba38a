package com.albeza.albeza_v2.util;

import android.content.Context;

import c.l.a.a_2;
import c.l.a.j_2;
import c.l.a.l_2;

import com.albeza.common.lib.app.AppContextHolder;
import com.albeza.common.lib.utils.DebugUtils;
import com.simple.spiderman.R;
import com.simple.spiderman.SpiderMan;

import java.io.IOException;

public class AppInitializer {
    public static void init(Context context) {
        j_2.c("***************APP初始化log等全局工具类***************");

        // 调试模式下启用崩溃信息展示
        if ((DebugUtils.isDebug())) {
            SpiderMan.init(context).setTheme(R.style.SpiderManTheme_Dark);
        }

        // Passing the application context keeps the holder from referencing a shorter-lived
        // context such as an Activity.
        new AppContextHolder(context.getApplicationContext());
    }

    public static void initLogger(){
        l_2 formatStrategy = l_2.k().e(true).c(0).d(500).f("MyTag").a();
        j_2.a(new a_2(formatStrategy) {
            @Override
            public boolean b(int priority, String tag) {
                // Returns the debug flag for every priority and tag.
                return DebugUtils.isDebug();
            }
        });
    }

    /**
     * rxJava2 统一异常处理
     */
    public static void initRxErrorHandler() {
        d.a.c1.a_2.k0(new d.a.x0.g_2<Throwable>() {
            @Override
            public void a(Throwable throwable) throws Exception {
                if (throwable instanceof d.a.v0.f_2) {
                    j_2.c("UndeliverableException=" + throwable.getCause());
                } else if (throwable instanceof IOException) {
                    // IO and interrupt errors are dropped without being logged.
                    return;
                } else if (throwable instanceof InterruptedException) {
                    return;
                } else if ((throwable instanceof NullPointerException) || (throwable instanceof IllegalArgumentException)) {
                    // Null-pointer, illegal-argument and illegal-state errors go to the current
                    // thread's uncaught-exception handler rather than being swallowed, so they
                    // still surface.
                    Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                } else if (throwable instanceof IllegalStateException) {
                    Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                } else {
                    // Anything else is only logged.
                    j_2.c("unknown exception=" + throwable);
                }
            }
        });
    }

}
