/*
 * Runs the real launcher path once and reports what the login screen shows; it is a start command
 * rather than a check. The launcher activity is resolved from the package manager's launch intent.
 * The protocol is then agreed and the guide paged through to login, as in the start tests. After a
 * short loop that lets the login screen's own requests settle, it prints every visible text or
 * hint in the view tree. Finally it draws the decor view into a PNG under target.
 */
package com.albeza.albeza_v2;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.albeza.albeza_v2_hkhb.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's start command, not part of the test run (surefire leaves it out unless it is named
 * with -Dtest=StartApp): starts the app from its launcher activity against the backend stand-in,
 * follows it through the protocol and the guide to the login screen, prints the texts that screen
 * shows and writes target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws IOException, InterruptedException {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity", launcher);
        // Building from the launch intent starts whatever activity the manifest marks as launcher,
        // so the entry is the same as a real start without naming the class.
        Robolectric.buildActivity(launcherActivity(launcher), launcher).setup();
        waitUntil("the protocol dialog", () -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_protocol_agree).performClick();
        waitUntil("the guide", () -> org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null);
        Activity guide = followNavigation();
        ViewPager pages = guide.findViewById(R.id.vp_guide_pages);
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        idleFor(0);
        guide.findViewById(R.id.tv_guide_start).performClick();
        Activity login = followNavigation();
        // Twenty-five rounds of 20 ms on both the looper clock and the real clock, about 500 ms of
        // each, so work on background threads and its replies on the main looper both get time to
        // finish.
        for (int i = 0; i < 25; i++) { // the login screen's own version check
            idleFor(20);
            Thread.sleep(20);
        }

        View root = login.getWindow().getDecorView();
        System.out.println("== " + login.getClass().getSimpleName() + " (backend " + backend.baseUrl() + ")");
        printTexts(root);
        // Sized to the laid-out decor view so the picture covers the whole window; NATIVE graphics
        // mode is what makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> launcherActivity(Intent launcher) {
        try {
            // A missing class becomes an AssertionError, so the run fails with the cause without
            // start declaring a checked exception.
            return (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void printTexts(View view) {
        // Invisible and gone views are skipped together with their whole subtree, so only what a
        // user could see is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // A view with text prints its text; an empty one prints its hint in brackets, so an
            // empty phone field shows as its hint inside "[...]".
            if (text.getText().length() > 0) {
                System.out.println(text.getText());
            } else if (text.getHint() != null) {
                System.out.println("[" + text.getHint() + "]");
            }
        }
        // Children are visited depth-first in layout order, so the printed lines follow the
        // screen's structure.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
