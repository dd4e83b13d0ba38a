/*
 * Rate-limits clicks app-wide with one static timestamp shared by every caller.
 */
package com.albeza.albeza_v2.util;

/**
 * 全局防抖工具：简单粗暴，连续点击只生效第一次。
 * 使用方式：
 * if (!ClickThrottle.isClickAllowed()) return;
 */
public final class ClickThrottle {

    private static final int MIN_INTERVAL_MS = 1000;
    private static long lastClickTime = 0L;

    public static boolean isClickAllowed() {
        long now = System.currentTimeMillis();
        boolean allowed = (now - lastClickTime) >= MIN_INTERVAL_MS;
        // Stored even on a rejected click, so taps at t, t+600 and t+1200 ms give allowed,
        // blocked, blocked.
        lastClickTime = now;
        return allowed;
    }
}
