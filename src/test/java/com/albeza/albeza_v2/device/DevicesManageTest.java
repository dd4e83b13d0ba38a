package com.albeza.albeza_v2.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.albeza.albeza_v2.ui.activity.DevicesManageAct;
import com.albeza.albeza_v2.ui.fragment.DevKxfFragment;
import com.albeza.albeza_v2_hkhb.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** J24: device management, 可下发 tab: hand devices down to a sub-agent. */
public class DevicesManageTest extends DeviceTestBase {

    private RecyclerView kxfList(DevicesManageAct act) {
        return fragment(act, DevKxfFragment.class).getView().findViewById(R.id.listview);
    }

    private static String tabTitle(DevicesManageAct act, int index) {
        CharSequence text = ((TabLayout) act.findViewById(R.id.tab_layout)).getTabAt(index).getText();
        return text == null ? null : text.toString();
    }

    @Test
    public void handedDownDevicesMoveToTheSubAgent() {
        loginInApp("13800000001", "abc12345");
        DevicesManageAct act = (DevicesManageAct) open("/home/DevicesManageAct", null); // home grid 机具管理
        waitUntil("the dispatchable devices", () -> "可下发（12）".equals(tabTitle(act, 0)));
        idleFor(1500); // the pull-to-refresh header settles
        DevKxfFragment kxf = fragment(act, DevKxfFragment.class);
        for (int i = 0; i < 2; i++) {
            CheckBox box = row(kxfList(act), i).findViewById(R.id.cb_dev_check);
            box.performClick();
        }
        assertEquals("已选2台", ((TextView) kxf.getView().findViewById(R.id.tv_check_number)).getText().toString());

        kxf.getView().findViewById(R.id.btn_dev_xf).performClick();
        Dialog receiver = ShadowDialog.getLatestDialog();
        assertEquals("2", ((TextView) receiver.findViewById(R.id.tv_dev_count)).getText().toString());
        // no receiving agent yet: refused before any request
        receiver.findViewById(R.id.confirm).performClick();
        assertEquals("请选择接收代理商", ShadowToast.getTextOfLatestToast());

        // the agent picker (/agent/ListAgentInfoAct) answers with the chosen sub-agent
        Intent picked = new Intent().putExtra("agentNo", "A100002").putExtra("agentName", "上海样例商贸有限公司")
                .putExtra("agentNode", "0-A100001-A100002");
        kxf.onActivityResult(101, Activity.RESULT_OK, picked);
        assertEquals("上海样例商贸有限公司", ((TextView) receiver.findViewById(R.id.tv_receiver)).getText().toString());
        receiver.findViewById(R.id.confirm).performClick();
        waitUntil("the hand-down", () -> !receiver.isShowing());

        List<String> subAgents = snsOf(backendToken("13800000002", "pass2222"), true);
        assertTrue(subAgents.contains("SN00100001") && subAgents.contains("SN00100002"));
        List<String> mine = snsOf(backendToken("13800000001", "abc12345"), true);
        assertFalse(mine.contains("SN00100001") || mine.contains("SN00100002"));
        waitUntil("the list without them", () -> "可下发（10）".equals(tabTitle(act, 0)));
    }
}
