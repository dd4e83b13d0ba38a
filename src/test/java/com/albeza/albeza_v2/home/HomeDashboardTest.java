/*
 * Checks the home tab of the main screen against the data the app itself loads: figures, banners,
 * the notice ticker, the to-do block, and the function grid built from public data plus a server
 * menu item. Expected values are fetched through api() with blockingFirst or set on the backend,
 * and the UI is polled with waitUntil as requests answer. Two helpers manage the asynchronous
 * work: settle lets a refresh's requests return, and shadowClear drops activities started earlier
 * so later navigation checks see only new ones.
 */
package com.albeza.albeza_v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.albeza.albeza_v2.MainActivity;
import com.albeza.albeza_v2.bean.BannerInfo;
import com.albeza.albeza_v2.bean.LoadIndexDataInfo;
import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2.bean.TodoStatusInfo;
import com.albeza.albeza_v2.ui.activity.WebViewByBaseActivity;
import com.albeza.albeza_v2.ui.fragment.HomeFragment;
import com.albeza.albeza_v2.ui.view.CustomDisplayView;
import com.albeza.albeza_v2.ui.view.VerticalTextview;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.utils.AmountUtils;
import com.allen.library.SuperTextView;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home dashboard and the public data, through the main screen as it starts. */
public class HomeDashboardTest extends HomeTestBase {

    private View homeView(MainActivity main) {
        return tab(main, HomeFragment.class).getView();
    }

    /**
     * Reads grid labels from the adapter's items in order, so the comparison also covers items not
     * yet drawn.
     */
    private static List<String> gridLabels(View home) {
        GridView grid = home.findViewById(R.id.gv_shop);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            labels.add(((ShopInfo) grid.getAdapter().getItem(i)).getName());
        }
        return labels;
    }

    @Test
    public void homeShowsTheAgentsFiguresBannersNoticesAndToDo() {
        logIn(PHONE, PASSWORD);
        // Fetches the expected figures and to-do flags from the same API the home screen calls,
        // before the screen opens.
        LoadIndexDataInfo.DataBean figures = api().loadIndexData().blockingFirst().getData();
        TodoStatusInfo todo = api().getTodoStatus().blockingFirst().getData();
        View home = homeView(openMain());

        SuperTextView allMerchants = home.findViewById(R.id.stv_myBis_count);
        // The merchant total is matched by prefix because the text may carry more after the unit.
        waitUntil("the home figures", () -> allMerchants.getCenterString().startsWith(figures.getAllMerchant() + "户"));
        assertEquals(figures.getTodayNewlyMerchant() + "户", ((SuperTextView) home.findViewById(R.id.stv_newBis_count)).getCenterString());
        // Runs the amount through the same parse and format helpers, so the formatting rules need
        // not be restated here; trim ignores surrounding spaces.
        String amount = AmountUtils.formatAmount(AmountUtils.parseAmount(figures.getDaySumTransAmount()));
        assertEquals(amount, ((SuperTextView) home.findViewById(R.id.stv_todayTrade_count)).getCenterString().trim());

        // banners 1 and 2 are online for the agent's team T01; 3 is offline, 4 belongs to T02
        waitUntil("the banners", () -> home.findViewById(R.id.ctl_banner).getVisibility() == View.VISIBLE);
        CustomDisplayView banners = (CustomDisplayView) ((RelativeLayout) home.findViewById(R.id.rl_adv)).getChildAt(0);
        // Only the two banners online for team T01 reach the pager.
        assertEquals(2, ((ViewPager) banners.getChildAt(0)).getAdapter().getCount());

        // the first home notice of the agent runs in the ticker
        VerticalTextview ticker = home.findViewById(R.id.vtv_notice_content2);
        waitUntil("the notice ticker", () -> "系统升级公告".equals(((TextView) ticker.getCurrentView()).getText().toString()));

        // the to-do block follows the agent's state in the stand-in: a missing safety phone or cash
        // password, a missing settlement card
        boolean safety = todo.isSafephoneFlag() || todo.isSafePasswordFlag();
        boolean any = safety || todo.isAccountNoFlag();
        waitUntil("the to-do block", () -> home.findViewById(R.id.ll_Agency).getVisibility() == (any ? View.VISIBLE : View.GONE));
        if (any) {
            assertEquals(safety ? View.VISIBLE : View.GONE, home.findViewById(R.id.stv_safe).getVisibility());
            assertEquals(todo.isAccountNoFlag() ? View.VISIBLE : View.GONE, home.findViewById(R.id.stv_BindingCard).getVisibility());
        }
    }

    @Test
    public void gridItemsFollowPublicDataAndServerMenu() {
        logIn(PHONE, PASSWORD);
        View home = homeView(openMain());
        // openNfcActCodeFlag "1" adds 激活码, openFloor9Points 1 adds 积分POS; the default server
        // item 周年庆 (status 1) comes last
        List<String> expected = Arrays.asList("商户管理", "代理管理", "交易查询", "机具管理", "激活码", "拓展代理", "积分POS", "周年庆");
        // Four fixed items come first, then 激活码 and 积分POS from public data, with the server item
        // 周年庆 last: 8 items in all.
        waitUntil("the grid from public data", () -> gridLabels(home).equals(expected));
        GridView grid = home.findViewById(R.id.gv_shop);
        // With 4 columns, the 8 items fill two rows.
        assertEquals(4, grid.getNumColumns());

        // 积分POS opens the 兑pos page with the session's token
        grid.performItemClick(grid.getChildAt(6), 6, 6);
        Activity page = followNavigation();
        assertTrue(page instanceof WebViewByBaseActivity);
        String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The URL is checked only up to token=, because the token depends on the session.
        assertTrue(url, url.startsWith("http://127.0.0.1/floor9/points?agentNo=A100001&token="));
    }

    @Test
    public void bannersSetAfterTheirViewLeftTheScreenTurnOnlyOnceItIsBack() {
        logIn(PHONE, PASSWORD);
        View home = homeView(openMain());
        waitUntil("the banners", () -> home.findViewById(R.id.ctl_banner).getVisibility() == View.VISIBLE);
        RelativeLayout holder = home.findViewById(R.id.rl_adv);
        CustomDisplayView banners = (CustomDisplayView) holder.getChildAt(0);
        ViewPager pager = (ViewPager) banners.getChildAt(0);
        // Detaches the banner view before setting data, so the answer reaches it while it is off
        // screen.
        holder.removeView(banners);
        // the answer of a late banner request reaches the view off screen
        banners.setDatas(Arrays.asList(new BannerInfo.DataBean(), new BannerInfo.DataBean()));
        idleFor(5000);
        // After five seconds off screen, the pager has not turned.
        assertEquals(0, pager.getCurrentItem());
        holder.addView(banners);
        idleFor(4100);
        // Within 4100 ms of being attached again, it has turned once, to page 1.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void pullToRefreshKeepsTheServerItem() {
        logIn(PHONE, PASSWORD);
        View home = homeView(openMain());
        waitUntil("the server item", () -> gridLabels(home).contains("周年庆"));
        idleFor(1100); // the first refresh (on start) ends
        // the agent's public data changes on the server: no 激活码, no notice bar
        JsonObject pub = backendObject("agent", "mobile", PHONE).getAsJsonObject("publicData");
        // Changes the agent's public data on the backend; the next refresh must drop 激活码 and hide
        // the notice bar.
        pub.addProperty("openNfcActCodeFlag", "0");
        pub.addProperty("sdb_home_msg_switch", "0");
        // autoRefresh returns true when a refresh actually starts; settle then lets its requests
        // answer.
        assertTrue(((RefreshLayout) home.findViewById(R.id.refreshLayout)).autoRefresh());
        settle();
        // The server item must appear exactly once, not be added a second time by the refresh.
        assertEquals(1, java.util.Collections.frequency(gridLabels(home), "周年庆"));
        assertFalse(gridLabels(home).contains("激活码"));
        assertEquals(View.GONE, home.findViewById(R.id.ll_notice_content).getVisibility());
    }

    @Test
    public void secondAgentGetsNoActivationCodeNorServerItem() {
        logIn(PHONE_2, PASSWORD_2);
        View home = homeView(openMain());
        // The hidden notice bar shows that this agent's public data has been applied, so the grid
        // is read after a short idle.
        waitUntil("the notice bar switched off by public data",
                () -> home.findViewById(R.id.ll_notice_content).getVisibility() == View.GONE);
        idleFor(500);
        // Without 激活码, 积分POS or the server item, only the five fixed items remain.
        assertEquals(Arrays.asList("商户管理", "代理管理", "交易查询", "机具管理", "拓展代理"), gridLabels(home));
    }

    @Test
    public void todaysTradeOpensDataTabAndUnregisteredTargetsFailQuietly() {
        logIn(PHONE, PASSWORD);
        MainActivity main = openMain();
        View home = homeView(main);
        waitUntil("the grid", () -> gridLabels(home).contains("激活码"));
        // Drops the activities started so far, so that any screen the taps below start is the only
        // one left.
        shadowClear();

        home.findViewById(R.id.stv_todayTrade_count).performClick();
        idleFor(0);
        // Tapping today's trade switches the main pager to page 1.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp_2)).getCurrentItem());

        // targets of later issues: while their routes are not registered, a tap opens nothing and breaks nothing
        GridView grid = home.findViewById(R.id.gv_shop);
        // Taps the first five grid items, then the merchant total; the main screen must still be
        // open afterwards.
        for (int i = 0; i < 5; i++) {
            grid.performItemClick(grid.getChildAt(i), i, i);
            idleFor(0);
        }
        home.findViewById(R.id.stv_myBis_count).performClick();
        idleFor(0);
        assertTrue(!main.isFinishing());
    }

    /** Lets the requests a refresh starts come back. */
    private void settle() {
        // Ten rounds of running the main looper for 200 ms and then sleeping 100 ms of real time,
        // so answers from background threads can be posted and then handled.
        for (int i = 0; i < 10; i++) {
            idleFor(200);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // Restores the interrupt flag, which the exception cleared, so the caller can
                // still see it.
                Thread.currentThread().interrupt();
            }
        }
    }

    private void shadowClear() {
        // Pops started activity intents until nextScreen reports none left.
        while (nextScreen() != null) {
            org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        }
    }
}
