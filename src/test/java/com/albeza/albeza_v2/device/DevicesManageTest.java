/*
 * Drives the device management screens end to end as the logged-in agent: ticking dispatchable
 * devices and handing them to a sub-agent, then reading the in and out records with their date
 * filter. Each test logs in, opens the screen by its route, and waits on tab titles or list
 * counts, because the lists fill from network answers that arrive later. Screens opened for a
 * result do not pass it back on their own, so each result is delivered by hand with receiveResult.
 * The backend is then queried with its own token to confirm the devices really moved.
 */
package com.albeza.albeza_v2.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.albeza.albeza_v2.adapter.AgentNameAdapter;
import com.albeza.albeza_v2.ui.activity.DevicesManageAct;
import com.albeza.albeza_v2.ui.activity.FlowRecordAct;
import com.albeza.albeza_v2.ui.activity.FlowRecordFilterAct;
import com.albeza.albeza_v2.ui.fragment.DevRecFragment;
import com.albeza.albeza_v2.ui.fragment.DevSendFragment;
import com.google.gson.JsonObject;
import com.albeza.albeza_v2.ui.fragment.DevKxfFragment;
import com.albeza.albeza_v2_hkhb.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Device management: hand devices down to a sub-agent, the flow records. */
public class DevicesManageTest extends DeviceTestBase {

    /**
     * Searches the fragment's current view on each call rather than keeping a reference, so rows
     * read after a reload come from the list now on screen.
     */
    private RecyclerView kxfList(DevicesManageAct act) {
        return fragment(act, DevKxfFragment.class).getView().findViewById(R.id.listview);
    }

    /**
     * Returns a tab's title, whose count in brackets is what the tests wait on. It returns null
     * while the tab has no text, so the equals checks in waitUntil stay false instead of throwing.
     */
    private static String tabTitle(DevicesManageAct act, int index) {
        CharSequence text = ((TabLayout) act.findViewById(R.id.tab_layout)).getTabAt(index).getText();
        return text == null ? null : text.toString();
    }

    @Test
    public void handedDownDevicesMoveToTheSubAgent() {
        loginInApp("13800000001", "abc12345");
        DevicesManageAct act = (DevicesManageAct) open("/home/DevicesManageAct", null); // home grid 机具管理
        // The first tab's title carries the count of dispatchable devices: 12 at the start, and 10
        // once the hand-down below removes 2.
        waitUntil("the dispatchable devices", () -> "可下发（12）".equals(tabTitle(act, 0)));
        idleFor(1500); // the pull-to-refresh header settles
        DevKxfFragment kxf = fragment(act, DevKxfFragment.class);
        // Ticks the first two rows, so the footer counter must read 2 selected.
        for (int i = 0; i < 2; i++) {
            CheckBox box = row(kxfList(act), i).findViewById(R.id.cb_dev_check);
            box.performClick();
        }
        assertEquals("已选2台", ((TextView) kxf.getView().findViewById(R.id.tv_check_number)).getText().toString());

        // The hand-down button opens the receiver dialog, whose device count must match the two
        // ticked rows.
        kxf.getView().findViewById(R.id.btn_dev_xf).performClick();
        Dialog receiver = ShadowDialog.getLatestDialog();
        assertEquals("2", ((TextView) receiver.findViewById(R.id.tv_dev_count)).getText().toString());
        // no receiving agent yet: refused before any request
        receiver.findViewById(R.id.confirm).performClick();
        // Confirming with no receiver chosen is refused with this toast, before any request is
        // sent.
        assertEquals("请选择接收代理商", ShadowToast.getTextOfLatestToast());

        // the agent picker: the sub-agent A200001 王五
        receiver.findViewById(R.id.tv_receiver).performClick();
        // Tapping the receiver field starts the agent picker. followNavigation returns that
        // started screen so its list can be driven.
        Activity picker = followNavigation();
        ListView agents = picker.findViewById(R.id.lv_agent);
        // The picker's adapter exists only after the sub-agent list arrives, so the wait checks
        // that it is set and that it holds rows.
        waitUntil("the sub-agents", () -> agents.getAdapter() != null && agents.getAdapter().getCount() > 0);
        AgentNameAdapter names = (AgentNameAdapter) agents.getAdapter();
        // Scans every row and clicks the one whose agent number is A200001; the picker then sets
        // its result and finishes.
        for (int i = 0; i < names.getCount(); i++) {
            if ("A200001".equals(names.getItem(i).getAgentNo())) {
                names.getView(i, null, agents).performClick();
            }
        }
        assertTrue(picker.isFinishing());
        // Delivers the picker's result intent to the manage screen by hand, passing the picker's
        // own start intent as the request.
        shadowOf(act).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // Runs the queued main-looper work so the dialog shows the chosen name before it is read.
        idleFor(0);
        assertEquals("王五", ((TextView) receiver.findViewById(R.id.tv_receiver)).getText().toString());
        receiver.findViewById(R.id.confirm).performClick();
        // The dialog closes only after the hand-down request answers, so this wait also covers the
        // server round trip.
        waitUntil("the hand-down", () -> !receiver.isShowing());

        // Asks the backend directly: both devices must now be held by A200001 and gone from the
        // agent's own list.
        String token = backendToken("13800000001", "abc12345");
        List<String> subAgents = snsHeldBy(token, "A200001");
        assertTrue(subAgents.contains("SN00100001") && subAgents.contains("SN00100002"));
        List<String> mine = snsOf(token, true);
        assertFalse(mine.contains("SN00100001") || mine.contains("SN00100002"));
        // 12 minus the 2 handed down leaves 10 in the tab title once the list reloads.
        waitUntil("the list without them", () -> "可下发（10）".equals(tabTitle(act, 0)));
    }

    @Test
    public void untickingTheOnlyTickedRowAfterAnEmptyPageLeavesCheckAllUnticked() {
        loginInApp("13800000001", "abc12345");
        DevicesManageAct act = (DevicesManageAct) open("/home/DevicesManageAct", null);
        waitUntil("the dispatchable devices", () -> "可下发（12）".equals(tabTitle(act, 0)));
        idleFor(1500); // the pull-to-refresh header settles
        DevKxfFragment kxf = fragment(act, DevKxfFragment.class);
        RecyclerView list = kxfList(act);
        // pulled up at the end of the list twice: the last 2 devices, then an empty page
        for (int page = 2; page <= 3; page++) {
            // Scrolls to the last loaded row so that the pull-up gesture acts at the end of the
            // list, where load-more applies.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            idleFor(0);
            dragUp(kxf.getView().findViewById(R.id.refreshLayout));
            // The second page brings the list to 12, so the first page held 10. The third page is
            // empty, and the screen reports that with a toast instead.
            if (page == 2) waitUntil("the last 2 devices", () -> list.getAdapter().getItemCount() == 12);
            else waitUntil("the end of the list", () -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
            idleFor(1500); // the load-more footer settles
        }
        // a row ticked and unticked: nothing selected, so 全选 stays unticked
        CheckBox box = row(list, 0).findViewById(R.id.cb_dev_check);
        // Two clicks on the same box tick it and untick it, leaving zero selected after an empty
        // page has been loaded.
        box.performClick();
        box.performClick();
        // The check-all box shares its id with the row boxes, so it is found inside the counter
        // text's parent rather than by id from the fragment root.
        CheckBox all = ((ViewGroup) kxf.getView().findViewById(R.id.tv_check_number).getParent()).findViewById(R.id.cb_dev_check);
        assertEquals("已选0台", ((TextView) kxf.getView().findViewById(R.id.tv_check_number)).getText().toString());
        assertFalse("全选 is ticked with nothing selected", all.isChecked());
    }

    @Test
    public void flowRecordsListTheHandDownAndItsDevices() {
        // Hands two devices down to A100002 through the backend before the screen opens, so the
        // records screen has exactly one sent record to show.
        JsonObject handDown = new JsonObject();
        handDown.addProperty("select_type", "1");
        handDown.addProperty("receive_agent_no", "A100002");
        handDown.addProperty("receive_agent_node", "0-A100001-A100002");
        handDown.addProperty("sn_array_str", "SN00100001,SN00100002");
        loginInApp("13800000001", "abc12345");
        post(backendToken("13800000001", "abc12345"), "machinemanage/manageTerminal", handDown);

        DevicesManageAct act = (DevicesManageAct) open("/home/DevicesManageAct", null);
        act.findViewById(R.id.iv_rightCenter).performClick(); // 出入库记录
        FlowRecordAct records = (FlowRecordAct) followNavigation();
        // the received records load first, on the tab shown at the start
        RecyclerView received = fragment(records, DevRecFragment.class).getView().findViewById(R.id.listview);
        // The received tab is shown first, so its list is checked before the pager moves.
        waitUntil("the received record", () -> received.getAdapter().getItemCount() == 1);
        ((ViewPager) records.findViewById(R.id.viewPager)).setCurrentItem(1); // 下发记录
        RecyclerView sent = fragment(records, DevSendFragment.class).getView().findViewById(R.id.listview);
        waitUntil("the sent record", () -> sent.getAdapter().getItemCount() == 1);
        // The sent row must show 2 devices out and name the receiving company.
        assertEquals("出库2台", ((TextView) row(sent, 0).findViewById(R.id.tv_oper_num)).getText().toString());
        assertEquals("接收人上海样例商贸有限公司", ((TextView) row(sent, 0).findViewById(R.id.tv_operater)).getText().toString());
        // Tapping the row opens a dialog listing its devices. The wait looks for tv_total because
        // an earlier dialog may still be the latest one.
        row(sent, 0).performClick();
        waitUntil("its devices", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_total) != null);
        Dialog sns = ShadowDialog.getLatestDialog();
        assertEquals("共2台", ((TextView) sns.findViewById(R.id.tv_total)).getText().toString());
        assertEquals(2, ((RecyclerView) sns.findViewById(R.id.listview)).getAdapter().getItemCount());
        // Closes the device dialog before the filter screen is opened.
        sns.findViewById(R.id.btn_confirm).performClick();

        // the date filter: the received record of 2024-02-20 is outside March 2024
        records.findViewById(R.id.iv_right).performClick();
        FlowRecordFilterAct filter = (FlowRecordFilterAct) followNavigation();
        ((EditText) filter.findViewById(R.id.input_1)).setText("2024-03-01");
        ((EditText) filter.findViewById(R.id.input_2)).setText("2024-03-31");
        filter.findViewById(R.id.btn_confirm).performClick();
        // The filter screen's dates come back in its result intent, which is handed to the records
        // screen as with the agent picker.
        shadowOf(records).receiveResult(filter.getIntent(), Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // Narrowing to March empties the received list, since its only record falls in February.
        waitUntil("no record in March", () -> received.getAdapter().getItemCount() == 0);
    }
}
