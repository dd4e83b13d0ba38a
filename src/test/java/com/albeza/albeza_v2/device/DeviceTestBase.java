package com.albeza.albeza_v2.device;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.AppTestBase;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.common.lib.bean.Result;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Login and read-back helpers for the device area's tests. */
public abstract class DeviceTestBase extends AppTestBase {

    /** Logs in through the app's login request and loads the public data, as LoginPresenter and MainActivity do. */
    protected void loginInApp(String phone, String password) {
        saveLogin(phone, password);
        Result<PubDataInfo.DataBean> pub = ApiManager.getInstance().getApiService().getPublicData().blockingFirst();
        UserSession.getInstance().setPubData(pub.getData());
    }

    /** Navigates to a route as the app's callers do (the home grid, the list rows) and opens the screen. */
    protected Activity open(String path, Bundle extras) {
        ARouter.getInstance().build(path).with(extras).navigation(app);
        return followNavigation();
    }

    /** The intent of the screen the app asked to open next (after the route interceptors), without opening it. */
    protected Intent nextRequest() {
        waitUntil("the next screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** A token of the backend stand-in for another agent, without touching the app's session. */
    protected String backendToken(String phone, String password) {
        JsonObject body = new JsonObject();
        body.addProperty("mobileNo", phone);
        body.addProperty("password", password);
        return post(null, "login/", body).getAsJsonObject("data").get("token").getAsString();
    }

    /** A POST to the backend stand-in; answers the whole envelope. */
    protected JsonObject post(String token, String path, JsonObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (token != null) {
                c.setRequestProperty("token", token);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The SNs the agent of the token sees in its 全部机具 list (own and sub-agents'), or only its own ones. */
    protected List<String> snsOf(String token, boolean ownOnly) {
        JsonObject body = new JsonObject();
        body.addProperty("select_type", "2");
        body.addProperty("title_type", ownOnly ? "2" : "1");
        body.addProperty("is_all", "1");
        List<String> sns = new ArrayList<>();
        for (JsonElement e : post(token, "machinemanage/getAllByCondition", body).getAsJsonArray("data")) {
            sns.add(e.getAsJsonObject().get("SN").getAsString());
        }
        return sns;
    }

    /** The SNs of the devices a sub-agent holds, as the agent of the token sees them in 全部机具. */
    protected List<String> snsHeldBy(String token, String subAgent) {
        JsonObject body = new JsonObject();
        body.addProperty("select_type", "2");
        body.addProperty("agentname_no", subAgent);
        body.addProperty("is_all", "1");
        List<String> sns = new ArrayList<>();
        for (JsonElement e : post(token, "machinemanage/getAllByCondition", body).getAsJsonArray("data")) {
            sns.add(e.getAsJsonObject().get("SN").getAsString());
        }
        return sns;
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == type) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The row view at the position of a list, laid out. */
    protected View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("row " + position + " is not shown", holder != null);
        return holder.itemView;
    }

    protected static JsonArray array(JsonObject envelope) {
        return envelope.getAsJsonArray("data");
    }
}
