/*
 * Throttles clicks: a click runs onSingleClick only when at least 500 ms of elapsed realtime have
 * passed since the last click that ran.
 */
package com.albeza.common.lib.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * 防重复点击：距上次生效的点击不足 500 毫秒的点击被忽略
 */
public abstract class OnSingleClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL = 500;
    /**
     * Starting at minus the interval lets the first click through, since now minus -500 is at
     * least 500.
     */
    private long lastClickTime = -MIN_CLICK_INTERVAL;

    protected abstract void onSingleClick(View v);

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_INTERVAL) {
            lastClickTime = now;
            onSingleClick(v);
        }
    }
}
