package com.albeza.albeza_v2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.util.ClickThrottle;
import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.utils.CacheUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendStub;

/**
 * Runs the app as it starts, pointed at the backend stand-in through the app's own environment
 * setting (test_key 3 and test_key_url, as TestUpdateIPAct stores them), then started again.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected BackendStub backend;
    protected App app;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startAppAgainstBackend() throws Exception {
        backend = BackendStub.start(0);
        app = (App) RuntimeEnvironment.getApplication();
        // a new install: no session left in memory by an earlier test
        Field session = UserSession.class.getDeclaredField("instance");
        session.setAccessible(true);
        session.set(null, null);
        // and no click remembered by the global throttle of an earlier test's process
        Field lastClick = ClickThrottle.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.set(null, 0L);
        // no subscriber or open screen left over from an earlier test's process
        Field handlers = com.squareup.otto.Bus.class.getDeclaredField("handlersByType");
        handlers.setAccessible(true);
        ((java.util.Map<?, ?>) handlers.get(com.albeza.common.lib.view._tab.listener.AppBus.getInstance())).clear();
        Field activities = com.albeza.common.lib.utils.AppManager.class.getDeclaredField("activities");
        activities.setAccessible(true);
        ((java.util.List<?>) activities.get(com.albeza.common.lib.utils.AppManager.getInstance())).clear();
        // ButterKnife's @OnClick ignores clicks until a runnable posted on the main looper re-enables
        // them; an earlier test of this JVM may have ended before it ran (the looper is reset).
        Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        CacheUtils.putInt("test_key", 3);
        CacheUtils.putString("test_key_url", backend.baseUrl());
        app.onCreate();
        // ARouter keeps the application it was first started with; a new process starts it again
        Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routerContext.setAccessible(true);
        routerContext.set(null, app);
    }

    @After
    public void stopAll() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                controllers.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        backend.stop();
    }

    protected <T extends Activity> T launch(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        controllers.add(controller);
        return controller.get();
    }

    /**
     * Opens the screen the app navigated to last, as the system would. Route interceptors run on
     * ARouter's own thread, so the start may come a moment later.
     */
    protected Activity followNavigation() {
        waitUntil("a screen to be opened", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper, letting its clock move on, until the condition holds; requests run on
     * background threads.
     */
    protected void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idleFor(20);
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        fail("timed out waiting for " + what);
    }

    protected void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The stand-in's answer to the app's login request. */
    protected static Result<LoginInfo.DataBean> apiLogin(String mobile, String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobileNo", mobile);
        params.put("password", password);
        return ApiManager.getInstance().getApiService().login(params).blockingFirst();
    }

    /** Logs in as LoginPresenter does: the login request, its data kept in the session. */
    protected static void saveLogin(String mobile, String password) {
        Result<LoginInfo.DataBean> result = apiLogin(mobile, password);
        assertTrue(result.getMessage(), result.isSuccess());
        UserSession.getInstance().saveLogin(result.getData());
    }

    /** Every view of the type under view, depth first. */
    protected static <T> void collect(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) out.add(type.cast(view));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), type, out);
        }
    }

    /** The address picker's first entries: 北京市 / 北京市 / 东城区 (its confirm button is the last one). */
    protected static void pickFirstArea() {
        List<Button> buttons = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Button.class, buttons);
        buttons.get(buttons.size() - 1).performClick();
    }

    /** A finger drawn up over the view, as to pull a list's end up for its next page. */
    protected static void dragUp(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, 50, 0));
    }

    /**
     * The stand-in's data (its store's method and arguments: "table", name; "object", name; "agent",
     * "mobile", phone), to change what it stores as an operator would.
     */
    protected Object backendData(String method, String... args) {
        try {
            Field field = backend.getClass().getDeclaredField("store");
            field.setAccessible(true);
            Object store = field.get(backend);
            Class<?>[] types = new Class<?>[args.length];
            Arrays.fill(types, String.class);
            java.lang.reflect.Method read = store.getClass().getDeclaredMethod(method, types);
            read.setAccessible(true);
            return read.invoke(store, (Object[]) args);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** One of the stand-in's data tables. */
    protected JsonArray backendTable(String name) {
        return (JsonArray) backendData("table", name);
    }

    protected JsonObject backendRow(String table, String field, String value) {
        for (JsonElement e : backendTable(table)) {
            if (value.equals(e.getAsJsonObject().get(field).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no " + table + " row with " + field + "=" + value);
    }
}
