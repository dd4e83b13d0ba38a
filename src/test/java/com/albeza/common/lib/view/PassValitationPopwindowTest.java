/*
 * Shows the popup over a Button in a Robolectric activity and presses its keys by finding views
 * through their text. The password callback is recorded into a one-element array.
 */
package com.albeza.common.lib.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.albeza.common.lib.view.textpassword.PassValitationPopwindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The password popup shows itself and hands over the password once six digits are in. */
@RunWith(RobolectricTestRunner.class)
public class PassValitationPopwindowTest {

    /**
     * Depth-first search of the view tree that clicks every TextView whose text equals key and has
     * a click listener. The return ends only that branch, so sibling branches are still searched
     * and duplicate labels would all be clicked.
     */
    private static void press(View root, String key) {
        // Requiring a click listener skips views that show the same text but are not keys.
        if (root instanceof TextView && key.contentEquals(((TextView) root).getText()) && root.hasOnClickListeners()) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                press(((ViewGroup) root).getChildAt(i), key);
            }
        }
    }

    @Test
    public void sixDigitsCompleteThePassword() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Button anchor = new Button(activity);
        activity.setContentView(anchor);
        // An array gives the lambda a writable slot, because captured locals must be effectively
        // final.
        String[] result = new String[1];
        PassValitationPopwindow popup = new PassValitationPopwindow(activity, anchor, pwd -> result[0] = pwd);
        assertTrue(popup.isShowing());

        View keys = popup.getContentView();
        // The delete key removes the 9, leaving 1, 2, 3, 4 and 5: five digits, so no password is
        // handed over yet.
        for (String key : new String[]{"1", "2", "3", "9", "删除", "4", "5"}) {
            press(keys, key);
        }
        assertNull(result[0]);
        press(keys, "6");
        assertEquals("123456", result[0]);
        // The popup is expected to close itself once it has handed over the password.
        assertFalse(popup.isShowing());
    }
}
