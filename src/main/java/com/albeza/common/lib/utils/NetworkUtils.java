/*
 * Sorts the active network into one of three constants using
 * ConnectivityManager.getActiveNetworkInfo.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 当前网络类型（需要 ACCESS_NETWORK_STATE 权限）
 */
public final class NetworkUtils {
    /** 没有网络 */
    public static final int TYPE_NONE = 0;
    /** Wi-Fi */
    public static final int TYPE_WIFI = 1;
    /** 移动网络或其他 */
    public static final int TYPE_MOBILE = 2;

    private NetworkUtils() {
    }

    /** 0 没有网络，1 Wi-Fi，2 其他已连接的网络（移动网络等） */
    @SuppressWarnings("deprecation")
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // No active network, or one that is not yet connected, gives TYPE_NONE.
        if (info == null || !info.isConnected()) {
            return TYPE_NONE;
        }
        // Any connected transport other than Wi-Fi, such as cellular or Ethernet, is reported as
        // TYPE_MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? TYPE_WIFI : TYPE_MOBILE;
    }
}
