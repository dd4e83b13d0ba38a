/*
 * Tests the settings screen reached from the My tab. It shows the masked safety phone and the cash
 * password state. Logging out clears the local session and makes the backend reject the old token.
 * The login password changes only with the correct old one.
 */
package com.albeza.albeza_v2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.albeza.albeza_v2.MainActivity;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.ui.activity.LoginAct;
import com.albeza.albeza_v2.ui.activity.SettingAct;
import com.albeza.albeza_v2.ui.activity.UpdateLoginPwdAct;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.utils.CacheUtils;

import org.junit.Test;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The settings screen of the My tab: the safety state, the login password change, log out. */
public class SettingsLogoutTest extends AccountTestBase {

    @Test
    public void logOutEndsTheSessionAndReturnsToLogin() throws Exception {
        loginAs(PHONE_1, PASSWORD_1);
        // The token is kept before logout so it can be replayed against the backend afterwards.
        String token = UserSession.getInstance().getToken();
        MainActivity main = launch(MainActivity.class);
        titleBarRight(myTab(main)).performClick();
        Activity settings = followNavigation();
        assertTrue(settings instanceof SettingAct);
        // The phone is shown masked, with the middle four digits replaced by asterisks.
        assertEquals("138****0001", ((TextView) settings.findViewById(R.id.tv_safe_phone)).getText().toString());
        assertEquals("修改", ((TextView) settings.findViewById(R.id.tv_money_pwd)).getText().toString());

        settings.findViewById(R.id.btn_logout).performClick();
        waitForNextScreen();
        assertTrue(followNavigation() instanceof LoginAct);
        assertTrue(settings.isFinishing());
        // Logout clears the token, the public data and the cached session_login entry.
        assertNull(UserSession.getInstance().getToken());
        assertNull(UserSession.getInstance().getPubData());
        assertEquals("", CacheUtils.getString("session_login", ""));

        // A raw OkHttp call with the old token bypasses the app's client. It must get HTTP 401,
        // which shows the backend itself ended the session, not only the app.
        Request request = new Request.Builder().url(backend.baseUrl() + "publicData/getPublicData")
                .header("token", token).post(okhttp3.RequestBody.create(null, new byte[0])).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(401, response.code());
        }
    }

    @Test
    public void loginPasswordIsChangedWithTheOldOne() {
        loginAs(PHONE_2, PASSWORD_2);
        SettingAct settings = launch(SettingAct.class);
        settings.findViewById(R.id.tv_update_login_pwd).performClick();
        Activity change = followNavigation();
        assertTrue(change instanceof UpdateLoginPwdAct);

        // A wrong old password is refused by the backend with a toast and the screen stays open.
        // The new fields keep their values, so only the old password is retyped.
        type(change, R.id.et_old_pwd, "wrong2222");
        type(change, R.id.et_new_pwd, "newpass33");
        type(change, R.id.et_confirm_pwd, "newpass33");
        change.findViewById(R.id.btn_confirm).performClick();
        waitForToast("原登录密码错误");
        assertFalse(change.isFinishing());

        type(change, R.id.et_old_pwd, PASSWORD_2);
        change.findViewById(R.id.btn_confirm).performClick();
        waitUntil("the change", change::isFinishing);
        // Both logins are checked on the backend: the new password works and the old one no longer
        // does.
        assertTrue(apiLogin(PHONE_2, "newpass33").isSuccess());
        assertFalse(apiLogin(PHONE_2, PASSWORD_2).isSuccess());
    }
}
