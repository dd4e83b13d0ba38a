/*
 * Checks the update offer made during the start. After the protocol is agreed, a published release
 * newer than the app brings up an update dialog. A down_flag of 2 hides the skip button and makes
 * that dialog not cancelable. Each test first publishes a release on the backend, then
 * startAndAgree launches the splash, agrees and returns the update dialog. Confirming leads to a
 * storage tip whose system prompt answerStoragePrompt simulates: a grant lets the download finish
 * and an install intent start, while a refusal leads to a permission settings dialog.
 */
package com.albeza.albeza_v2.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.ui.activity.GuidePageActivity;
import com.albeza.albeza_v2.ui.activity.SplashActivity;
import com.albeza.albeza_v2_hkhb.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The start offers a newer release (forced when down_flag is 2) and downloads it to a file. */
public class AppUpdateTest extends AccountTestBase {
    /**
     * Kept in a field because the permission answer must go to the same activity that asked for
     * it.
     */
    private SplashActivity splash;

    private Dialog startAndAgree() {
        splash = launch(SplashActivity.class);
        // Each dialog is matched by a view only it holds, so the later wait for the update dialog
        // is not satisfied while the protocol dialog is still the latest.
        waitUntil("the protocol dialog", () -> dialogWith(R.id.tv_protocol_agree) != null);
        dialogWith(R.id.tv_protocol_agree).findViewById(R.id.tv_protocol_agree).performClick();
        waitUntil("the update dialog", () -> dialogWith(R.id.tv_update_confirm) != null);
        return dialogWith(R.id.tv_update_confirm);
    }

    private static Dialog dialogWith(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(id) != null ? dialog : null;
    }

    /** Confirms the storage tip and answers the system prompt it opens, as the system does. */
    private void answerStoragePrompt(boolean grant) {
        confirmDialog();
        // The permission prompt is queued as a started activity; taking it off keeps
        // waitForNextScreen from mistaking it for the install intent.
        shadowOf(app).getNextStartedActivity(); // the system's prompt
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // One result per requested permission, all alike, so the activity sees either a full grant
        // or a full refusal.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            // Granting in the shadow application too keeps later permission checks consistent with
            // the results passed in.
            shadowOf(app).grantPermissions(request.requestedPermissions);
        }
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    @Test
    public void newerReleaseIsDownloadedThroughTheApiAndOpened() throws Exception {
        // A newer release with down_flag 1 is offered but not forced, so the skip button stays
        // visible.
        backend.publishRelease("1.3.0", "1");
        Dialog update = startAndAgree();
        assertEquals(View.VISIBLE, update.findViewById(R.id.tv_update_skip).getVisibility());

        update.findViewById(R.id.tv_update_confirm).performClick();
        answerStoragePrompt(true);
        waitForNextScreen();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());

        // The saved file is compared byte for byte with what the backend serves for this release,
        // so a truncated or different download fails.
        File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");
        Request request = new Request.Builder().url(backend.baseUrl() + "download/albeza_v2-1.3.0.apk").build();
        try (Response served = new OkHttpClient().newCall(request).execute()) {
            assertArrayEquals(served.body().bytes(), Files.readAllBytes(apk.toPath()));
        }
    }

    @Test
    public void forcedReleaseCannotBeSkipped() {
        backend.publishRelease("1.3.0", "2");
        Dialog update = startAndAgree();
        assertEquals(View.GONE, update.findViewById(R.id.tv_update_skip).getVisibility());
        assertFalse(shadowOf(update).isCancelable());

        update.findViewById(R.id.tv_update_confirm).performClick();
        answerStoragePrompt(false);
        // After a refused permission on a forced release, the latest dialog must be the permission
        // settings dialog, recognised by its title.
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());
        assertEquals(app.getString(R.string.permission_title),
                ((TextView) settings.findViewById(com.albeza.common.lib.R.id.tv_dialog_title)).getText().toString());
        settings.findViewById(com.albeza.common.lib.R.id.tv_dialog_negative).performClick();
        // Declining settings on a forced release ends the start instead of moving on.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void skippedReleaseGoesOnWithTheStart() {
        // 1.2.10 must count as newer while 1.2.4 in the last test does not, so versions are
        // compared part by part as numbers; compared as strings, "1.2.10" would sort before
        // "1.2.4".
        backend.publishRelease("1.2.10", "1");
        Dialog update = startAndAgree();
        update.findViewById(R.id.tv_update_skip).performClick();
        waitForNextScreen();
        assertTrue(followNavigation() instanceof GuidePageActivity);
    }

    @Test
    public void olderOrSameReleaseIsNotOffered() {
        // Even with the forced flag, a release that is not newer brings up no dialog.
        backend.publishRelease("1.2.4", "2");
        launch(SplashActivity.class);
        waitUntil("the protocol dialog", () -> dialogWith(R.id.tv_protocol_agree) != null);
        dialogWith(R.id.tv_protocol_agree).findViewById(R.id.tv_protocol_agree).performClick();
        waitForNextScreen();
        assertTrue(followNavigation() instanceof GuidePageActivity);
        // Once the guide has started, no update dialog is showing.
        assertEquals(null, dialogWith(R.id.tv_update_confirm));
    }
}
