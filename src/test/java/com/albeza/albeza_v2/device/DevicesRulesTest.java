/*
 * Checks the rules that narrow and carry the device lists: the SN range popup on the dispatchable
 * tab, the filter screen on the all-devices tab, the ticked devices that DevicesSelectionCache
 * keeps across the selected-devices screen and back, and the per-device failures a recall reports.
 * Each test starts from openDevices. Answers from screens opened for a result go back through
 * receiveResult, or through a direct call to the fragment's onActivityResult. The backend is then
 * read with its own token to confirm what moved.
 */
package com.albeza.albeza_v2.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.albeza.albeza_v2.database.DevicesSelectionCache;
import com.albeza.albeza_v2.ui.activity.DevicesManageAct;
import com.albeza.albeza_v2.ui.activity.DevicesManageFilterAct;
import com.albeza.albeza_v2.ui.activity.SelectedDevicesAct;
import com.albeza.albeza_v2.ui.fragment.DevAllFragment;
import com.albeza.albeza_v2.ui.fragment.DevKxfFragment;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.view.LabelEditText;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Device rules: the SN range and the filters, the selection kept across screens, recall failures. */
public class DevicesRulesTest extends DeviceTestBase {

    /**
     * Shared start for every test: logs in, opens the manage screen by route, and waits until the
     * first tab reports its 12 dispatchable devices.
     */
    private DevicesManageAct openDevices() {
        loginInApp("13800000001", "abc12345");
        DevicesManageAct act = (DevicesManageAct) open("/home/DevicesManageAct", null);
        waitUntil("the dispatchable devices", () -> "可下发（12）".equals(tabTitle(act, 0)));
        idleFor(1500); // the pull-to-refresh header settles
        return act;
    }

    private static String tabTitle(DevicesManageAct act, int index) {
        CharSequence text = ((TabLayout) act.findViewById(R.id.tab_layout)).getTabAt(index).getText();
        return text == null ? null : text.toString();
    }

    /**
     * Reads the text of the TextView with this id under root. It throws if the id is absent or the
     * view is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void snRangeAndFilterNarrowTheLists() {
        DevicesManageAct act = openDevices();
        // On the first tab the right-hand icon opens a popup rather than a new screen, so it is
        // read from the application's latest popup window.
        act.findViewById(R.id.iv_right).performClick(); // 可下发: the SN range popup
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ((LabelEditText) popup.getContentView().findViewById(R.id.let_sn_min)).setEditContent("SN00100003");
        ((LabelEditText) popup.getContentView().findViewById(R.id.let_sn_max)).setEditContent("SN00100005");
        popup.getContentView().findViewById(R.id.btn_confirm).performClick();
        // SN00100003 through SN00100005 is an inclusive range of three, so the title drops from 12
        // to 3.
        waitUntil("the SN range", () -> "可下发（3）".equals(tabTitle(act, 0)));

        ((ViewPager) act.findViewById(R.id.viewPager)).setCurrentItem(1);
        // The second tab lists 23 devices before any filter is applied.
        waitUntil("all devices", () -> "全部（23）".equals(tabTitle(act, 1)));
        idleFor(1500);
        act.findViewById(R.id.iv_right).performClick(); // 全部: the filter screen
        DevicesManageFilterAct filter = (DevicesManageFilterAct) followNavigation();
        // The state picker itself is never run. Its answer, a name and value pair, is fed to the
        // filter screen against the request that nextRequest returns.
        filter.findViewById(R.id.hiv_device_state).performClick(); // the picker (CommonSelectViewActivity) answers 已使用
        shadowOf(filter).receiveResult(nextRequest(), Activity.RESULT_OK,
                new Intent().putExtra("sys_Name", "已使用").putExtra("sys_Value", "2"));
        filter.findViewById(R.id.btn_confirm).performClick();
        assertTrue(filter.isFinishing());
        shadowOf(act).receiveResult(filter.getIntent(), Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // The state 已使用 cuts the 23 down to 4.
        waitUntil("the devices bound to merchants", () -> "全部（4）".equals(tabTitle(act, 1)));

        idleFor(1500);
        act.findViewById(R.id.iv_right).performClick(); // and 白名单状态 未开通 (device_state_value 2)
        DevicesManageFilterAct again = (DevicesManageFilterAct) followNavigation();
        again.findViewById(R.id.hiv_device_white_list_state).performClick();
        shadowOf(again).receiveResult(nextRequest(), Activity.RESULT_OK,
                new Intent().putExtra("sys_Name", "未开通").putExtra("sys_Value", "2"));
        again.findViewById(R.id.btn_confirm).performClick();
        shadowOf(act).receiveResult(again.getIntent(), Activity.RESULT_OK, shadowOf(again).getResultIntent());
        // Only the white-list state is set on this second filter screen, and the title must then
        // read 3.
        waitUntil("the bound devices not on the white list", () -> "全部（3）".equals(tabTitle(act, 1)));
    }

    @Test
    public void selectionIsKeptAcrossScreensAndCleared() {
        DevicesManageAct act = openDevices();
        DevKxfFragment kxf = fragment(act, DevKxfFragment.class);
        RecyclerView list = kxf.getView().findViewById(R.id.listview);
        // Ticks the first three rows; the counter then opens the selected-devices screen.
        for (int i = 0; i < 3; i++) {
            ((CheckBox) row(list, i).findViewById(R.id.cb_dev_check)).performClick();
        }
        kxf.getView().findViewById(R.id.tv_check_number).performClick();
        SelectedDevicesAct selected = (SelectedDevicesAct) followNavigation();
        RecyclerView selectedList = selected.findViewById(R.id.listview);
        assertEquals(3, selectedList.getAdapter().getItemCount());
        // Keeps the SN of the row about to be removed, minus its label prefix, so it can be
        // matched on the manage list afterwards.
        String removed = text(row(selectedList, 0), R.id.tv_sno).replace("机具SN号 ", "");
        row(selectedList, 0).findViewById(R.id.tv_dev_delete).performClick();
        assertEquals("已选2台", text(selected.getWindow().getDecorView(), R.id.tv_check_number));
        // The removal also shrinks the shared selection cache, from 3 entries to 2.
        assertEquals(2, DevicesSelectionCache.getInstance(app, "").getDeviceMap(0, "").size());
        selected.findViewById(R.id.btn_confirm).performClick();
        // Hands the selected screen's result back by hand so the manage screen can refresh its
        // ticks.
        shadowOf(act).receiveResult(selected.getIntent(), Activity.RESULT_OK, shadowOf(selected).getResultIntent());
        idleFor(0);

        assertEquals("已选2台", text(kxf.getView(), R.id.tv_check_number));
        // Of the first three rows, only the removed SN is unticked; the other two stay ticked.
        for (int i = 0; i < 3; i++) {
            boolean wasRemoved = text(row(list, i), R.id.tv_sno).endsWith(removed);
            assertEquals(!wasRemoved, ((CheckBox) row(list, i).findViewById(R.id.cb_dev_check)).isChecked());
        }

        // handed down, the selection is cleared
        kxf.getView().findViewById(R.id.btn_dev_xf).performClick();
        Dialog receiver = ShadowDialog.getLatestDialog();
        // Skips the agent picker by passing its answer for A100002 straight to the fragment's
        // onActivityResult with request code 101, then confirms.
        kxf.onActivityResult(101, Activity.RESULT_OK, new Intent().putExtra("agentNo", "A100002")
                .putExtra("agentName", "上海样例商贸有限公司").putExtra("agentNode", "0-A100001-A100002"));
        receiver.findViewById(R.id.confirm).performClick();
        waitUntil("the hand-down", () -> !receiver.isShowing());
        // After the hand-down, the counter and the cache are both empty.
        assertEquals("已选0台", text(kxf.getView(), R.id.tv_check_number));
        assertTrue(DevicesSelectionCache.getInstance(app, "").getDeviceMap(0, "").isEmpty());
        List<String> handedDown = snsOf(backendToken("13800000002", "pass2222"), true);
        // Of the SN001 devices below SN00100004, two must have reached this account, and the SN
        // removed from the selection must not be among them.
        assertEquals(2, handedDown.stream().filter(sn -> sn.compareTo("SN00100004") < 0 && sn.startsWith("SN001")).count());
        assertFalse(handedDown.contains(removed));
    }

    @Test
    public void recallReportsEachDeviceThatCannotBeRecalled() {
        DevicesManageAct act = openDevices();
        ((ViewPager) act.findViewById(R.id.viewPager)).setCurrentItem(1);
        DevAllFragment all = fragment(act, DevAllFragment.class);
        waitUntil("all devices", () -> "全部（23）".equals(tabTitle(act, 1)));
        idleFor(1500);
        // the filter screen's answer: a sub-agent's devices, one of them bound, and one bound device of another
        all.onActivityResult(103, Activity.RESULT_OK, new Intent().putExtra("sn_min", "SN00209001").putExtra("sn_max", "SN00309001"));
        waitUntil("the range", () -> "全部（5）".equals(tabTitle(act, 1)));
        idleFor(1500);
        // Switches the list into recall mode. The short idle lets the layout change before the
        // check-all box in ll_bottom is clicked.
        all.getView().findViewById(R.id.btn_recovery).performClick();
        idleFor(400);
        all.getView().findViewById(R.id.ll_bottom).findViewById(R.id.cb_dev_check).performClick(); // select all
        waitUntil("all selected", () -> "已选5台".equals(text(all.getView(), R.id.tv_check_number)));
        idleFor(100);
        all.getView().findViewById(R.id.btn_dev_xf).performClick(); // 确定回收
        // The result dialog is recognised by its fail-count view, so an earlier dialog is not
        // mistaken for it.
        waitUntil("the result", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_fail_count) != null);
        Dialog result = ShadowDialog.getLatestDialog();
        // Of the 5 selected, 3 are recalled and 2 fail.
        assertEquals("3", text(result.getWindow().getDecorView(), R.id.tv_success_count));
        assertEquals("2", text(result.getWindow().getDecorView(), R.id.tv_fail_count));
        RecyclerView failures = result.findViewById(R.id.listview);
        // Collects the failures into a map keyed by SN so the check does not depend on row order.
        Map<String, String> reasons = new HashMap<>();
        for (int i = 0; i < 2; i++) {
            reasons.put(text(row(failures, i), R.id.tv_sn), text(row(failures, i), R.id.tv_fail_result));
        }
        assertEquals(Map.of("SN00209001", "机具已绑定商户，不能回收", "SN00309001", "机具已绑定商户，不能回收"), reasons);

        // The three recalled devices are back with the agent, and the bound SN00309001 stays out
        // of the list.
        List<String> mine = snsOf(backendToken("13800000001", "abc12345"), true);
        assertTrue(mine.containsAll(List.of("SN00300001", "SN00300002", "SN00300003")));
        assertFalse(mine.contains("SN00309001"));
    }
}
