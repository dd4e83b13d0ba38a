/*
 * Application base class whose onCreate stores itself in ContextHolder and registers AppManager's
 * instance for activity lifecycle callbacks, so getContext returns a context once onCreate has
 * run.
 */
package com.albeza.common.lib;

import android.app.Application;
import android.content.Context;

import com.albeza.common.lib.utils.AppManager;
import com.albeza.common.lib.utils.ContextHolder;

/**
 * 应用基类：启动时保存全局 Context，供工具类使用
 */
public class SuperApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ContextHolder.init(this);
        registerActivityLifecycleCallbacks(AppManager.getInstance());
    }

    public static Context getContext() {
        return ContextHolder.get();
    }
}
