/*
 * Stand-in for the JPush SDK's JPushInterface (JiGuang push, not served by any registry here).
 * A plain stand-in that lets the app's code run: no network, no push connection.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean debugMode;
    private static int badgeNumber;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setBadgeNumber(Context context, int number) {
        badgeNumber = number;
    }
}
