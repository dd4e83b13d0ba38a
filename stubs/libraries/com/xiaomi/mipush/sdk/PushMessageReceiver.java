/*
 * Stand-in for the MiPush SDK's PushMessageReceiver (Xiaomi push, not served by any registry here).
 * A plain stand-in that lets the app's code run, with no network: a message broadcast carries a
 * MiPushMessage (or MiPushCommandMessage) under "key_message" and is handed to the callback below
 * that fits it.
 */
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    public static final String ACTION_MESSAGE_ARRIVED = "com.xiaomi.mipush.MESSAGE_ARRIVED";
    public static final String ACTION_COMMAND_RESULT = "com.xiaomi.mipush.COMMAND_RESULT";
    public static final String KEY_MESSAGE = "key_message";

    @Override
    public void onReceive(Context context, Intent intent) {
        Serializable payload = intent.getSerializableExtra(KEY_MESSAGE);
        String action = intent.getAction();
        if (payload instanceof MiPushMessage) {
            MiPushMessage message = (MiPushMessage) payload;
            if (ACTION_MESSAGE_ARRIVED.equals(action)) {
                onNotificationMessageArrived(context, message);
            } else if (ACTION_RECEIVE_MESSAGE.equals(action)) {
                if (message.isNotified()) {
                    onNotificationMessageClicked(context, message);
                } else {
                    onReceivePassThroughMessage(context, message);
                }
            }
        } else if (payload instanceof MiPushCommandMessage && ACTION_COMMAND_RESULT.equals(action)) {
            MiPushCommandMessage message = (MiPushCommandMessage) payload;
            onCommandResult(context, message);
            if ("register".equals(message.getCommand())) {
                onReceiveRegisterResult(context, message);
            }
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
