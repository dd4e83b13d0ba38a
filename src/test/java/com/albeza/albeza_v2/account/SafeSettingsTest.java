/*
 * Covers the safety settings. A fresh agent is sent from the My tab's withdraw button through
 * three steps: the safety phone by SMS, a six-digit cash password, then done. An existing agent
 * resets a forgotten cash password by SMS and then changes it with the old one. Results are
 * checked both on the backend's public data and on UserSession's cached copy, with the same
 * expectations for each.
 */
package com.albeza.albeza_v2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.albeza.albeza_v2.MainActivity;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.ui.activity.SecSettingStep1Act;
import com.albeza.albeza_v2.ui.activity.SecSettingStep2Act;
import com.albeza.albeza_v2.ui.activity.SecSettingStep3Act;
import com.albeza.albeza_v2.ui.activity.SettingAct;
import com.albeza.albeza_v2.ui.activity.UpdateMoneyPwdAct;
import com.albeza.albeza_v2_hkhb.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The safety phone and the cash password, from the "safety first" dialog of the My tab's withdraw button. */
public class SafeSettingsTest extends AccountTestBase {

    @Test
    public void newAgentSetsSafetyPhoneAndCashPassword() {
        // PHONE_2 starts without a safety phone, which is what makes the withdraw button ask for
        // the safety settings.
        loginAs(PHONE_2, PASSWORD_2);
        assertTrue(publicData().getAgent_safe_phone().isEmpty());
        MainActivity main = launch(MainActivity.class);

        // the My tab's withdraw button asks for the safety settings first
        myTab(main).getView().findViewById(R.id.btn_profit_tx).performClick();
        confirmDialog();
        Activity step1 = followNavigation();
        assertTrue(step1 instanceof SecSettingStep1Act);
        // The first step is opened with select_key set to the string "1".
        assertEquals("1", step1.getIntent().getStringExtra("select_key"));
        type(step1, R.id.et_phone, "13900000088");
        type(step1, R.id.et_sms_code, requestSmsCode(step1, "13900000088"));
        step1.findViewById(R.id.btn_next).performClick();
        waitForNextScreen();
        Activity step2 = followNavigation();
        assertTrue(step2 instanceof SecSettingStep2Act);
        // Step 1 has already saved the phone on the backend by the time step 2 appears.
        assertEquals("13900000088", publicData().getAgent_safe_phone());
        assertTrue(publicData().isIs_safe_password());

        // a cash password of the wrong length is refused by the app
        type(step2, R.id.et_new_pwd, "13579");
        type(step2, R.id.et_confirm_pwd, "13579");
        step2.findViewById(R.id.btn_confirm).performClick();
        // The length check runs locally, so the toast is read right after the click with no wait.
        assertEquals("提现密码为6位数字", ShadowToast.getTextOfLatestToast());

        // Six digits pass the local check, and the request goes on to the done step.
        type(step2, R.id.et_new_pwd, "135790");
        type(step2, R.id.et_confirm_pwd, "135790");
        step2.findViewById(R.id.btn_confirm).performClick();
        waitForNextScreen();
        Activity step3 = followNavigation();
        assertTrue(step3 instanceof SecSettingStep3Act);
        step3.findViewById(R.id.btn_done).performClick();
        // Done closes all three steps together, leaving the main screen open.
        assertTrue(step1.isFinishing() && step2.isFinishing() && step3.isFinishing());
        assertFalse(main.isFinishing());

        // The backend's data and the session's copy are held to the same values, so the session
        // must reflect the finished flow.
        PubDataInfo.DataBean served = publicData();
        assertEquals("13900000088", served.getAgent_safe_phone());
        assertFalse(served.isIs_safe_password());
        assertEquals("13900000088", UserSession.getInstance().getPubData().getAgent_safe_phone());
        assertFalse(UserSession.getInstance().getPubData().isIs_safe_password());
    }

    @Test
    public void forgottenCashPasswordIsResetBySmsAndThenChanged() {
        loginAs(PHONE_1, PASSWORD_1);
        SettingAct settings = launch(SettingAct.class);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.tv_forget_money_pwd).getVisibility());

        // The reset path asks for no old password: only an SMS code sent to PHONE_1 and the new
        // password typed twice.
        settings.findViewById(R.id.tv_forget_money_pwd).performClick();
        Activity forget = followNavigation();
        assertTrue(forget instanceof UpdateMoneyPwdAct);
        String code = requestSmsCode(forget, PHONE_1);
        type(forget, R.id.et_sms_code, code);
        type(forget, R.id.et_new_pwd, "246810");
        type(forget, R.id.et_confirm_pwd, "246810");
        forget.findViewById(R.id.btn_confirm).performClick();
        waitUntil("the reset", forget::isFinishing);

        settings.findViewById(R.id.ll_money_pwd).performClick();
        Activity change = followNavigation();
        assertEquals(View.VISIBLE, change.findViewById(R.id.et_old_pwd).getVisibility());
        // 123456 is refused with the wrong-old-password toast and the screen stays open. The value
        // set by the reset then lets the change finish.
        type(change, R.id.et_old_pwd, "123456");
        type(change, R.id.et_new_pwd, "112233");
        type(change, R.id.et_confirm_pwd, "112233");
        change.findViewById(R.id.btn_confirm).performClick();
        waitForToast("原提现密码错误");
        assertFalse(change.isFinishing());

        type(change, R.id.et_old_pwd, "246810");
        change.findViewById(R.id.btn_confirm).performClick();
        waitUntil("the change", change::isFinishing);
    }
}
