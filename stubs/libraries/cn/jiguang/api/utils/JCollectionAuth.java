/*
 * Stand-in for the JCore SDK's JCollectionAuth (JiGuang push, not served by any registry here).
 * A plain stand-in that lets the app's code run: it only remembers the switch; nothing is collected.
 */
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static boolean auth;

    public static void setAuth(Context context, boolean enable) {
        auth = enable;
    }

    public static boolean getAuth(Context context) {
        return auth;
    }
}
