/*
 * Tests the message centre, which is opened by tapping the message entry on the My tab and
 * following the navigation. The tests check the list contents and what tapping an item does. Read
 * state is observed through CacheUtils under the key user id + "_" + notice id. Each test logs in
 * first, which fixes the user part of that key.
 */
package com.albeza.albeza_v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.MainActivity;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.NoticeInfo;
import com.albeza.albeza_v2.ui.activity.NewsCenterActivity;
import com.albeza.albeza_v2.ui.activity.WebViewByBaseActivity;
import com.albeza.albeza_v2.ui.fragment.MyFragment;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.utils.CacheUtils;

import org.junit.Test;

/** The message centre, opened from the My tab. */
public class NewsCenterTest extends HomeTestBase {

    private NewsCenterActivity openNewsCenter() {
        MainActivity main = openMain();
        selectTab(main, 3);
        tab(main, MyFragment.class).getView().findViewById(R.id.tv_msg).performClick();
        // The activity reached after the tap must be the message centre. Anything else fails here
        // rather than at the cast.
        Activity news = followNavigation();
        assertTrue(news instanceof NewsCenterActivity);
        return (NewsCenterActivity) news;
    }

    private static boolean isRead(NoticeInfo.DataBean message) {
        // Keys that were never set read as false, so a message never opened counts as unread. For
        // example, user 7 and notice 101 give the key "7_101".
        return CacheUtils.getBoolean(UserSession.getInstance().getUserId() + "_" + message.getNt_id(), false);
    }

    @Test
    public void openedMessageShowsItsContentAndIsMarkedRead() {
        logIn(PHONE, PASSWORD);
        NewsCenterActivity news = openNewsCenter();
        ListView list = news.findViewById(R.id.lv_news);
        // the seeded agent's five messages, in the stand-in's order
        waitUntil("the messages", () -> list.getAdapter().getCount() == 5);
        // Items are read from the adapter rather than from the rows, so this check does not depend
        // on which rows are laid out.
        NoticeInfo.DataBean first = (NoticeInfo.DataBean) list.getAdapter().getItem(0);
        assertEquals("平台公告：服务协议更新", first.getTitle());
        assertFalse(isRead(first));

        // Passes row 0's view with position 0 and id 0, so the list's item click listener runs as
        // it would on a tap.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity page = followNavigation();
        assertTrue(page instanceof WebViewByBaseActivity);
        WebView web = page.findViewById(R.id.web_view);
        assertEquals("服务协议已更新，请查阅。", shadowOf(web).getLastLoadDataWithBaseURL().data);

        // back in the list the message reads as read
        assertTrue(isRead(first));
        // Idling lets the list rebuild its rows before the title colour is read.
        idleFor(0);
        TextView title = list.getChildAt(0).findViewById(R.id.tv_content);
        assertEquals(news.getResources().getColor(R.color.unify_text_color9), title.getCurrentTextColor());
    }

    @Test
    public void profitMessageGoesToIncomeNotToTheWebPage() {
        logIn(PHONE, PASSWORD);
        NewsCenterActivity news = openNewsCenter();
        ListView list = news.findViewById(R.id.lv_news);
        waitUntil("the messages", () -> list.getAdapter().getCount() == 5);
        NoticeInfo.DataBean profit = (NoticeInfo.DataBean) list.getAdapter().getItem(3);
        assertTrue(profit.isIs_profit());

        list.performItemClick(list.getChildAt(3), 3, 3);
        idleFor(0);
        assertTrue(isRead(profit));
        // /my/IncomeAct belongs to a later issue: until its route is registered nothing opens
        String next = nextScreen();
        // Either outcome passes: no activity started, or one whose class name ends in .IncomeAct.
        assertTrue(next, next == null || next.endsWith(".IncomeAct"));
    }
}
