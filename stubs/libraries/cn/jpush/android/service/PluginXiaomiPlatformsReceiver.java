/*
 * Stand-in for the JPush Xiaomi plugin's PluginXiaomiPlatformsReceiver (JiGuang push, not served by
 * any registry here). A plain stand-in that lets the app's code run, with no network: it passes
 * Xiaomi notifications and pass-through messages on to JPush handling as the JPush broadcasts
 * (to this app only) that the app's receivers read. Command and registration results end here.
 */
package cn.jpush.android.service;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.json.JSONObject;

public class PluginXiaomiPlatformsReceiver extends PushMessageReceiver {

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        send(context, JPushInterface.ACTION_NOTIFICATION_RECEIVED, message);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        send(context, JPushInterface.ACTION_NOTIFICATION_OPENED, message);
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        send(context, JPushInterface.ACTION_MESSAGE_RECEIVED, message);
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    private static void send(Context context, String action, MiPushMessage message) {
        if (context == null || message == null) {
            return;
        }
        String extras = message.getExtra() == null ? null : new JSONObject(message.getExtra()).toString();
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        intent.putExtra(JPushInterface.EXTRA_MSG_ID, message.getMessageId());
        intent.putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, message.getTitle());
        intent.putExtra(JPushInterface.EXTRA_ALERT, message.getDescription());
        intent.putExtra(JPushInterface.EXTRA_TITLE, message.getTitle());
        intent.putExtra(JPushInterface.EXTRA_MESSAGE, message.getContent());
        intent.putExtra(JPushInterface.EXTRA_EXTRA, extras);
        JPushMessageReceiver.deliver(context, action, intent.getExtras());
    }
}
