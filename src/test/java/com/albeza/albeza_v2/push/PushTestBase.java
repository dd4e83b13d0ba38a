package com.albeza.albeza_v2.push;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.albeza.albeza_v2.AppTestBase;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.common.lib.bean.Result;


import java.util.HashMap;
import java.util.Map;

/** Login as LoginPresenter does it, and waiting for the screen the app asks for. */
abstract class PushTestBase extends AppTestBase {

    /** The seeded agent A100001 (user 10001, agent user 20001). */
    protected void login() {
        Map<String, Object> params = new HashMap<>();
        params.put("mobileNo", "13800000001");
        params.put("password", "abc12345");
        Result<LoginInfo.DataBean> result = ApiManager.getInstance().getApiService().login(params).blockingFirst();
        assertTrue(result.getMessage(), result.isSuccess());
        UserSession.getInstance().saveLogin(result.getData());
    }

    /** The next screen the app asked for; route navigation passes the interceptor first. */
    protected Intent nextScreen() {
        waitUntil("a screen to be opened", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    protected static String screen(Intent intent) {
        return intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
