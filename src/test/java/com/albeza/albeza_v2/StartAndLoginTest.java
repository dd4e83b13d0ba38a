/*
 * Drives the start and login screens with Robolectric against the test backend. Covered paths:
 * launcher through the protocol dialog and the guide pages to login; a login that reaches the main
 * screen and is remembered on the next start; a rejected password; the phone and password
 * controls; the hidden server-address entry; an empty phone. Screens are opened with launch, and
 * each started activity is taken with followNavigation. waitUntil and idleFor let the app's
 * asynchronous requests and delays run before anything is asserted.
 */
package com.albeza.albeza_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Button;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.ui.activity.GuidePageActivity;
import com.albeza.albeza_v2.ui.activity.LoginAct;
import com.albeza.albeza_v2.ui.activity.SplashActivity;
import com.albeza.albeza_v2.ui.activity.TestUpdateIPAct;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.utils.CacheUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start and the login: launcher → protocol → guide → login → main screen. */
public class StartAndLoginTest extends AppTestBase {

    /** Agrees to the privacy protocol that the version check brings up. */
    private void agreeProtocol() {
        // The dialog appears only after the version check answers, so the helper polls for it
        // instead of looking once.
        waitUntil("the protocol dialog", () -> protocolDialog() != null);
        protocolDialog().findViewById(R.id.tv_protocol_agree).performClick();
    }

    private static Dialog protocolDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null unless the latest dialog is both showing and holds the agree button, so another
        // dialog on top or a dismissed one keeps waitUntil polling.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_protocol_agree) != null ? dialog : null;
    }

    private LoginAct openLogin() {
        LoginAct login = launch(LoginAct.class);
        agreeProtocol();
        return login;
    }

    private void submit(LoginAct login, String phone, String password) {
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        ((Button) login.findViewById(R.id.btn_login_confirm)).performClick();
    }

    @Test
    public void launcherGoesThroughProtocolAndGuideToLogin() {
        SplashActivity splash = launch(SplashActivity.class);
        agreeProtocol();
        // Lets the splash screen's pending work run after the agreement before the started guide
        // is taken.
        idleFor(600);
        Activity guide = followNavigation();
        assertTrue(guide instanceof GuidePageActivity);
        ViewPager pages = guide.findViewById(R.id.vp_guide_pages);
        // The pager jumps to the last page before the start button is pressed; count - 1 is the
        // last index, e.g. 2 for three pages.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        idleFor(0);
        guide.findViewById(R.id.tv_guide_start).performClick();
        Activity login = followNavigation();
        assertTrue(login instanceof LoginAct);
        // Leaving the start path must also finish the splash screen.
        assertTrue(splash.isFinishing());

        // the protocol and the guide are shown once: the next start goes straight to login
        SplashActivity again = launch(SplashActivity.class);
        // The protocol and guide are now recorded as seen, so this start goes directly to login;
        // peeking leaves the intent queued for followNavigation.
        waitUntil("the next screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertTrue(followNavigation() instanceof LoginAct);
        assertTrue(again.isFinishing());
    }

    @Test
    public void seededAgentLogsInToMainScreenAndKeepsToken() {
        // Without this flag the start would route through the guide, which this test does not
        // cover.
        CacheUtils.putBoolean("isfirst", false); // the guide was seen before
        LoginAct login = openLogin();
        submit(login, "13800000001", "abc12345");
        waitUntil("the main screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Activity main = followNavigation();
        assertTrue(main instanceof MainActivity);
        assertTrue(login.isFinishing());
        String token = UserSession.getInstance().getToken();
        // Both a null and an empty token fail the check.
        assertFalse(token == null || token.isEmpty());

        // the next start with the stored token skips login
        launch(SplashActivity.class);
        waitUntil("the next screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertTrue(followNavigation() instanceof MainActivity);
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStaysOnLogin() {
        LoginAct login = openLogin();
        submit(login, "13800000001", "wrong-password");
        // The wait matches the server's message for a wrong password exactly, not just any toast.
        waitUntil("the error toast", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // Nothing was started and the session holds no token, so a failed login leaves no partial
        // state.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(UserSession.getInstance().getToken());
    }

    @Test
    public void passwordCanBeShownAndPhoneCleared() {
        LoginAct login = openLogin();
        EditText phone = login.findViewById(R.id.et_login_phone);
        EditText password = login.findViewById(R.id.et_login_password);
        phone.setText("13800000001");
        // The clear icon shows only while the phone field has text and hides again once it is
        // emptied.
        assertEquals(View.VISIBLE, login.findViewById(R.id.iv_del_all).getVisibility());
        login.findViewById(R.id.iv_del_all).performClick();
        assertEquals("", phone.getText().toString());
        assertEquals(View.GONE, login.findViewById(R.id.iv_del_all).getVisibility());

        CheckBox visible = login.findViewById(R.id.cb_login_psdVisible);
        visible.setChecked(true);
        // Checking the box swaps the field's transformation so the password shows in plain text;
        // unchecking restores masking.
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        visible.setChecked(false);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    /** E14: the hidden entry on the login screen and the environment it stores for the next start. */
    @Test
    public void hiddenEntryStoresCustomServerAddress() {
        LoginAct login = openLogin();
        // An empty phone with exactly this password text opens the settings screen instead of
        // sending a login.
        submit(login, "", "#*apptype*#");
        Activity setting = followNavigation();
        assertTrue(setting instanceof TestUpdateIPAct);
        ((EditText) setting.findViewById(R.id.et_custom_address)).setText(" http://127.0.0.1:9/ ");
        setting.findViewById(R.id.btn_custom_confirm).performClick();
        // The environment choice and the trimmed address are stored under test_key and
        // test_key_url for the next start.
        assertEquals(3, CacheUtils.getInt("test_key", 0));
        assertEquals("http://127.0.0.1:9/", CacheUtils.getString("test_key_url", ""));
        assertTrue(setting.isFinishing());
        assertTrue(login.isFinishing());

        // Calling onCreate again re-reads the stored choice as a new process start would, so the
        // API base URL becomes the custom address.
        app.onCreate(); // the next start uses it
        assertEquals("http://127.0.0.1:9/", ApiManager.getInstance().getBaseUrl());
    }

    @Test
    public void emptyPhoneIsRefusedBeforeAnyRequest() {
        LoginAct login = openLogin();
        submit(login, "", "abc12345");
        // The empty phone is refused locally, so one idle pass is enough for the toast and no
        // network wait is needed.
        idleFor(0);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
