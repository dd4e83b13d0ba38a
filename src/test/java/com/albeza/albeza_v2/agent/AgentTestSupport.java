package com.albeza.albeza_v2.agent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.allen.library.SuperTextView;

import com.albeza.albeza_v2.AppTestBase;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.ui.fragment.AgentShareReteListFragment;
import com.albeza.albeza_v2_hkhb.R;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.annotation.Config;

/** The agent area's tests: a logged-in agent and the screens it opens by their routes, on a phone-sized screen. */
@Config(qualifiers = "w360dp-h800dp")
public abstract class AgentTestSupport extends AppTestBase {

    /** Logs in the way LoginPresenter does and loads the public data as the main screen does. */
    protected void login(String mobile, String password) {
        saveLogin(mobile, password);
        UserSession session = UserSession.getInstance();
        // the public data the main screen loads after login
        session.setPubData(ApiManager.getInstance().getApiService().getPublicData().blockingFirst().getData());
        session.savePubData();
    }

    protected void loginAsFirstAgent() {
        login("13800000001", "abc12345");
    }

    /** Opens a screen by its route, as the app's menus do, and returns it. */
    protected Activity open(String path) {
        ARouter.getInstance().build(path).navigation(app);
        return followNavigation();
    }

    /** Follows a screen that `from` opened for a result; remembers the request for {@link #returnResult}. */
    protected Activity followForResult(Activity from) {
        // the app's navigation passes its route interceptor first, so the screen opens a little later;
        // the started-for-result list also holds the plain starts of earlier screens, so the request
        // is the screen that is opened now
        waitUntil("a screen to be opened", () -> shadowOf(app).peekNextStartedActivity() != null);
        request = shadowOf(app).peekNextStartedActivity();
        return followNavigation();
    }

    private Intent request;

    /** Hands the result that `from` set back to `to`, the screen that opened it. */
    protected void returnResult(Activity from, Activity to) {
        shadowOf(to).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** The number of data rows a list shows (footers left out). */
    protected static int rows(ListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount() - list.getHeaderViewsCount();
    }

    protected static void assertRows(int expected, ListView list) {
        assertEquals(expected, rows(list));
    }

    /** 活动详情 of the 欢乐返 tab (tab1) of AgentManagerDetailInfoAct, its rows laid out first. */
    protected static SuperTextView activityDetail(Activity detail) {
        return activityDetail(detail, "tab1");
    }

    /** 活动详情 of the activity tab `tag` of AgentManagerDetailInfoAct, its rows laid out first. */
    protected static SuperTextView activityDetail(Activity detail, String tag) {
        View root = detail.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        Fragment tab = ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag(tag);
        return tab == null || tab.getView() == null ? null : findRow(tab.getView(), "活动详情");
    }

    /** The list of the old detail's 分润信息 tab, or null before it is made. */
    protected static ListView shares(FragmentActivity detail) {
        for (Fragment tab : detail.getSupportFragmentManager().getFragments()) {
            if (tab instanceof AgentShareReteListFragment && tab.getView() != null) return tab.getView().findViewById(R.id.lv_list);
        }
        return null;
    }

    /** The row under `v` whose right text is `right`. */
    protected static SuperTextView findRow(View v, String right) {
        if (v instanceof SuperTextView) return right.equals(((SuperTextView) v).getRightString()) ? (SuperTextView) v : null;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            SuperTextView found = findRow(((ViewGroup) v).getChildAt(i), right);
            if (found != null) return found;
        }
        return null;
    }
}
