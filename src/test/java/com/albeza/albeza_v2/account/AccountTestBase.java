package com.albeza.albeza_v2.account;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.albeza_v2.AppTestBase;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.bean.Result;

import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Helpers of the account tests: log in the way LoginPresenter does, fill the SMS form, open a route. */
abstract class AccountTestBase extends AppTestBase {
    static final String PHONE_1 = "13800000001";
    static final String PASSWORD_1 = "abc12345";
    static final String PHONE_2 = "13800000002";
    static final String PASSWORD_2 = "pass2222";

    /** The login request, the session and the public data, as LoginPresenter and MainActivity store them. */
    void loginAs(String mobile, String password) {
        Result<LoginInfo.DataBean> login = login(mobile, password);
        assertTrue(login.getMessage(), login.isSuccess());
        UserSession.getInstance().saveLogin(login.getData());
        UserSession.getInstance().setPubData(publicData());
        UserSession.getInstance().savePubData();
    }

    static Result<LoginInfo.DataBean> login(String mobile, String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobileNo", mobile);
        params.put("password", password);
        return ApiManager.getInstance().getApiService().login(params).blockingFirst();
    }

    /** The logged-in agent's public data as the stand-in answers it now. */
    static PubDataInfo.DataBean publicData() {
        return ApiManager.getInstance().getApiService().getPublicData().blockingFirst().getData();
    }

    /** Opens a route from a screen the way the app's callers do, and the screen it leads to. */
    Activity open(Activity from, String path, Bundle extras) {
        ARouter.getInstance().build(path).with(extras).navigation(from);
        return followNavigation();
    }

    static Bundle extras(String... keyValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) {
            bundle.putString(keyValues[i], keyValues[i + 1]);
        }
        return bundle;
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Types the captcha the screen loaded, asks for an SMS code to the phone and answers it with the code sent. */
    String requestSmsCode(Activity screen, String phone) {
        waitUntil("the image captcha", () -> backend.lastCaptcha() != null);
        type(screen, R.id.et_image_code, backend.lastCaptcha());
        screen.findViewById(R.id.tv_get_sms_code).performClick();
        waitUntil("the SMS code", () -> backend.lastSmsCode(phone) != null);
        waitUntil("the countdown", () -> !screen.findViewById(R.id.tv_get_sms_code).isEnabled());
        String code = backend.lastSmsCode(phone);
        assertNotNull(code);
        return code;
    }

    void waitForToast(String text) {
        waitUntil("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    void waitForNextScreen() {
        waitUntil("the next screen", () -> shadowOf(app).peekNextStartedActivity() != null);
    }
}
