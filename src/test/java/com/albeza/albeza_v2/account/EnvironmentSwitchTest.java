/*
 * Drives the environment picker screen: each radio choice must store its test_key in the cache,
 * and after the application's onCreate runs again, ApiManager must report that environment's base
 * URL.
 */
package com.albeza.albeza_v2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.albeza.albeza_v2.AppTestBase;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.ui.activity.TestUpdateIPAct;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.utils.CacheUtils;

import org.junit.Test;

/** E14: the environment choices store test_key 1 / 2 / 0, and the next start uses the choice. */
public class EnvironmentSwitchTest extends AppTestBase {

    /**
     * The click stores the key at once. Re-running app.onCreate acts as the next start, so the
     * base URL is checked only after it. A default of -1 makes a missing key fail the first
     * assertion.
     */
    private void choose(TestUpdateIPAct screen, int radio, int expectedKey, String expectedBaseUrl) {
        screen.findViewById(radio).performClick();
        assertEquals(expectedKey, CacheUtils.getInt("test_key", -1));
        app.onCreate();
        assertEquals(expectedBaseUrl, ApiManager.getInstance().getBaseUrl());
    }

    @Test
    public void eachChoiceIsStoredForTheNextStart() {
        TestUpdateIPAct screen = launch(TestUpdateIPAct.class);
        choose(screen, R.id.rb_test, 1, "http://qa.example/");
        // The screen's message must end with the agent API URL of the test environment.
        assertTrue(((TextView) screen.findViewById(R.id.msg)).getText().toString().endsWith("url=http://agentapi.test.example/"));
        choose(screen, R.id.rb_quasiproduction, 2, "https://preview.example/");
        choose(screen, R.id.rb_official, 0, "https://prod.example/");
        // After the official choice, the stored custom URL must equal the test backend's base URL.
        // The empty default makes a missing entry fail.
        assertEquals(backend.baseUrl(), CacheUtils.getString("test_key_url", ""));
    }
}
