/*
 * Handles a tap on a push notification and has no screen of its own. onCreate takes the payload
 * from the launch intent's data URI, or else from the "JMessageExtra" extra, parses it as JSON,
 * reports the open to JPush, and routes by the "type" field inside the nested exParams object.
 * Three types start their target screen directly and return null. Any other type returns a
 * MainActivity intent, which launchIntent starts after clearing the badge. A parse failure at any
 * JSON layer also falls back to MainActivity.
 */
package com.albeza.albeza_v2.ui.activity.jiguang;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.MainActivity;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.JPush;
import com.albeza.albeza_v2.ui.activity.DollotDetailActivity;
import com.albeza.albeza_v2.ui.activity.LoginAct;
import com.albeza.albeza_v2.ui.activity.MerchantEntryInfoActivity;
import com.albeza.albeza_v2.ui.activity.WebViewByBaseActivity;
import com.google.gson.Gson;


import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/jiguang/OpenClickActivity")
public class OpenClickActivity extends Activity {
    private static final String TAG = "OpenClickActivity";

    // jpush额外信息
    private static final String MSG_ID = "msg_id";
    /**
     * Keys read from the notification JSON. rom_type is the integer code that getPushPlatform
     * turns into a label. n_extras holds a JSON string whose exParams field is itself a JSON
     * string.
     */
    private static final String ROM_TYPE = "rom_type";
    private static final String N_TITLE = "n_title";
    private static final String N_CONTENT = "n_content";
    private static final String N_EXTRAS = "n_extras";

    /**
     * Returns an intent only in the fallback cases: a null payload, or a type other than
     * "surveyOrder", "defeated" or "control". For those three types it starts the screen itself
     * through the application context and returns null, so launchIntent then does nothing.
     * FLAG_ACTIVITY_NEW_TASK is required because the application context is not an activity.
     */
    private Intent buildPushIntent(Context context, JPush jPush) {
        Intent mainIntent = buildMainIntent(context);
        if (jPush == null) return mainIntent;
        Logger.t(TAG).d("=========jPush::" + new Gson().toJson(jPush));
        String type = jPush.getType();
        if (TextUtils.equals(type, "surveyOrder")) {
            Logger.t(TAG).d("=========surveyOrder");
            // A logged-out user gets LoginAct. The order number is not passed to it.
            if (UserSession.getInstance().isLogin()) {// 未登录，先登录；登录过，直接进入
                String orderNo = jPush.getOrderNo();
                String ownStatus = jPush.getOwnStatus();
                // 进入交易详情
                Bundle mBundle = new Bundle();
                mBundle.putString("orderNo", orderNo);
                mBundle.putString("ownStatus", ownStatus);
                mBundle.putString("agentNode", "");
                Intent intent = new Intent(context, DollotDetailActivity.class);
                intent.putExtras(mBundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(intent);
            } else {
                startLoginActivity(context);
            }
            finish();
        } else if (TextUtils.equals(type, "defeated")) {
            if (UserSession.getInstance().isLogin()) {// 未登录，先登录；登录过，直接进入
                String acqIntoNo = jPush.getAcqIntoNo();
                // 跳转进件信息页面
                Bundle bundle = new Bundle();
                bundle.putString("acqIntoNo", acqIntoNo);
                Intent intent = new Intent(context, MerchantEntryInfoActivity.class);
                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(intent);
            } else {
                startLoginActivity(context);
            }
            finish();
        } else if (TextUtils.equals(type, "control")) {// 跳转指定的网址
            Logger.t(TAG).d("=========Type_control::");
            String url = jPush.getLink();
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent(context, WebViewByBaseActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle = new Bundle();
                bundle.putString("intent_flag", "news_center");
                bundle.putString("link", url);
                intent.putExtras(bundle);
                context.getApplicationContext().startActivity(intent);
            }
            finish();
        } else {
            // Any unrecognised type, including a null type, lands on the main screen.
            finish();
            return mainIntent;
        }
        return null;
    }

    /**
     * Acts only when logged out. For a logged-in user an agentExpandPush notification ends with no
     * navigation.
     */
    private void handleAgentExpandPush(Context context, JSONObject jsonObject) {
        if (!jsonObject.isNull("agentExpandPush") && !UserSession.getInstance().isLogin()) {
            startLoginActivity(context);
        }
    }

    /**
     * Swaps in the login intent only when shouldLogin is true and MainActivity.resumed is false;
     * otherwise originIntent comes back unchanged.
     */
    private Intent guardLogin(Context context, Intent originIntent, boolean shouldLogin) {
        if (shouldLogin) {
            if (MainActivity.resumed) {
                return originIntent;
            } else {
                return buildLoginIntent(context);
            }
        }
        return originIntent;
    }

    /**
     * Built with the same action and category a launcher uses, together with NEW_TASK and
     * RESET_TASK_IF_NEEDED, so the app's task is brought forward.
     */
    private Intent buildMainIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setComponent(new ComponentName(context, MainActivity.class));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return intent;
    }

    /**
     * Same shape as buildMainIntent, but aimed at LoginAct.
     */
    private Intent buildLoginIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setComponent(new ComponentName(context, LoginAct.class));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return intent;
    }

    /**
     * 通知点击核心
     */
    private void handleNotificationClick() {
        Logger.e(TAG, "用户点击打开了通知");

        // The data URI is checked first and the extras second. If both are empty the method
        // returns before finish() is called.
        String content = getIntent().getData() != null ? getIntent().getData().toString() : null;
        if (TextUtils.isEmpty(content)) {
            content = getIntent().getExtras() != null ? getIntent().getExtras().getString("JMessageExtra") : null;
        }
        Logger.e(TAG, "msg content is " + content);
        if (TextUtils.isEmpty(content)) return;
        try {
            JSONObject jsonObject = new JSONObject(content);
            String msgId = jsonObject.optString(MSG_ID);
            // Narrowed to byte because reportNotificationOpened and getPushPlatform both take a
            // byte. A missing key gives 0, which maps to "jpush".
            byte type = (byte) jsonObject.optInt(ROM_TYPE);
            String title = jsonObject.optString(N_TITLE);
            String contentMessage = jsonObject.optString(N_CONTENT);
            String extras = jsonObject.optString(N_EXTRAS);
            StringBuilder info = new StringBuilder();
            info.append("msgId:").append(String.valueOf(msgId)).append("\n")
                    .append("title:").append(String.valueOf(title)).append("\n")
                    .append("content:").append(String.valueOf(contentMessage)).append("\n")
                    .append("extras:").append(String.valueOf(extras)).append("\n")
                    .append("platform:").append(getPushPlatform(type));
            // The open is reported before any routing, so it is counted even if a later parse
            // fails.
            JPushInterface.reportNotificationOpened(this, msgId, type);

            Logger.d("========extras:" + extras);
            // optString returns "" for a missing key, and new JSONObject("") throws. So a payload
            // without n_extras or exParams goes to the catch block and opens MainActivity.
            JSONObject exJson = new JSONObject(extras);
            String exParams = exJson.optString("exParams");

            JSONObject exParamsJson = new JSONObject(exParams);
            // A non-null agentExpandPush key short-circuits the type-based routing.
            if (!exParamsJson.isNull("agentExpandPush")) {
                handleAgentExpandPush(this, exParamsJson);
                return;
            }
            // Gson maps the exParams fields onto JPush, for example type, orderNo, ownStatus,
            // acqIntoNo and link.
            JPush jPush = new Gson().fromJson(exParamsJson.toString(), JPush.class);
            Logger.d("========mJPush:" + new Gson().toJson(jPush));
            Intent targetIntent = buildPushIntent(this, jPush);
            launchIntent(this, targetIntent);

        } catch (JSONException e) {
            // Any malformed JSON layer ends here: MainActivity opens and this activity finishes.
            Logger.e(TAG, "parse notification error");
            launchIntent(this, buildMainIntent(this));
            finish();
        }
    }

    private void startLoginActivity(Context context) {
        Intent intent = new Intent(context, LoginAct.class);
        // CLEAR_TOP reuses an existing LoginAct in the task and removes the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.getApplicationContext().startActivity(intent);
    }


    private void launchIntent(Context context, Intent intent) {
        // A null intent means buildPushIntent already started its target, so the badge is reset
        // only when this method launches something itself.
        if (intent != null) {
            JPushInterface.setBadgeNumber(this, 0);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleNotificationClick();
    }

    /**
     * 获取推送平台：极光、小米、华为、魅族、OPPO、vivo、FCM
     */
    private String getPushPlatform(byte type) {
        // The label is used only in the log text. For example, 8 gives "fcm", while 0 and unlisted
        // codes such as 6 or 7 give "jpush". Placing default in the middle does not change
        // matching, because case 8 has its own label.
        String pushSdk;
        switch (type) {
            case 1:
                pushSdk = "xiaomi";
                break;
            case 2:
                pushSdk = "huawei";
                break;
            case 5:
                pushSdk = "vivo";
                break;
            case 3:
                pushSdk = "meizu";
                break;
            case 4:
                pushSdk = "oppo";
                break;
            case 0:
            default:
                pushSdk = "jpush";
                break;
            case 8:
                pushSdk = "fcm";
                break;
        }
        return pushSdk;
    }

}
