/*
 * Exercises password recovery and change through the real screens against a test backend. The
 * login screen's retrieve link leads to phone-plus-SMS verification, then to a password screen
 * without the old-password field. Each test checks both the UI outcome (toasts, finishing screens,
 * the next activity) and the backend state through apiLogin, so a refused step must leave the
 * original password working. openLogin comes first because the protocol dialog must be agreed to
 * before the login screen is used.
 */
package com.albeza.albeza_v2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.albeza.albeza_v2.MainActivity;
import com.albeza.albeza_v2.ui.activity.LoginAct;
import com.albeza.albeza_v2.ui.activity.SetSafePhoneAct;
import com.albeza.albeza_v2.ui.activity.UpdateLoginPwdAct;
import com.albeza.albeza_v2_hkhb.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The login screen's "forgot password" link, the SMS code the stand-in sends, the new password. */
public class RecoverLoginPwdTest extends AccountTestBase {

    /**
     * Waits for a showing dialog that carries the agree button, not just any dialog, because
     * getLatestDialog can return a dismissed or different dialog before this one appears.
     */
    private LoginAct openLogin() {
        LoginAct login = launch(LoginAct.class);
        waitUntil("the protocol dialog", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_protocol_agree) != null;
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_protocol_agree).performClick();
        return login;
    }

    /**
     * followNavigation returns the activity the click started; the assertion fails if the link
     * opens anything other than the phone verification screen.
     */
    private SetSafePhoneAct openRetrieve(LoginAct login) {
        login.findViewById(R.id.tv_login_retrieve).performClick();
        Activity screen = followNavigation();
        assertTrue(screen instanceof SetSafePhoneAct);
        return (SetSafePhoneAct) screen;
    }

    @Test
    public void smsCodeResetsPasswordSoOnlyTheNewOneLogsIn() {
        LoginAct login = openLogin();
        SetSafePhoneAct verify = openRetrieve(login);
        type(verify, R.id.et_phone, PHONE_1);
        type(verify, R.id.et_sms_code, requestSmsCode(verify, PHONE_1));
        verify.findViewById(R.id.btn_next).performClick();
        waitForNextScreen();
        Activity reset = followNavigation();
        assertTrue(reset instanceof UpdateLoginPwdAct);
        // The old-password field is hidden on the recovery path, which is what separates this
        // screen from the ordinary change.
        assertEquals(View.GONE, reset.findViewById(R.id.et_old_pwd).getVisibility());

        type(reset, R.id.et_new_pwd, "new2024pwd");
        type(reset, R.id.et_confirm_pwd, "new2024pwd");
        reset.findViewById(R.id.btn_confirm).performClick();
        // Confirming closes both recovery screens, while the login screen stays open for the new
        // password.
        waitUntil("the flow to close", () -> reset.isFinishing() && verify.isFinishing());
        assertFalse(login.isFinishing());

        // The backend must refuse the old password before the UI login with the new one is tried.
        assertFalse(apiLogin(PHONE_1, PASSWORD_1).isSuccess());
        type(login, R.id.et_login_phone, PHONE_1);
        type(login, R.id.et_login_password, "new2024pwd");
        login.findViewById(R.id.btn_login_confirm).performClick();
        waitForNextScreen();
        assertTrue(followNavigation() instanceof MainActivity);
    }

    @Test
    public void wrongOrExpiredSmsCodeIsRefused() {
        SetSafePhoneAct verify = openRetrieve(openLogin());
        type(verify, R.id.et_phone, PHONE_1);
        String code = requestSmsCode(verify, PHONE_1);

        // Picks a code that surely differs from the real one: if the sent code is 000000 it types
        // 111111, otherwise 000000.
        type(verify, R.id.et_sms_code, code.equals("000000") ? "111111" : "000000");
        verify.findViewById(R.id.btn_next).performClick();
        waitForToast("短信验证码错误");

        // After expiry, even the correct code is refused, this time with the expired message.
        backend.expireSmsCodes();
        type(verify, R.id.et_sms_code, code);
        verify.findViewById(R.id.btn_next).performClick();
        waitForToast("短信验证码已过期，请重新获取");
        // Neither refusal started a screen, and the original password still logs in.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(apiLogin(PHONE_1, PASSWORD_1).isSuccess());
    }

    @Test
    public void unregisteredPhoneGetsNoCode() {
        SetSafePhoneAct verify = openRetrieve(openLogin());
        type(verify, R.id.et_phone, "13912345678");
        // The image captcha must be loaded and typed before the SMS button sends its request.
        waitUntil("the image captcha", () -> backend.lastCaptcha() != null);
        type(verify, R.id.et_image_code, backend.lastCaptcha());
        verify.findViewById(R.id.tv_get_sms_code).performClick();
        waitForToast("该手机号未注册");
        // No code is recorded for the unregistered number, and the button stays enabled so the
        // user can try again.
        assertNull(backend.lastSmsCode("13912345678"));
        assertTrue(verify.findViewById(R.id.tv_get_sms_code).isEnabled());
    }

    @Test
    public void differentNewPasswordsAreRefusedBeforeAnyRequest() {
        loginAs(PHONE_1, PASSWORD_1);
        Activity change = launch(UpdateLoginPwdAct.class);
        type(change, R.id.et_old_pwd, PASSWORD_1);
        type(change, R.id.et_new_pwd, "abc123456");
        type(change, R.id.et_confirm_pwd, "abc123457");
        change.findViewById(R.id.btn_confirm).performClick();
        // The mismatch toast is read right after the click, with no wait, because it is raised
        // before any request. The screen stays open and the password is unchanged.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
        assertTrue(apiLogin(PHONE_1, PASSWORD_1).isSuccess());
    }
}
