/*
 * Stand-in for the JPush SDK's JPushUPSManager (JiGuang push, not served by any registry here).
 * A plain stand-in that lets the app's code run: with no push service to reach, registration
 * answers at once with no token and a failure code.
 */
package cn.jpush.android.ups;

import android.content.Context;

public class JPushUPSManager {
    /** Return code of a registration that did not reach any push service. */
    public static final int NOT_REGISTERED = -1;

    public static void registerToken(Context context, String appKey, String appSecret, String appId,
                                     UPSRegisterCallBack callBack) {
        if (callBack != null) {
            callBack.onResult(new TokenResult(null, NOT_REGISTERED));
        }
    }
}
