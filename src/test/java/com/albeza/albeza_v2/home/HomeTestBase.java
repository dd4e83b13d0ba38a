package com.albeza.albeza_v2.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.albeza.albeza_v2.AppTestBase;
import com.albeza.albeza_v2.MainActivity;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.api.ApiService;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.utils.CacheUtils;
import com.google.gson.JsonObject;

import org.junit.Before;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The seeded agent logged in the way LoginPresenter does it, then the main screen. */
abstract class HomeTestBase extends AppTestBase {
    static final String PHONE = "13800000001";
    static final String PASSWORD = "abc12345";
    static final String PHONE_2 = "13800000002";
    static final String PASSWORD_2 = "pass2222";

    /**
     * ARouter keeps the Application of its first init, which is an earlier test's under Robolectric;
     * navigation without a context (banners, the home grid's server item) must start from this one.
     */
    @Before
    public void routeFromThisApp() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
    }

    /** The login request, then the session saved, as LoginPresenter does on success. */
    protected void logIn(String phone, String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobileNo", phone);
        params.put("password", password);
        Result<LoginInfo.DataBean> result = api().login(params).blockingFirst();
        assertTrue(result.getMessage(), result.isSuccess());
        UserSession.getInstance().saveLogin(result.getData());
        CacheUtils.putString("L_M", phone);
    }

    /**
     * A data object the stand-in keeps (its store's method and arguments: "agent", "mobile", phone;
     * "object", name), to change it as an operator would.
     */
    protected JsonObject backendObject(String method, String... args) {
        return (JsonObject) backendData(method, args);
    }

    protected ApiService api() {
        return ApiManager.getInstance().getApiService();
    }

    protected MainActivity openMain() {
        return launch(MainActivity.class);
    }

    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    protected void selectTab(MainActivity main, int index) {
        ((ViewPager) main.findViewById(R.id.vp_2)).setCurrentItem(index);
        idleFor(0);
    }

    /** The texts of the TextViews under a view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> result = new ArrayList<>();
        if (view instanceof TextView) {
            result.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                result.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return result;
    }

    /** The first view under root whose text is exactly this. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The class of the screen the app opened last, without consuming it; null when none. */
    protected String nextScreen() {
        android.content.Intent intent = shadowOf(app).peekNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
