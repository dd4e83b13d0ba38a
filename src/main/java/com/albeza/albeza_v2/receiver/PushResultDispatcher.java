/*
 * Receives JPush alias, tag-check and tag operation results and writes each to the log under one
 * tag, taking no further action. One lazily created instance serves every caller.
 */
package com.albeza.albeza_v2.receiver;

import android.content.Context;

import com.orhanobut.logger.Logger;

import cn.jpush.android.api.JPushMessage;

/**
 * 极光别名/标签操作结果的统一处理：MyJPushMessageReceiver 把每个结果交到这里。
 * The app sets no alias or tag itself, so a result is only logged, with its error code
 * (0 = success).
 */
public class PushResultDispatcher {
    private static final String TAG = "PushResultDispatcher";
    /**
     * volatile is required for the double-checked locking in getInstance. It ensures a thread that
     * sees a non-null reference also sees a fully constructed object.
     */
    private static volatile PushResultDispatcher instance;

    private PushResultDispatcher() {
    }

    public static PushResultDispatcher getInstance() {
        // The outer check avoids locking once the instance exists. The inner check stops two
        // threads that both passed the outer one from creating two instances.
        if (instance == null) {
            synchronized (PushResultDispatcher.class) {
                if (instance == null) {
                    instance = new PushResultDispatcher();
                }
            }
        }
        return instance;
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        log("alias", jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        log("check tag", jPushMessage);
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        log("tags", jPushMessage);
    }

    /**
     * A null message is ignored without logging. Otherwise the operation label prefixes the entry:
     * for example, "tags" with error code 0 logs at debug level with the sequence, and any other
     * code logs at error level with that code.
     */
    private void log(String operation, JPushMessage message) {
        if (message == null) {
            return;
        }
        if (message.getErrorCode() == 0) {
            Logger.t(TAG).d(operation + " 操作成功, sequence=" + message.getSequence() + " " + message);
        } else {
            Logger.t(TAG).e(operation + " 操作失败, errorCode=" + message.getErrorCode() + " " + message);
        }
    }
}
