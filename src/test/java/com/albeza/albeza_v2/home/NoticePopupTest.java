/*
 * Tests the popups the main screen shows after login. The image notice 102 is daily and the text
 * notice 101 is once-only, and the text one waits until the image one is closed. Show state lives
 * in CacheUtils under keys built from the user id: user_102 and user_2_102 (last date shown) for
 * the image notice, and user_1_101 for the text notice. Tests preset these keys to stand for
 * earlier days. Between two start() calls, ShadowDialog.reset() drops the earlier dialogs so that
 * showing() only sees new ones.
 */
package com.albeza.albeza_v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;
import android.widget.TextView;

import com.albeza.albeza_v2.MainActivity;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.ui.activity.WebViewByBaseActivity;
import com.albeza.albeza_v2.ui.fragment.HomeFragment;
import com.albeza.albeza_v2.ui.view.VerticalTextview;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.common.lib.utils.PickerUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

/** The notice popups of the main screen: image notices first, then text notices; once or daily. */
public class NoticePopupTest extends HomeTestBase {

    /**
     * Returns the first dialog still on screen that contains the view, or null. Tests use the null
     * result to assert that a popup did not appear.
     */
    private static Dialog showing(int viewId) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Starts the main screen a second (of wall-clock time, which ClickThrottle reads) after the last. */
    private MainActivity start() throws InterruptedException {
        // Real time must pass, not looper time. 1100 ms leaves a margin above the one second.
        Thread.sleep(1100);
        MainActivity main = openMain();
        VerticalTextview ticker = tab(main, HomeFragment.class).getView().findViewById(R.id.vtv_notice_content2);
        // Waits until the notice ticker has text, then idles 200 ms of looper time so the popups
        // are already up when the test looks.
        waitUntil("the home notices", () -> ((TextView) ticker.getCurrentView()).getText().length() > 0);
        idleFor(200);
        return main;
    }

    private static String today() {
        // Uses the same yyyy-MM-dd form as the date stored under user_2_102, so the two can be
        // compared as strings.
        return PickerUtils.formatDate(new Date(), "yyyy-MM-dd");
    }

    @Test
    public void imageNoticeThenTextNoticeAndNeitherAgainTheSameDay() throws Exception {
        logIn(PHONE, PASSWORD);
        String user = UserSession.getInstance().getUserId();
        start();
        // notice 102: image, daily; notice 101: text, once
        Dialog image = showing(R.id.vp_public_image);
        assertTrue(image != null);
        assertTrue(CacheUtils.getBoolean(user + "_102", false));
        assertEquals(today(), CacheUtils.getString(user + "_2_102", ""));
        // Only one popup shows at a time: the text notice waits until the image notice is closed.
        assertNull(showing(R.id.bt_know));

        image.findViewById(R.id.tv_public_image_close).performClick();
        idleFor(0);
        Dialog text = showing(R.id.bt_know);
        assertEquals("系统升级公告", ((TextView) text.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(CacheUtils.getBoolean(user + "_1_101", false));
        text.findViewById(R.id.bt_know).performClick();
        idleFor(0);
        assertFalse(text.isShowing());

        ShadowDialog.reset();
        start();
        // On a second start the same day, neither popup returns: 102 already carries today's date
        // and 101 its once flag.
        assertNull(showing(R.id.vp_public_image));
        assertNull(showing(R.id.bt_know));
    }

    @Test
    public void dailyNoticeComesBackOnAnotherDayUntilItWasShown() throws Exception {
        logIn(PHONE, PASSWORD);
        String user = UserSession.getInstance().getUserId();
        CacheUtils.putBoolean(user + "_1_101", true); // the once-only text notice was shown before
        // A date long past marks the daily notice as last shown on another day.
        CacheUtils.putString(user + "_2_102", "2000-01-01");
        start();
        assertTrue(showing(R.id.vp_public_image) != null);

        // shown once, the image notice stays away on the next days too
        ShadowDialog.reset();
        // The date is put back in the past to isolate the other rule. user_102 is true since the
        // first start, and that alone keeps the image notice away, while the date is still
        // rewritten to today.
        CacheUtils.putString(user + "_2_102", "2000-01-01");
        start();
        assertNull(showing(R.id.vp_public_image));
        assertEquals(today(), CacheUtils.getString(user + "_2_102", ""));
    }

    @Test
    public void moreOnTheTextNoticeOpensItsFullText() throws Exception {
        logIn(PHONE, PASSWORD);
        // Marking 102 as seen skips the image popup, so the text popup is the first one showing.
        CacheUtils.putBoolean(UserSession.getInstance().getUserId() + "_102", true); // the image notice was seen
        start();
        showing(R.id.bt_know).findViewById(R.id.ll_content_more).performClick();
        Activity page = followNavigation();
        assertTrue(page instanceof WebViewByBaseActivity);
        assertEquals("<p>系统将于本周六 00:00-06:00 升级维护，期间部分功能暂停使用。</p>",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void noPopupsWhenTheServerSwitchesThemOff() throws Exception {
        // the second agent's popup_status is 0
        logIn(PHONE_2, PASSWORD_2);
        start();
        assertNull(showing(R.id.vp_public_image));
        assertNull(showing(R.id.bt_know));
        String user = UserSession.getInstance().getUserId();
        // With popups switched off, the once flag is never written and keeps its default.
        assertFalse(CacheUtils.getBoolean(user + "_1_101", false));
    }
}
