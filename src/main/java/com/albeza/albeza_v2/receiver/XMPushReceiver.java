/*
 * Relays each Xiaomi push SDK callback it overrides (arrival, click, pass-through, command result
 * and register result) unchanged to one PluginXiaomiPlatformsReceiver held in a field, so the
 * JPush library handles those events; no logic of its own runs here.
 */
package com.albeza.albeza_v2.receiver;

import android.content.Context;

import cn.jpush.android.service.PluginXiaomiPlatformsReceiver;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

public class XMPushReceiver extends com.xiaomi.mipush.sdk.PushMessageReceiver {
    //实例化推送相关接口的接收器对象。
    final PluginXiaomiPlatformsReceiver platformReceiver = new PluginXiaomiPlatformsReceiver();

    /**
     * Arguments pass through untouched to the forwarding receiver, which is created once for each
     * instance of this receiver.
     */
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        //调用极光推送自定义的方法处理收到的通知。
        platformReceiver.onNotificationMessageArrived(context, message);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        //调用极光推送自定义的方法处理用户点击通知的事件。
        platformReceiver.onNotificationMessageClicked(context, message);
    }

    @Override
    public void onReceivePassThroughMessage(final Context context, final MiPushMessage message) {
        //调用极光推送自定义的方法处理透传消息
        platformReceiver.onReceivePassThroughMessage(context, message);
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        //调用极光推送自定义的方法提供onCommandResult的回调
        platformReceiver.onCommandResult(context, message);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        //调用极光推送自定义的方法提供onReceiveRegisterResult的回调
        platformReceiver.onReceiveRegisterResult(context, message);
    }
}
