/*
 * Delivers push messages as the system would and records which screens the app starts. Each TYPES
 * row gives an exParams payload and the extra its target screen must carry. EXPECTED lists, per
 * type, the screens for a Xiaomi tap and a vendor-channel tap, each logged in and logged out.
 * Started activities are drained after every delivery, so one delivery's screens never count
 * toward the next. The second test delivers an arrival instead of a tap, checks the notification
 * the app posts, then fires its PendingIntent.
 */
package com.albeza.albeza_v2.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.ui.activity.jiguang.OpenClickActivity;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * E6, E7, E9, E11: push notifications as the system delivers them. A Xiaomi-channel notification is
 * tapped (MiPush's broadcast to XMPushReceiver, which JPush hands to MyReceiver and
 * PushMessageReceiver); a vendor channel opens OpenClickActivity with the JPush message; MyReceiver
 * posts its own notification for one that arrives.
 */
public class PushRoutingTest extends PushTestBase {
    private static final String ORDER = "DD202401050001";

    /** Each type the code handles: its exParams, the key extra of its screen. */
    private static final String[][] TYPES = {
            {"surveyOrder", "{\"type\":\"surveyOrder\",\"orderNo\":\"" + ORDER + "\",\"ownStatus\":\"1\"}", "orderNo", ORDER},
            {"defeated", "{\"type\":\"defeated\",\"acqIntoNo\":\"JJ0001\"}", "acqIntoNo", "JJ0001"},
            {"control", "{\"type\":\"control\",\"link\":\"https://agent.example/news/1.html\"}", "link", "https://agent.example/news/1.html"},
            {"agentExpandPush", "{\"agentExpandPush\":\"A100009\"}", null, null},
            {"none", "{}", null, null},
    };

    /** Screens opened, per type: Xiaomi tap logged in / logged out, vendor tap logged in / logged out. */
    private static final Map<String, String[]> EXPECTED = Map.of(
            "surveyOrder", new String[]{"DollotDetailActivity MainActivity", "LoginAct MainActivity", "DollotDetailActivity", "LoginAct"},
            "defeated", new String[]{"MainActivity MerchantEntryInfoActivity", "LoginAct MainActivity", "MerchantEntryInfoActivity", "LoginAct"},
            "control", new String[]{"MainActivity WebViewByBaseActivity", "MainActivity WebViewByBaseActivity", "WebViewByBaseActivity", "WebViewByBaseActivity"},
            "agentExpandPush", new String[]{"AgentInfoManagerAct MainActivity", "LoginAct MainActivity", "", "LoginAct"},
            "none", new String[]{"MainActivity", "MainActivity", "MainActivity", "MainActivity"});

    /**
     * setNotified(true) marks a tapped notification and false a mere arrival. exParams is the only
     * extra, so the type, ids and link all come from that JSON string.
     */
    private static MiPushMessage xiaomi(String exParams, boolean tapped) {
        MiPushMessage message = new MiPushMessage();
        message.setMessageId("m1");
        message.setTitle("调单通知");
        message.setDescription("您有一条新的调单");
        message.setNotified(tapped);
        message.setExtra(Collections.singletonMap("exParams", exParams));
        return message;
    }

    private void deliverXiaomi(String action, MiPushMessage message) {
        // The broadcast is limited to the app's package, and the looper is idled so the receivers
        // finish before screens are read.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).putExtra("key_message", message));
        idle();
    }

    private void openByVendor(String exParams) throws Exception {
        // Builds the JSON passed to OpenClickActivity under JMessageExtra, with rom_type 2 and
        // n_extras carrying the same exParams as the Xiaomi delivery.
        JSONObject content = new JSONObject().put("msg_id", "m1").put("rom_type", 2).put("n_title", "调单通知")
                .put("n_content", "您有一条新的调单").put("n_extras", new JSONObject().put("exParams", exParams));
        Robolectric.buildActivity(OpenClickActivity.class, new Intent(app, OpenClickActivity.class)
                .putExtra("JMessageExtra", content.toString())).setup();
        idle();
    }

    /** The screens started since the last call, by name; each named screen carries the type's key extra. */
    private Set<String> opened(String[] type) {
        // Drains the started-activity queue with getNextStartedActivity, leaving it empty for the
        // next delivery. The TreeSet makes the result ignore order and duplicates.
        Set<String> names = new TreeSet<>();
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            // Keeps the simple class name, for example DollotDetailActivity out of its fully
            // qualified name.
            String name = screen(intent).substring(screen(intent).lastIndexOf('.') + 1);
            names.add(name);
            // The key-extra check is skipped for MainActivity and LoginAct, and for types whose
            // row has no key extra.
            if (type[2] != null && !name.equals("MainActivity") && !name.equals("LoginAct")) {
                assertEquals(type[0] + " " + name, type[3], intent.getStringExtra(type[2]));
            }
        }
        return names;
    }

    private static Set<String> names(String list) {
        // An empty expectation, as for agentExpandPush on a logged-in vendor tap, means no screen
        // at all.
        return list.isEmpty() ? new TreeSet<>() : new TreeSet<>(List.of(list.split(" ")));
    }

    @Test
    public void eachTypeOpensItsScreenAsTheCodeRoutesIt() throws Exception {
        for (boolean loggedIn : new boolean[]{true, false}) {
            if (loggedIn) {
                login();
            } else {
                // The first pass logs in; clearing the session makes the second pass run every
                // type logged out.
                UserSession.getInstance().clear();
            }
            for (String[] type : TYPES) {
                String[] expected = EXPECTED.get(type[0]);
                String state = type[0] + (loggedIn ? " logged in" : " logged out");
                // Both channels get the same payload, so their routing can be compared for each
                // type.
                deliverXiaomi("com.xiaomi.mipush.RECEIVE_MESSAGE", xiaomi(type[1], true));
                assertEquals("Xiaomi tap, " + state, names(expected[loggedIn ? 0 : 1]), opened(type));
                openByVendor(type[1]);
                assertEquals("vendor tap, " + state, names(expected[loggedIn ? 2 : 3]), opened(type));
            }
        }
    }

    /** The notification MyReceiver posts for an arriving push, and where its tap leads. */
    private Intent tapOwnNotification(String exParams, String title) throws Exception {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancelling first makes the single-notification count below refer to this delivery only.
        manager.cancelAll();
        // MESSAGE_ARRIVED with notified false makes the app post its own notification on the
        // PUSH_NOTIFY_ID channel instead of opening a screen.
        deliverXiaomi("com.xiaomi.mipush.MESSAGE_ARRIVED", xiaomi(exParams, false));
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("PUSH_NOTIFY_ID", notification.getChannelId());
        assertEquals(title, notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("您有一条新的调单", notification.extras.getString(Notification.EXTRA_TEXT));
        assertNull("nothing opens before the tap", shadowOf(app).peekNextStartedActivity());
        // Sends the content PendingIntent as a tap would, then idles so its activity start reaches
        // the queue.
        notification.contentIntent.send();
        idle();
        return nextScreen();
    }

    @Test
    public void ownNotificationOpensItsScreenWhenLoggedInAndTheLoginWhenNot() throws Exception {
        login();
        Intent detail = tapOwnNotification(TYPES[0][1], "调单通知");
        assertEquals("com.albeza.albeza_v2.ui.activity.DollotDetailActivity", screen(detail));
        assertEquals(ORDER, detail.getStringExtra("orderNo"));
        // The defeated type is posted with a different title from the survey-order and agent
        // types.
        Intent entry = tapOwnNotification(TYPES[1][1], "温馨提示");
        assertEquals("com.albeza.albeza_v2.ui.activity.MerchantEntryInfoActivity", screen(entry));
        assertEquals("JJ0001", entry.getStringExtra("acqIntoNo"));
        Intent agents = tapOwnNotification(TYPES[3][1], "调单通知");
        assertEquals("com.albeza.albeza_v2.ui.activity.AgentInfoManagerAct", screen(agents));
        assertEquals("A100009", agents.getStringExtra("agentExpandPush"));

        // After the session is cleared, the same survey-order tap leads to the login screen
        // instead of the detail.
        UserSession.getInstance().clear();
        Intent login = tapOwnNotification(TYPES[0][1], "调单通知");
        assertEquals("com.albeza.albeza_v2.ui.activity.LoginAct", screen(login));
    }
}
