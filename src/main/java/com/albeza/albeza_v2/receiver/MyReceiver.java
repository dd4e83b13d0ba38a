/*
 * Handles broadcasts from the JPush library by action string. Registration, custom-message,
 * rich-push and connection broadcasts are only logged. Received and opened notifications carry a
 * JSON extra whose "exParams" field, itself JSON text, decides which screen is used. For a
 * received notification on API 26 and up, onReceive posts its own notification through
 * showNotification, and tapping it opens that screen with the parsed values as extras. For an
 * opened notification, onReceive starts the screen at once. Login state from UserSession is read
 * at each step and sends logged-out users to LoginAct instead.
 */
package com.albeza.albeza_v2.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.albeza.common.lib.view.dialog.CustomDialog;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.ui.activity.AgentInfoManagerAct;
import com.albeza.albeza_v2.ui.activity.DollotDetailActivity;
import com.albeza.albeza_v2.ui.activity.LoginAct;
import com.albeza.albeza_v2.ui.activity.MerchantEntryInfoActivity;
import com.albeza.albeza_v2_hkhb.R;

import java.util.Date;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";
    private static final int PUSH_NOTIFICATION_ID = 1;
    /**
     * Channel id used both to create the channel and to build the notification; the two must match
     * or, on API 26 and up, the notification goes to a channel that does not exist and is not
     * shown.
     */
    private static final String PUSH_CHANNEL_ID = "PUSH_NOTIFY_ID";
    private static final String PUSH_CHANNEL_NAME = "PUSH_NOTIFY_NAME";
    CustomDialog customDialog;
    /**
     * Fetched again from the context on every showNotification call; only that method reads it.
     */
    private NotificationManager notificationManager;

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Any exception here ends handling of the broadcast and is logged. Examples are a missing
        // key read with JSONObject.getString or a null extras bundle. Work already done, such as a
        // posted notification, is not undone.
        try {
            Bundle bundle = intent.getExtras();
            // Actions are compared as literal strings, so any action other than these six falls to
            // the final else and is only logged.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {//接收到消息
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                // Read only for logging; getInt gives 0 when the key is absent.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                // Below API 26 the received branch logs and ends here, so showNotification is
                // reached from this branch only on API 26 and up.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
                    String alert = bundle.getString("cn.jpush.android.ALERT");
                    // The EXTRA string must parse as a JSON object holding "exParams", and that
                    // value must itself be JSON object text, for example
                    // {"type":"defeated","acqIntoNo":"A1"}; getString throws when "exParams" is
                    // missing.
                    JSONObject jsonObject = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Log.d(TAG, "拓展代理商功能如有新增代理商注册成功后在APP推送消息:--->" + jsonObject.toString());
                    String exParams = jsonObject.getString("exParams");
                    JSONObject jsonObject1 = new JSONObject(exParams);
                    // isNull is true for a missing key or a JSON null. This case returns, so the
                    // type handling below does not run for it.
                    if (!jsonObject1.isNull("agentExpandPush")) {
                        // Login is checked when the notification arrives: a logged-in user gets
                        // AgentInfoManagerAct with the agentExpandPush text, anyone else gets
                        // LoginAct with empty extras. showNotification checks login again and, if
                        // the user is logged out by then, points the tap at LoginAct whatever
                        // class is passed.
                        if (UserSession.getInstance().isLogin()) {
                            String contentType = bundle.getString("cn.jpush.android.CONTENT_TYPE");
                            // optString turns non-string values into text, so a value of 5 arrives
                            // as "5".
                            String agentExpandPush = jsonObject1.optString("agentExpandPush");
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("agentExpandPush", agentExpandPush);
                            showNotification(context, AgentInfoManagerAct.class, bundle2, title, alert);//contentText
                        } else {
                            showNotification(context, LoginAct.class, new Bundle(), title, alert);
                        }
                        return;
                    }
                    String exParams1 = jsonObject.getString("exParams");
                    JSONObject json1 = new JSONObject(exParams1);
                    // A missing "type" throws here.
                    String type = json1.getString("type");
                    // Types are matched exactly, so any other value, including a different case
                    // such as "SurveyOrder", posts nothing.
                    if (TextUtils.equals(type, "surveyOrder")) {
                        // orderNo and ownStatus are both required; either one missing throws
                        // before anything is posted.
                        String orderNo = json1.getString("orderNo");
                        String ownStatus = json1.getString("ownStatus");
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("orderNo", orderNo);
                        bundle1.putString("ownStatus", ownStatus);
                        // agentNode is always an empty string on this path.
                        bundle1.putString("agentNode", "");
                        showNotification(context, DollotDetailActivity.class, bundle1, title, alert);
                    } else if (TextUtils.equals(type, "defeated")) {
                        // acqIntoNo is required here. The pushed title is replaced by a fixed
                        // title, while the alert text stays as the body.
                        String acqIntoNo = json1.getString("acqIntoNo");
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("acqIntoNo", acqIntoNo);
                        showNotification(context, MerchantEntryInfoActivity.class, bundle1, "温馨提示", alert);
                    }
                }
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {//后台状态通知栏提示：点击进入详情
                // Opened notifications start screens directly instead of posting one, and this
                // branch has no API level check. Each start goes through the application context,
                // which has no task of its own, so every target intent carries
                // FLAG_ACTIVITY_NEW_TASK.
                String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
                String alert = bundle.getString("cn.jpush.android.ALERT");
                JSONObject jsonObject = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                Log.d(TAG, "拓展代理商功能如有新增代理商注册成功后在APP推送消息:--->" + jsonObject.toString());
                String exParams = jsonObject.getString("exParams");
                JSONObject jsonObject1 = new JSONObject(exParams);
                // There is no return after this block, so the type lookup below still runs on the
                // same exParams. A payload without "type" then throws into the catch after the
                // first screen has already started.
                if (!jsonObject1.isNull("agentExpandPush")) {
                    if (UserSession.getInstance().isLogin()) {
                        String contentType = bundle.getString("cn.jpush.android.CONTENT_TYPE");
                        String agentExpandPush = jsonObject1.optString("agentExpandPush");
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("agentExpandPush", agentExpandPush);
                        Intent intent2 = new Intent(context, AgentInfoManagerAct.class);
                        intent2.putExtras(bundle2);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.getApplicationContext().startActivity(intent2);
                    } else {
                        startLoginActivity(context);
                    }
                }
                String exParams1 = jsonObject.getString("exParams");
                JSONObject json1 = new JSONObject(exParams1);
                String type = json1.getString("type");

                // Login is checked inside each type here. A logged-out user gets LoginAct, and the
                // payload fields are read only when logged in, so a missing orderNo does not throw
                // for a logged-out user.
                if (TextUtils.equals(type, "surveyOrder")) {
                    if (UserSession.getInstance().isLogin()) {
                        String orderNo = json1.getString("orderNo");
                        String ownStatus = json1.getString("ownStatus");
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
                        String acqIntoNo = json1.getString("acqIntoNo");
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("acqIntoNo", acqIntoNo);

                        Intent intent1 = new Intent(context, MerchantEntryInfoActivity.class);
                        intent1.putExtras(bundle1);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.getApplicationContext().startActivity(intent1);
                    } else {
                        startLoginActivity(context);
                    }
                }

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // A missing CONNECTION_CHANGE extra reads as false.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            Log.e(TAG, "[MyReceiver] handle broadcast error", e);
        }

    }

    // 拼接所有的 intent extra 数据
    private static String bundleToString(Bundle bundle) {
        // Builds one "\nkey:K, value:V" line per extra, reading each key with the getter for its
        // stored type: the notification id as int, the connection flag as boolean, and every other
        // key as a string. EXTRA is expanded to one line per JSON key, so {"a":1} gives
        // "\nkey:cn.jpush.android.EXTRA, value: [a - 1]".
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or absent EXTRA adds no lines. Only the JSONObject constructor below
                // can throw, so a malformed EXTRA adds no lines at all rather than a partial set.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Get message extra JSON error!");
                }
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    private void handleBundle(Context context, Bundle bundle) {

    }


    /**
     * 显示通知栏点击跳转到指定Activity
     *
     * @param cls          点击通知后跳转的Activity
     * @param bundle       传给Activity的参数
     * @param contentTitle [0]为标题，[1]为内容
     */
    private void showNotification(Context context, Class<?> cls, Bundle bundle, String... contentTitle) {
        // Posts one notification. If the user is logged in when it is posted, a tap opens cls with
        // bundle as extras; otherwise a tap opens LoginAct. contentTitle must hold at least two
        // values, title then body; fewer throws ArrayIndexOutOfBoundsException, which the catch in
        // onReceive logs.
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The current millisecond time cast to int is both the PendingIntent request code and the
        // notification id. The cast keeps the low 32 bits, so (int) 4294967297L is 1, and the
        // value can be negative. Notifications posted in different milliseconds get separate ids
        // and separate PendingIntents, so FLAG_UPDATE_CURRENT does not overwrite an earlier
        // notification's extras.
        int nRequestCode = (int) new Date().getTime();
        Notification notify = null;
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            //新版本API可以设置channel，旧版本不需要
            NotificationChannel notificationChannel = new NotificationChannel(PUSH_CHANNEL_ID, PUSH_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            // IMPORTANCE_HIGH allows heads-up display. Once a channel with this id exists,
            // creating it again changes only its name and description, so the light, sound and
            // vibration settings here take effect only the first time the channel is created on a
            // device.
            notificationChannel.setDescription("通知渠道");
            notificationChannel.enableVibration(true);
            Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // On API 26 and up the channel's settings govern sound, so this silent channel is not
            // given a sound by the builder's DEFAULT_SOUND below.
            notificationChannel.setSound(null, null);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            // Durations in milliseconds alternating between off and on, starting with a 100 ms
            // wait before the first vibration.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationManager.createNotificationChannel(notificationChannel);

            Notification.Builder builder = new Notification.Builder(context, PUSH_CHANNEL_ID);
            Intent intent = new Intent(context, cls);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtras(bundle);
            // API 31 and up requires a mutability flag on PendingIntents. With FLAG_IMMUTABLE the
            // extras are fixed once the PendingIntent is created.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, nRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            if (UserSession.getInstance().isLogin()) {
                notify = builder.setContentTitle(contentTitle[0])
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setTicker(contentTitle[0])
                        .setContentText(contentTitle[1])
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.mipmap.appicon)
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                        .build();
            } else {
                // Logged out at posting time: the passed class and bundle are dropped. CLEAR_TOP
                // finishes any activities above an existing LoginAct when the tap opens it.
                Intent intent1 = new Intent(context, LoginAct.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                PendingIntent pendingIntent1 = PendingIntent.getActivity(context, nRequestCode, intent1, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                notify = builder.setContentTitle(contentTitle[0])
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent1)
                        .setTicker(contentTitle[0])
                        .setContentText(contentTitle[1])
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.mipmap.appicon)
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                        .build();
            }
        } else {
            // Below API 26 there are no channels, so NotificationCompat builds the same content
            // and sound and vibration come from the DEFAULT flags.
            notify = new Notification();
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            Intent intent = new Intent(context, cls);
            intent.putExtras(bundle);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, nRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            if (UserSession.getInstance().isLogin()) {
                notify = builder.setContentTitle(contentTitle[0])
                        .setTicker(contentTitle[0])
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setContentText(contentTitle[1])
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.mipmap.appicon)
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                        .build();
            } else {
                Intent intent1 = new Intent(context, LoginAct.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                PendingIntent pendingIntent1 = PendingIntent.getActivity(context, nRequestCode, intent1, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                notify = builder.setContentTitle(contentTitle[0])
                        .setTicker(contentTitle[0])
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent1)
                        .setContentText(contentTitle[1])
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.mipmap.appicon)
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                        .build();
            }
        }

        // The notification id equals the request code, and setAutoCancel removes the notification
        // once it is tapped.
        if (notify != null) notificationManager.notify(nRequestCode, notify);
    }

    //开启登录页
    private void startLoginActivity(Context context) {
        // The local variable reuses the class name; Intent.FLAG_… on the next line still resolves
        // to the static constants through it. NEW_TASK is needed for a start from a non-activity
        // context, and CLEAR_TOP finishes activities above an existing LoginAct.
        Intent Intent = new Intent(context, LoginAct.class);
        Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.getApplicationContext().startActivity(Intent);
    }

    //6.0以上检查悬浮窗权限，没有则跳转到设置页申请
    private boolean checkOverlayPermission(Context context) {
        // Returns true below API 23, where there is no runtime overlay check, or when the
        // permission is already granted. Otherwise it opens this package's overlay settings page
        // and returns false at once, without waiting for the user's choice.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(context)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + context.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(intent);
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

}
