package com.albeza.albeza_v2.data;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.albeza.albeza_v2.AppTestBase;
import com.albeza.albeza_v2.MainActivity;
import com.albeza.albeza_v2.api.AppConfigManager;
import com.albeza.albeza_v2.ui.fragment.DataFragment;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2_hkhb.R;

/** Logs the seeded agent in as LoginPresenter does, then opens the main screen's data tab. */
abstract class DataTestBase extends AppTestBase {
    protected MainActivity main;
    protected DataFragment data;

    protected void login() {
        saveLogin("13800000001", "abc12345");
    }

    /** Logs in, opens the main screen on the 数据 tab and waits for its figures. */
    protected DataFragment openDataTab() {
        login();
        main = launch(MainActivity.class);
        ((ViewPager) main.findViewById(R.id.vp_2)).setCurrentItem(1);
        idleFor(0);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DataFragment) {
                data = (DataFragment) f;
            }
        }
        waitForText(R.id.tv_summencher, "10");
        idleFor(1500); // the pull-to-refresh header closes a second after the figures arrive
        return data;
    }

    protected String text(int id) {
        return ((TextView) data.getView().findViewById(id)).getText().toString();
    }

    protected void waitForText(int id, String expected) {
        waitUntil(expected + " in the data tab", () -> expected.equals(text(id)));
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Hands a picker's answer back to the screen that opened it, as the system does. */
    protected void answer(Activity opener, Intent request, Activity picker) {
        shadowOf(opener).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idleFor(0);
    }

    @Override
    protected Activity followNavigation() {
        nextIntent();
        return super.followNavigation();
    }

    /** The intent of the screen the app is opening (navigation may finish after the click). */
    protected Intent nextIntent() {
        waitUntil("a screen to open", () -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).peekNextStartedActivity();
    }

    /** Scrolls the list to its last row and drags the finger up over the view, as to see more rows. */
    protected void swipeUp(ListView list, View view) {
        list.setSelection(list.getCount() - 1);
        idleFor(0);
        dragUp(view);
    }

    /** Whether a view showing exactly this text is on the screen of the view. */
    protected static boolean shows(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Clicks the view that shows this text. */
    protected static void clickText(View root, String text) {
        View found = find(root, text);
        if (found == null) {
            throw new AssertionError("nothing shows " + text);
        }
        found.performClick();
    }

    private static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The visible icon of a title bar (its right button). */
    protected static View icon(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ImageView && child.getVisibility() == View.VISIBLE) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View found = icon((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
    /** Picks the scope at this position in the title's popup (0 全部, 1 直营, 2 下级). */
    protected void pickScope(int position) {
        idleFor(1500); // the last refresh has closed
        waitUntil("the merchant params", () -> AppConfigManager.getInstance().getMerchantParams() != null);
        TitleBar titleBar = data.getView().findViewById(R.id.titlebar);
        titleBar.getTv_title().performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ListView options = popup.getContentView().findViewById(R.id.lv_data);
        options.performItemClick(null, position, 0);
    }
}
