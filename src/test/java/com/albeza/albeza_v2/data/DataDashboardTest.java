/*
 * Checks the data tab's figures against the seeded backend, starting each test with openDataTab,
 * which logs in, opens the tab and waits until tv_summencher reads 10. The scope tests then change
 * the scope with pickScope and wait for the new text. The picker tests follow the navigation into
 * ListAgentInfoAct and act in it, then pass its result back with answer so the tab reloads for the
 * chosen agent. The expected numbers come from the seeded data and change with it.
 */
package com.albeza.albeza_v2.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.albeza.albeza_v2.ui.activity.ListAgentInfoAct;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2_hkhb.R;
import com.allen.library.SuperTextView;

import org.junit.Test;

/** The data tab's figures for the logged-in agent, the scope and the agent picked. */
public class DataDashboardTest extends DataTestBase {

    @Test
    public void dataTabShowsTheFiguresOfAllMerchantsAndAgents() {
        openDataTab();
        assertEquals("已激活 6户", text(R.id.tv_activated));
        assertEquals("7", text(R.id.tv_sumagent));
        // These are awaited rather than read at once: openDataTab only waited for tv_summencher,
        // so these fields may still be loading.
        waitForText(R.id.tv_merchanttrading, "¥20315.50");
        waitForText(R.id.tv_newHappyGiveName, "新欢乐送(6户)");
        assertEquals("欢乐返(3户)", text(R.id.tv_happyBackName));
        // the early warnings, counted from the merchants and their orders: no order for 7 days,
        // orders halved, not activated
        LinearLayout warnings = data.getView().findViewById(R.id.view2);
        // The expected right-hand counts of the three warning rows, in layout order; counts[i] is
        // matched to child i, so reordering the rows breaks the test.
        String[] counts = {"1", "0", "4"};
        assertEquals(3, warnings.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(counts[i], ((SuperTextView) warnings.getChildAt(i)).getRightString());
        }
    }

    @Test
    public void scopeSwitchChangesTheFigures() {
        openDataTab();
        pickScope(1); // 直营商户
        waitForText(R.id.tv_summencher, "4");
        waitForText(R.id.tv_merchanttrading, "¥10036.50");
        assertEquals("已激活 2户", text(R.id.tv_activated));
        // The two scopes split the unscoped figures: merchants 4 + 6 = 10, agents 5 + 2 = 7, and
        // trading 10036.50 + 10279.00 = 20315.50.
        assertEquals("5", text(R.id.tv_sumagent));
        pickScope(2); // 下级商户
        waitForText(R.id.tv_summencher, "6");
        waitForText(R.id.tv_merchanttrading, "¥10279.00");
        assertEquals("2", text(R.id.tv_sumagent));
    }

    @Test
    public void agentPickedInThePickerShowsThatAgentsFigures() {
        openDataTab();
        clickTitleBarRight();
        // The intent is peeked before followNavigation opens the screen, because answer must be
        // given the same request to deliver the picker's result.
        Intent request = nextIntent();
        Activity picker = followNavigation();
        assertTrue(picker instanceof ListAgentInfoAct);
        ListView agents = picker.findViewById(R.id.lv_agent);
        // The picker's first page holds 5 sub-agents; the search below narrows it to the single
        // match.
        waitUntil("the first page of sub-agents", () -> agents.getAdapter().getCount() == 5);
        ((EditText) picker.findViewById(R.id.et_search)).setText("李四");
        picker.findViewById(R.id.tv_search).performClick();
        waitUntil("the search result", () -> agents.getAdapter().getCount() == 1);
        agents.getAdapter().getView(0, null, agents).performClick();
        // Clicking a row sets the picker's result and finishes it; the result is delivered to main
        // by answer, not automatically.
        assertTrue(picker.isFinishing());
        answer(main, request, picker);
        waitForText(R.id.tv_summencher, "3");
        assertEquals("1", text(R.id.tv_sumagent));
        assertEquals("当前展示“李四”的数据", text(R.id.tv_tagMsg));
        // Lets the pull-to-refresh header close before reset is clicked, as openDataTab does after
        // the first load.
        idleFor(1500);
        data.getView().findViewById(R.id.tv_reset).performClick();
        waitForText(R.id.tv_summencher, "10");
    }

    @Test
    public void agentPickerLoadsPagesUntilTheLastOne() {
        // Paging: the first page has 5 agents and the second adds 2. A third swipe finds no
        // further page, so after a short idle the count must still be 7.
        openDataTab();
        clickTitleBarRight();
        Activity picker = followNavigation();
        ListView agents = picker.findViewById(R.id.lv_agent);
        waitUntil("the first page", () -> agents.getAdapter().getCount() == 5);
        swipeUp(agents, picker.findViewById(R.id.refreshLayout));
        waitUntil("the second page", () -> agents.getAdapter().getCount() == 7);
        swipeUp(agents, picker.findViewById(R.id.refreshLayout));
        idleFor(500);
        assertEquals(7, agents.getAdapter().getCount());
    }

    /** The filter icon on the right of the title bar opens the agent picker. */
    private void clickTitleBarRight() {
        // icon returns the first visible ImageView found depth-first in the title bar.
        icon(data.getView().findViewById(R.id.titlebar)).performClick();
    }
}
