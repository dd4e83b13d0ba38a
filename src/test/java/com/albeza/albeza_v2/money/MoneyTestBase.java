package com.albeza.albeza_v2.money;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.albeza_v2.AppTestBase;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.api.ApiService;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.utils.CacheUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

/** The money area's agent logged in the way LoginPresenter and the main screen do it. */
abstract class MoneyTestBase extends AppTestBase {
    private final List<ActivityController<?>> built = new ArrayList<>();
    /** The seeded agent: its safety phone and cash password are set (account area's seed). */
    static final String PHONE = "13800000001";
    static final String PASSWORD = "abc12345";
    static final String CASH_PASSWORD = "123456";

    /** The login request and the session saved, then the public data the safety checks read. */
    protected void logIn(String phone, String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobileNo", phone);
        params.put("password", password);
        Result<LoginInfo.DataBean> login = api().login(params).blockingFirst();
        assertTrue(login.getMessage(), login.isSuccess());
        UserSession.getInstance().saveLogin(login.getData());
        CacheUtils.putString("L_M", phone);
        Result<PubDataInfo.DataBean> pub = api().getPublicData().blockingFirst();
        assertTrue(pub.getMessage(), pub.isSuccess());
        UserSession.getInstance().setPubData(pub.getData());
    }

    protected void logIn() {
        logIn(PHONE, PASSWORD);
    }

    protected ApiService api() {
        return ApiManager.getInstance().getApiService();
    }

    /** Navigates by route as the app's callers do and opens the screen. */
    protected Activity open(String path, Bundle extras) {
        ARouter.getInstance().build(path).with(extras).navigation(app);
        return followNavigation();
    }

    protected Activity open(String path) {
        return open(path, null);
    }

    /** The screen the activity started for a result, opened as the system would. */
    protected <T extends Activity> T openForResult(Activity from, Class<T> type, ShadowActivity.IntentForResult[] request) {
        waitUntil(type.getSimpleName() + " started", () -> {
            ShadowActivity.IntentForResult next;
            while ((next = shadowOf(from).getNextStartedActivityForResult()) != null) {
                if (next.intent.getComponent().getClassName().equals(type.getName())) {
                    request[0] = next;
                    return true;
                }
            }
            return false;
        });
        ActivityController<T> controller = Robolectric.buildActivity(type, request[0].intent).setup();
        built.add(controller);
        return controller.get();
    }

    /** Hands the finished screen's result back to the one that asked for it. */
    protected static void returnResult(Activity from, ShadowActivity.IntentForResult request, Activity finished) {
        shadowOf(from).receiveResult(request.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    @After
    public void destroyBuilt() {
        for (ActivityController<?> controller : built) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // finished already
            }
        }
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected void waitForToast(String expected) {
        waitUntil("the toast " + expected, () -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected PopupWindow latestPopup() {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertNotNull("no popup was shown", popup);
        return popup;
    }

    /** The first view under root that shows exactly this text. */
    protected static View viewWithText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types the cash password on the password popup's keypad. */
    protected void typeCashPassword(String password) {
        waitUntil("the password popup", () -> shadowOf(app).getLatestPopupWindow() != null
                && shadowOf(app).getLatestPopupWindow().isShowing());
        View keypad = latestPopup().getContentView();
        for (char c : password.toCharArray()) {
            viewWithText(keypad, String.valueOf(c)).performClick();
        }
    }

    /** One of the stand-in's data objects (the captcha it drew, the SMS codes it sent). */
    protected JsonObject backendObject(String name) {
        return (JsonObject) backendData("object", name);
    }

}
