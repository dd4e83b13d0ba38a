/*
 * Receives JPush callbacks by overriding JPushMessageReceiver; the registration, connection,
 * command, arrival and dismiss callbacks are only logged. For a tapped notification, the extras
 * are parsed into a JPush bean whose type picks a screen: order detail, merchant entry info, or a
 * web view for a link, with login checked for the first two. After that the MainActivity launch
 * intent is started, and it is also the fallback when the extras do not parse. Custom messages are
 * parsed for an ope_type value that is only logged, and notification action buttons are told apart
 * by an extra string.
 */
package com.albeza.albeza_v2.receiver;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.albeza.albeza_v2.MainActivity;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.JPush;
import com.albeza.albeza_v2.ui.activity.DollotDetailActivity;
import com.albeza.albeza_v2.ui.activity.LoginAct;
import com.albeza.albeza_v2.ui.activity.MerchantEntryInfoActivity;
import com.albeza.albeza_v2.ui.activity.WebViewByBaseActivity;
import com.google.gson.Gson;

import com.orhanobut.logger.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";
    private NotificationManager manager;
    private static final int PUSH_NOTIFICATION_ID = 1;
    private final static String PUSH_CHANNEL_ID = "PUSH_NOTIFY_ID";
    private final static String PUSH_CHANNEL_NAME = "PUSH_NOTIFY_NAME";

    @Override
    public void onRegister(Context context, String registrationId) {
        Logger.t(TAG).d("[onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Logger.t(TAG).d("[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Logger.t(TAG).d("[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Logger.t(TAG).d("[onMessage] " + customMessage);
        parseMessage(customMessage.extra);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Logger.t(TAG).d("[onNotifyMessageOpened] " + message);
        String title = message.notificationTitle;
        String msg = message.notificationExtras;
        Logger.d("========msg:" + msg);
        JSONObject js1 = null;
        try {
            // notificationExtras must be a JSON object whose "exParams" is JSON text, mapped onto
            // JPush by field name. If exParams is missing, optString gives "" and new
            // JSONObject("") throws. The tap then opens only MainActivity.
            js1 = new JSONObject(msg);
            String exParams1 = js1.optString("exParams");
            JSONObject json1 = new JSONObject(exParams1);
            // Gson fills JPush fields by matching JSON key names; keys with no matching field are
            // ignored, and absent keys leave fields at their defaults.
            JPush mJPush = new Gson().fromJson(json1.toString(), JPush.class);
            Logger.d("========mJPush:" + new Gson().toJson(mJPush));
            // NotificationToDoIntent may start a screen itself; the intent it returns is started
            // after that.
            Intent intent = NotificationToDoIntent(context, message, mJPush);
            toJumpAct(context, intent);
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.d("========e.printStackTrace():" + e.toString());
            // A parse failure still opens the app at MainActivity.
            toJumpAct(context, defaultJump(context));
        }
    }

    private Intent NotificationToDoIntent(Context context, NotificationMessage message, JPush jPush) {
        // The returned intent is always this MainActivity launch intent; each matched type starts
        // its own screen directly inside this method. A null type or any type not listed matches
        // no branch, so only the returned intent is started.
        Intent desIntent = defaultJump(context);
        if (jPush == null) return desIntent;
        Logger.t(TAG).d("=========message::" + new Gson().toJson(message));
        Logger.t(TAG).d("=========jPush::" + new Gson().toJson(jPush));
        String type = jPush.getType();
        if (TextUtils.equals(type, "surveyOrder")) {
            Logger.t(TAG).d("=========surveyOrder");
            // Logged in: the order detail screen gets orderNo, ownStatus and an empty agentNode,
            // and null bean fields go into the bundle as null. Logged out: LoginAct.
            if (UserSession.getInstance().isLogin()) {
                String orderNo = jPush.getOrderNo();
                String ownStatus = jPush.getOwnStatus();
                Bundle bundle1 = new Bundle();
                bundle1.putString("orderNo", orderNo);
                bundle1.putString("ownStatus", ownStatus);
                bundle1.putString("agentNode", "");

                Intent intent1 = new Intent(context, DollotDetailActivity.class);
                intent1.putExtras(bundle1);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(intent1);
            } else {
                startLoginActivity(context);
            }
        } else if (TextUtils.equals(type, "defeated")) {
            if (UserSession.getInstance().isLogin()) {
                String acqIntoNo = jPush.getAcqIntoNo();
                Bundle bundle1 = new Bundle();
                bundle1.putString("acqIntoNo", acqIntoNo);

                Intent intent1 = new Intent(context, MerchantEntryInfoActivity.class);
                intent1.putExtras(bundle1);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(intent1);
            } else {
                startLoginActivity(context);
            }
        }else if (TextUtils.equals(type, "control")) {
            Logger.t(TAG).d("=========Type_control::");
            // The control type needs no login. An empty or null link opens nothing here; otherwise
            // the web view gets an empty title and a fixed intent_flag.
            String link = jPush.getLink();
            if (!TextUtils.isEmpty(link)) {
                Intent myIntent = new Intent(context, WebViewByBaseActivity.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle = new Bundle();
                bundle.putString("title", "");
                bundle.putString("intent_flag", "news_center");
                bundle.putString("link", link);
                myIntent.putExtras(bundle);
                // Passing false makes checkJumpIntent return myIntent unchanged.
                context.startActivity(checkJumpIntent(context, myIntent, false));
            }
        }
        return desIntent;
    }

    /**
     * 检测是否需要跳转登录
     * true--MainActivity 未处于 resume 状态时跳登录
     * false--直接跳转消息详情页面
     */
    private Intent checkJumpIntent(Context context, Intent result, boolean jump) {
        // With jump true, MainActivity.resumed decides: true keeps the target, false replaces it
        // with the login launch intent.
        if (jump) {
            boolean testResume = MainActivity.resumed;
            if (testResume) {
                return result;
            } else {
                return defaultLoginJump(context);
            }
        }
        return result;
    }

    private Intent defaultJump(Context context) {
        // Built like a launcher start (MAIN action, LAUNCHER category, explicit component), so
        // with RESET_TASK_IF_NEEDED an existing app task is brought forward rather than a new one
        // being stacked.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setComponent(new ComponentName(context, MainActivity.class));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return intent;
    }

    private Intent defaultLoginJump(Context context) {
        // Same launcher-style intent as defaultJump, aimed at LoginAct.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setComponent(new ComponentName(context, LoginAct.class));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return intent;
    }

    /**
     * 收到穿透消息  CustomMessage customMessage自定义消息
     *
     * @param msg 消息内容
     */
    private void parseMessage(String msg) {
        Logger.d("msg = " + msg);
        try {
            // optString gives "" for missing keys and text for non-strings, so {"ope_type":2} is
            // read as "2" and takes the first branch, while {} takes the else branch. Any parse
            // error is caught and logged.
            JSONObject json = new JSONObject(msg);
            String message = json.optString("msg");
            String ope_type = json.optString("ope_type");
            if ("1".equals(ope_type) || "2".equals(ope_type)) { //ope_type==1:签到返；ope_type==2:注册返
                Logger.d("ope_type:" + ope_type);
            } else {
                Logger.d("和签到返注册返无关消息");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.d("解析推送消息出错啦");
        }
    }

    private void toJumpAct(Context context, Intent intent) {
        if (intent != null) {
            // Starts from the receiver's context; the defaultJump intent already carries
            // FLAG_ACTIVITY_NEW_TASK, which a non-activity context needs.
            context.startActivity(intent);
        }
    }

    //开启登录页
    private void startLoginActivity(Context context) {
        // Same login start as in MyReceiver: NEW_TASK for the non-activity context, and CLEAR_TOP
        // finishes activities above an existing LoginAct.
        Intent Intent = new Intent(context, LoginAct.class);
        Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.getApplicationContext().startActivity(Intent);
    }


    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Logger.t(TAG).d("[onNotifyMessageArrived] " + message);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Logger.t(TAG).d("[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Logger.t(TAG).d("[onMultiActionClicked] 用户点击了通知栏按钮");
        // The button's extra only decides which log line is written; no button triggers anything
        // else.
        Bundle bundle = intent.getExtras();
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        if (nActionExtra == null) {
            Logger.t(TAG).d("ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }

        if (nActionExtra.equals("my_extra1")) {
            Logger.t(TAG).d("[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Logger.t(TAG).d("[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Logger.t(TAG).d("[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Logger.t(TAG).d("[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

}
