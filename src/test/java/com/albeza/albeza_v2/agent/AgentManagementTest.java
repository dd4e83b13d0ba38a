/*
 * Drives the agent-management screens end to end against the seeded backend. It covers the two-tab
 * sub-agent list (all agents and those to be set), paging in both tabs, and the registration-date
 * filter, whose screen hands its result back by hand. It also covers the data tab's route into the
 * older agent list and detail, and a profit-share edit with a future effective date. Each test
 * logs in, opens a screen by route or by click, then polls with waitUntil because every list fills
 * only after its backend call returns. wangWuShares() reopens the older detail, so the edit test
 * can read back what was saved.
 */
package com.albeza.albeza_v2.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.albeza.albeza_v2.MainActivity;
import com.albeza.albeza_v2.bean.AgentLoeerLeveLInfo;
import com.albeza.albeza_v2.bean.AgentManagerInfo;
import com.albeza.albeza_v2.bean.BeltSettingInfo;
import com.albeza.albeza_v2.ui.activity.AgentDetailInfoAct;
import com.albeza.albeza_v2.ui.activity.AgentInfoManagerAct;
import com.albeza.albeza_v2.ui.activity.AgentListActivity;
import com.albeza.albeza_v2.ui.activity.AgentManagerAct2;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.view.LabelEditText;
import com.allen.library.SuperTextView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/** Agent management — all sub-agents, the ones to be set, the filter; the old agent list and detail; a profit share changed. */
public class AgentManagementTest extends AgentTestSupport {

    /**
     * Sets the tab first, then runs the pending main-looper work with idleFor(0) before reading
     * the page. The lookup assumes the pager's child index equals the tab index.
     */
    private ListView list(Activity screen, int tab) {
        ViewPager pager = screen.findViewById(R.id.viewpager);
        pager.setCurrentItem(tab);
        idleFor(0);
        return (ListView) pager.getChildAt(tab).findViewById(R.id.lv_agentlist);
    }

    /**
     * String.valueOf turns a null tab text into the string "null" instead of throwing, and trim
     * drops spaces around the title.
     */
    private String tabTitle(Activity screen, int tab) {
        return String.valueOf(((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(tab).getText()).trim();
    }

    @Test
    public void listsDirectSubAgentsAndThoseToBeSet() {
        loginAsFirstAgent();
        Activity screen = open("/agent/AgentInfoManagerAct");
        assertTrue(screen instanceof AgentInfoManagerAct);
        ListView all = list(screen, 0);
        // Polled rather than asserted at once, since rows appear only after the backend answer is
        // bound to the adapter.
        waitUntil("the sub-agents", () -> rows(all) == 5);
        // The count in the title follows the loaded rows: five sub-agents give "全部(5)".
        assertEquals("全部(5)", tabTitle(screen, 0));
        // newest first
        assertEquals("李四", ((AgentLoeerLeveLInfo.DataBean) all.getAdapter().getItem(4)).getAgentName());

        ListView toBeSet = list(screen, 1);
        waitUntil("the agents to be set", () -> rows(toBeSet) == 3);
        // Only the start is compared, so any text after the count is allowed.
        assertTrue(tabTitle(screen, 1).startsWith("待设置(3)"));
        assertEquals("1", ((BeltSettingInfo.DataBean) toBeSet.getAdapter().getItem(0)).getToBeSetStatus());
    }

    @Test
    public void nextPageOfEitherListKeepsTheRowsInView() {
        // eight more direct sub-agents, older than the seeded ones and all to be set: 13 in all, 11 to be set
        JsonArray subAgents = backendTable("subAgents");
        // The seeded row serves as the template for the extra rows, so each copy keeps its other
        // fields, including the to-be-set state.
        JsonObject wangWu = backendRow("subAgents", "agentNo", "A200001");
        for (int i = 1; i <= 8; i++) {
            // deepCopy keeps each new row separate; adding the same object eight times would leave
            // every row with the last number, name and date.
            JsonObject more = wangWu.deepCopy();
            more.addProperty("agentNo", "A29000" + i);
            more.addProperty("agentName", "代理" + i);
            // The date is built as "2023-01-0" + i, which stays a valid date only while i is a
            // single digit (1 to 8 gives 01 to 08).
            more.addProperty("createDate", "2023-01-0" + i + " 09:00:00");
            subAgents.add(more);
        }
        loginAsFirstAgent();
        Activity screen = open("/agent/AgentInfoManagerAct");
        // Both tabs hold more than one page of 10: 13 rows in the first tab and 11 in the second.
        for (int tab = 0; tab < 2; tab++) {
            ListView list = list(screen, tab);
            // The first request returns a page of 10 rows, so more than 10 can only come from the
            // next page.
            waitUntil("the first page", () -> rows(list) == 10);
            idleFor(1500); // the list's refresh has finished
            // scrolled to the end and pulled up: the next page is asked for
            list.setSelection(9);
            idleFor(0);
            // The drag is sent to the view that wraps the list, not to the list itself.
            dragUp((View) list.getParent());
            waitUntil("the next page", () -> rows(list) > 10);
            idleFor(100);
            // A first visible position above 0 shows that appending the page kept the scroll where
            // it was.
            assertTrue("the list went back to the top", list.getFirstVisiblePosition() > 0);
        }
    }

    @Test
    public void filterByRegistrationDateNarrowsTheList() {
        loginAsFirstAgent();
        Activity screen = open("/agent/AgentInfoManagerAct");
        ListView all = list(screen, 0);
        waitUntil("the sub-agents", () -> rows(all) == 5);
        idleFor(1500); // the list's refresh has finished

        // The right title button opens the filter screen for a result.
        screen.findViewById(R.id.tv_rightTitle).performClick();
        // followForResult stores the request intent, which returnResult needs to pair the answer
        // with it.
        Activity filter = followForResult(screen);
        assertTrue(filter instanceof AgentManagerAct2);
        ((EditText) filter.findViewById(R.id.create_date).findViewById(R.id.input_1)).setText("2024-04-05");
        ((EditText) filter.findViewById(R.id.create_date).findViewById(R.id.input_2)).setText("2024-04-30");
        filter.findViewById(R.id.btn_confirm).performClick();
        // Confirming finishes the filter screen right away, with its result already set.
        assertTrue(filter.isFinishing());
        // Under Robolectric the result is not delivered to the opening screen by itself, so it is
        // handed over here.
        returnResult(filter, screen);

        // The range from 2024-04-05 to 2024-04-30 keeps two of the five seeded sub-agents, in the
        // order checked below.
        waitUntil("the filtered list", () -> rows(all) == 2);
        assertEquals("钱七", ((AgentLoeerLeveLInfo.DataBean) all.getAdapter().getItem(0)).getAgentName());
        assertEquals("赵六", ((AgentLoeerLeveLInfo.DataBean) all.getAdapter().getItem(1)).getAgentName());
    }

    @Test
    public void dataTabOpensTheOldListAndTheAgentsDetail() {
        loginAsFirstAgent();
        // The main screen is launched directly; page 1 of its pager is the data tab.
        MainActivity main = launch(MainActivity.class);
        ((ViewPager) main.findViewById(R.id.vp_2)).setCurrentItem(1); // 数据
        idleFor(0);
        main.findViewById(R.id.llsumagent).performClick(); // 当前选择代理商
        Activity list = followNavigation();
        assertTrue(list instanceof AgentListActivity);
        ListView agents = list.findViewById(R.id.lv_result);
        // The older list shows 7 agents below the logged-in one.
        waitUntil("the agents below", () -> rows(agents) == 7);
        // The search loop has no bound: if the name is absent, getItem runs past the end and
        // throws instead of failing an assertion.
        int row = 0;
        while (!"李四".equals(((AgentManagerInfo.DataBean.ListBean) agents.getAdapter().getItem(row)).getAgentName())) row++;
        // performItemClick with a null view: the position alone selects the agent.
        agents.performItemClick(null, row, 0);

        Activity detail = followNavigation();
        assertTrue(detail instanceof AgentDetailInfoAct);
        SuperTextView address = detail.findViewById(R.id.stv_address);
        // The address is the last value to arrive, so waiting on it means the detail has loaded
        // before the agent number is read.
        waitUntil("the agent's data", () -> "上海市浦东新区世纪大道100号".equals(address.getRightString()));
        assertEquals("A100002", ((SuperTextView) detail.findViewById(R.id.stv_agent_no)).getRightString());
    }

    /** 分润信息 of 王五 in the old detail, opened from the old agent list. */
    private ListView wangWuShares() {
        // The older list is opened by its route here, not through the data tab.
        ListView agents = open("/agent/AgentListActivity").findViewById(R.id.lv_result);
        waitUntil("the agents below", () -> rows(agents) == 7);
        int row = 0;
        while (!"王五".equals(((AgentManagerInfo.DataBean.ListBean) agents.getAdapter().getItem(row)).getAgentName())) row++;
        agents.performItemClick(null, row, 0);
        // The cast is needed because shares() searches the support fragment manager.
        FragmentActivity detail = (FragmentActivity) followNavigation();
        ((ViewPager) detail.findViewById(R.id.viewPager)).setCurrentItem(2);
        // shares() returns null until the share fragment has a view, so the null check has to come
        // before rows().
        waitUntil("the shares", () -> shares(detail) != null && rows(shares(detail)) == 2);
        // The list is looked up once more after the wait instead of reusing a value captured
        // inside the lambda.
        return shares(detail);
    }

    @Test
    public void profitShareChangeDatedLaterIsRecordedWithThatDateAndNotYetInEffect() {
        loginAsFirstAgent();
        ListView shares = wangWuShares();
        // Row 0 is built through the adapter instead of being read from a laid-out child, so the
        // click works without a layout pass.
        shares.getAdapter().getView(0, null, shares).findViewById(R.id.tv_edit).performClick(); // 刷卡收款 0.50%
        Activity edit = followNavigation();
        ((LabelEditText) edit.findViewById(R.id.let_cost)).setEditContent("0.55");
        ((LabelEditText) edit.findViewById(R.id.let_separate)).setEditContent("85");
        ((LabelEditText) edit.findViewById(R.id.let_poundage)).setEditContent("20");
        // 生效时间: 5 January of next year, 12:00:00, on the picker's wheels (year ... second)
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        // Tapping the date row opens the picker dialog read below.
        edit.findViewById(R.id.tv_availabilitydate).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        // collect gathers the wheels in view order, which the loop takes to be year, month, day,
        // hour, minute, second.
        collect(picker, NumberPicker.class, wheels);
        int[] picked = {year, 1, 5, 12, 0, 0};
        for (int i = 0; i < picked.length; i++) {
            // The listener is called directly because NumberPicker.setValue does not notify
            // onValueChange.
            shadowOf(wheels.get(i)).getOnValueChangeListener().onValueChange(wheels.get(i), wheels.get(i).getValue(), picked[i]);
        }
        List<Button> buttons = new ArrayList<>();
        collect(picker, Button.class, buttons);
        // The last button found in the dialog is taken as the confirm button.
        buttons.get(buttons.size() - 1).performClick();
        String date = ((SuperTextView) edit.findViewById(R.id.tv_availabilitydate)).getRightString();
        Calendar noon = Calendar.getInstance();
        // Calendar months are 0-based, so JANUARY is 0 while the picker above was given 1.
        noon.set(year, Calendar.JANUARY, 5, 12, 0, 0);
        SimpleDateFormat shown = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // Fixing the zone at GMT+08:00 makes the expected text the same on any test machine, for
        // example year-01-05 12:00.
        shown.setTimeZone(TimeZone.getTimeZone("GMT+08:00")); // as PickerUtils shows it, whatever the device zone
        // Only the minutes are compared, so the shown text may carry seconds; the full text is the
        // message on failure.
        assertTrue(date, date.startsWith(shown.format(noon.getTime())));
        edit.findViewById(R.id.btn_confirm).performClick();
        // Saving goes through the backend, and the edit screen finishes once the save returns.
        waitUntil("the change to be saved", edit::isFinishing);

        // read back: the share is unchanged until then, and 修改记录 shows the date, not yet in effect
        shares = wangWuShares();
        // The share still shows 0.50% because the new rate takes effect only on the chosen future
        // date.
        assertEquals("0.50%", ((SuperTextView) shares.getAdapter().getView(0, null, shares).findViewById(R.id.tv_cost)).getRightString());
        shares.getAdapter().getView(0, null, shares).findViewById(R.id.tv_edit).performClick();
        // The right title on the edit screen opens the change records.
        followNavigation().findViewById(R.id.tv_rightTitle).performClick();
        ListView records = followNavigation().findViewById(R.id.lv_result);
        // Two records: the seeded one and the change just saved.
        waitUntil("the records", () -> rows(records) == 2);
        View record = records.getAdapter().getView(0, null, records);
        assertEquals("0.55", ((SuperTextView) record.findViewById(R.id.tv_aftercost)).getRightString());
        // The record repeats the date exactly as the edit screen showed it.
        assertEquals(date, ((SuperTextView) record.findViewById(R.id.tv_effectivedate)).getRightString());
        // The effectiveness field reads "否", since the date has not come yet.
        assertEquals("否", ((SuperTextView) record.findViewById(R.id.tv_iseffectived)).getRightString());
    }

}
