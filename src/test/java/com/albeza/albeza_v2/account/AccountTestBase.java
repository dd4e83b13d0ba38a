package com.albeza.albeza_v2.account;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.albeza.albeza_v2.AppTestBase;
import com.albeza.albeza_v2.MainActivity;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.ui.fragment.MyFragment;
import com.albeza.albeza_v2_hkhb.R;

import org.junit.After;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Helpers of the account tests: log in the way LoginPresenter does, the My tab, the SMS form. */
abstract class AccountTestBase extends AppTestBase {
    static final String PHONE_1 = "13800000001";
    static final String PASSWORD_1 = "abc12345";
    static final String PHONE_2 = "13800000002";
    static final String PASSWORD_2 = "pass2222";

    /**
     * The main screen's notice popups are throttled by a static time (util.ClickThrottle) that outlives
     * the test, while the test clock starts again: forget it, so later tests see a first start.
     */
    @After
    public void forgetPopupThrottle() throws Exception {
        Field last = Class.forName("com.albeza.albeza_v2.util.ClickThrottle").getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    /** The login request, the session and the public data, as LoginPresenter and MainActivity store them. */
    void loginAs(String mobile, String password) {
        saveLogin(mobile, password);
        UserSession.getInstance().setPubData(publicData());
        UserSession.getInstance().savePubData();
    }

    /** The logged-in agent's public data as the stand-in answers it now. */
    static PubDataInfo.DataBean publicData() {
        return ApiManager.getInstance().getApiService().getPublicData().blockingFirst().getData();
    }

    /** The My tab of the main screen, selected. */
    MyFragment myTab(MainActivity main) {
        ((ViewPager) main.findViewById(R.id.vp_2)).setCurrentItem(3);
        idleFor(0);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyFragment) {
                return (MyFragment) fragment;
            }
        }
        throw new AssertionError("no My tab");
    }

    /** The title bar's right button (an icon without id) of the tab. */
    static View titleBarRight(Fragment tab) {
        View right = clickableImage(tab.getView().findViewById(R.id.titlebar));
        assertNotNull("no title bar button", right);
        return right;
    }

    private static View clickableImage(View view) {
        if (view instanceof ImageView && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickableImage(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Presses the positive button of the dialog on screen (the library's CommomDialog). */
    static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        dialog.findViewById(com.albeza.common.lib.R.id.tv_dialog_positive).performClick();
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
