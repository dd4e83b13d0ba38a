/*
 * Follows three entries of the main screen to a web page: a home banner, the floating entry added
 * to the activity's content frame, and the home notice bar. Each test logs in, waits until the
 * entry is visible, clicks it and follows the navigation into a WebViewByBaseActivity. Through
 * Robolectric's WebView shadow it checks the last loaded URL for links, or the last
 * loadDataWithBaseURL data for text, and also the title bar text.
 */
package com.albeza.albeza_v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.albeza.albeza_v2.MainActivity;
import com.albeza.albeza_v2.ui.activity.WebViewByBaseActivity;
import com.albeza.albeza_v2.ui.fragment.HomeFragment;
import com.albeza.albeza_v2.ui.view.CustomDisplayView;
import com.albeza.albeza_v2.ui.view.CustomerView;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2_hkhb.R;

import org.junit.Test;

/** Web pages: both route paths (WebViewByBaseActivity and the joined WebViewActivity) and their extras. */
public class WebPagesTest extends HomeTestBase {

    private View home() {
        // Each call launches a new MainActivity and returns its home fragment's view.
        return tab(openMain(), HomeFragment.class).getView();
    }

    @Test
    public void bannerOpensItsLinkWithItsNameAsTitle() {
        logIn(PHONE, PASSWORD);
        View home = home();
        waitUntil("the banners", () -> home.findViewById(R.id.ctl_banner).getVisibility() == View.VISIBLE);
        // The pager is reached by position: the first child of rl_adv is the CustomDisplayView,
        // and its first child is the ViewPager. Any change to that layout breaks these casts.
        ViewPager pager = (ViewPager) ((CustomDisplayView) ((RelativeLayout) home.findViewById(R.id.rl_adv)).getChildAt(0)).getChildAt(0);
        // Idling lets the pager create its pages before its first child is read.
        idleFor(0);
        pager.getChildAt(0).findViewById(R.id.iv_sale_adv).performClick();

        Activity page = followNavigation();
        assertTrue(page instanceof WebViewByBaseActivity);
        assertEquals("http://127.0.0.1/activity/new-pos", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("新机具上线", ((TitleBar) page.findViewById(R.id.title_bar)).getTv_title().getText().toString());
    }

    @Test
    public void floatingEntryOpensItsConfiguredLink() {
        // The floating-entry config is switched on in the backend data before the main screen
        // loads it.
        backendObject("object", "suspendConfig").addProperty("status", "1");
        logIn(PHONE, PASSWORD);
        MainActivity main = openMain();
        ViewGroup content = main.findViewById(android.R.id.content);
        // The floating entry is taken to be the last child of the content frame, and it must be a
        // visible CustomerView.
        waitUntil("the floating entry", () -> content.getChildAt(content.getChildCount() - 1) instanceof CustomerView
                && content.getChildAt(content.getChildCount() - 1).getVisibility() == View.VISIBLE);
        content.getChildAt(content.getChildCount() - 1).performClick();

        Activity page = followNavigation();
        assertTrue(page instanceof WebViewByBaseActivity);
        assertEquals("http://127.0.0.1/activity/suspend", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void noticeBarOpensTheNoticeTextThroughTheWebViewActivityPath() {
        logIn(PHONE, PASSWORD);
        View home = home();
        waitUntil("the notices", () -> home.findViewById(R.id.ll_notice_content).getVisibility() == View.VISIBLE
                && ((android.widget.TextView) ((com.albeza.albeza_v2.ui.view.VerticalTextview) home.findViewById(R.id.vtv_notice_content2))
                .getCurrentView()).getText().length() > 0);
        home.findViewById(R.id.ll_notice_contents).performClick();

        // /config/path/WebViewActivity: notice 101 has no link, so its text is rendered
        Activity page = followNavigation();
        assertTrue(page instanceof WebViewByBaseActivity);
        assertEquals("<p>系统将于本周六 00:00-06:00 升级维护，期间部分功能暂停使用。</p>",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data);
        assertEquals("消息详情", ((TitleBar) page.findViewById(R.id.title_bar)).getTv_title().getText().toString());
    }
}
