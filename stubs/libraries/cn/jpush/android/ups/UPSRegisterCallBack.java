/*
 * Stand-in for the JPush SDK's UPSRegisterCallBack (JiGuang push, not served by any registry here).
 */
package cn.jpush.android.ups;

public interface UPSRegisterCallBack {
    void onResult(TokenResult tokenResult);
}
