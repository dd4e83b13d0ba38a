/*
 * Singleton activity registry fed by the Application lifecycle callbacks. Activities are added
 * when created and removed when destroyed, and exitApp finishes every activity it holds. It tracks
 * nothing unless it is registered with registerActivityLifecycleCallbacks.
 */
package com.albeza.common.lib.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开的页面，退出应用时全部关闭
 */
public final class AppManager implements Application.ActivityLifecycleCallbacks {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void exitApp(Context context) {
        // The loop walks a copy because finishing can lead to onActivityDestroyed, which removes
        // entries from the list.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Clearing right away empties the list even before the finished activities are destroyed.
        activities.clear();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
