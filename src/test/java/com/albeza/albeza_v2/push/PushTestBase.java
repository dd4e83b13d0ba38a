package com.albeza.albeza_v2.push;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.albeza.albeza_v2.AppTestBase;

/** Login as LoginPresenter does it, and waiting for the screen the app asks for. */
abstract class PushTestBase extends AppTestBase {

    /** The seeded agent A100001 (user 10001, agent user 20001). */
    protected void login() {
        saveLogin("13800000001", "abc12345");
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
