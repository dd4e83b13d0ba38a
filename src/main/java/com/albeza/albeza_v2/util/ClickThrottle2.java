package com.albeza.albeza_v2.util;

public final class ClickThrottle2 {

    private static final int MIN_INTERVAL_MILLIS = 1000;
    private static long lastTime;

    /**
     * Checks if the minimum interval is elapsed since last call.
     *
     * @return true if exceeded minimum interval otherwise false
     */
    public static boolean isIntervalElapsed() {
        final long currentTime = System.currentTimeMillis();
        final boolean isIntervalElapsed = currentTime - lastTime >= MIN_INTERVAL_MILLIS;
        // Updated even when the click is rejected, so taps every 500 ms never pass. The state is
        // static and shared by all callers.
        lastTime = currentTime;
        return isIntervalElapsed;
    }

}
