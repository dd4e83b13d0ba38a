/*
 * Drives the device manage screen to change a device's activity type, add a device to the white
 * list and unbind one. Each change is checked by reading the device back from the backend through
 * device(sn). openDevices logs in, opens the screen by route and waits until the first tab's title
 * shows 12 devices. allTab moves to pager page 1 and waits for the title showing 23. Both waits
 * and the following 1500 ms idle come before any row is touched.
 */
package com.albeza.albeza_v2.device;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.albeza.albeza_v2.ui.activity.DeviceDetailsAct;
import com.albeza.albeza_v2.ui.activity.DevicesManageAct;
import com.albeza.albeza_v2.ui.fragment.DevAllFragment;
import com.albeza.albeza_v2.ui.fragment.DevKxfFragment;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.view.LeftRightText;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A device's activity type, the white list, its details and unbinding, each read back from the stand-in. */
public class DeviceChangesTest extends DeviceTestBase {

    private DevicesManageAct openDevices() {
        loginInApp("13800000001", "abc12345");
        DevicesManageAct act = (DevicesManageAct) open("/home/DevicesManageAct", null);
        waitUntil("the dispatchable devices", () -> "可下发（12）".equals(tabTitle(act, 0)));
        idleFor(1500);
        return act;
    }

    /**
     * Returns null when the tab has no text yet, so the polling in waitUntil compares rather than
     * throws.
     */
    private static String tabTitle(DevicesManageAct act, int index) {
        CharSequence text = ((TabLayout) act.findViewById(R.id.tab_layout)).getTabAt(index).getText();
        return text == null ? null : text.toString();
    }

    /** The stand-in's record of one device, as the agent sees it in 全部机具. */
    private JsonObject device(String sn) {
        // Filters the all-devices query by SN and returns the first record in data, failing if
        // there is none.
        JsonObject body = new JsonObject();
        body.addProperty("select_type", "2");
        body.addProperty("sn", sn);
        // A fresh backend token is fetched on each call, leaving the app's session as it is.
        for (JsonElement e : array(post(backendToken("13800000001", "abc12345"), "machinemanage/getAllByCondition", body))) {
            return e.getAsJsonObject();
        }
        throw new AssertionError("no device " + sn);
    }

    private DevAllFragment allTab(DevicesManageAct act) {
        ((ViewPager) act.findViewById(R.id.viewPager)).setCurrentItem(1);
        waitUntil("all devices", () -> "全部（23）".equals(tabTitle(act, 1)));
        idleFor(1500);
        return fragment(act, DevAllFragment.class);
    }

    @Test
    public void activityTypeChangesToTheChosenOne() {
        DevicesManageAct act = openDevices();
        DevKxfFragment kxf = fragment(act, DevKxfFragment.class);
        RecyclerView list = kxf.getView().findViewById(R.id.listview);
        ((CheckBox) row(list, 0).findViewById(R.id.cb_dev_check)).performClick(); // SN00100001, 欢乐返299
        kxf.getView().findViewById(R.id.btn_update_act).performClick();
        // The wait requires a dialog holding tv_updateAct, so an earlier dialog left as latest
        // does not count.
        waitUntil("the activity dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_updateAct) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_updateAct).performClick();
        // nextRequest takes the picker's intent without opening it; the picker would offer two
        // activity types.
        Intent picker = nextRequest();
        assertEquals(2, picker.getStringArrayExtra("select_key").length); // 欢乐返299, 欢乐返199
        // the picker (CommonSelectViewActivity) answers with the chosen activity
        kxf.onActivityResult(107, Activity.RESULT_OK, new Intent().putExtra("sys_Value", "T02").putExtra("sys_Name", "欢乐返199"));
        dialog.findViewById(R.id.confirm).performClick();
        waitUntil("the change", () -> "更改活动成功，共1台".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("欢乐返199", device("SN00100001").get("activity_type").getAsString());
    }

    @Test
    public void addedToTheWhiteList() {
        DevAllFragment all = allTab(openDevices());
        // The add button switches the list to devices not yet white-listed; the wait ends when row
        // 0 shows SN00100001.
        all.getView().findViewById(R.id.btn_dev_white_list_add).performClick();
        RecyclerView list = all.getView().findViewById(R.id.listview);
        waitUntil("the devices not on the list", () -> ((TextView) row(list, 0).findViewById(R.id.tv_sno)).getText().toString().endsWith("SN00100001"));
        idleFor(1500);
        ((CheckBox) row(list, 0).findViewById(R.id.cb_dev_check)).performClick();
        all.getView().findViewById(R.id.btn_dev_xf).performClick(); // 确定加入
        waitUntil("the white list", () -> "成功加入白名单1台".equals(ShadowToast.getTextOfLatestToast()));
        // white_status reads "1" once the device is on the white list.
        assertEquals("1", device("SN00100001").get("white_status").getAsString());
    }

    @Test
    public void unbindFreesTheDevice() {
        DevAllFragment all = allTab(openDevices());
        // A range result of 103 whose lowest and highest SN are equal narrows the list to that one
        // device.
        all.onActivityResult(103, Activity.RESULT_OK, new Intent().putExtra("sn_min", "SN00109001").putExtra("sn_max", "SN00109001"));
        RecyclerView list = all.getView().findViewById(R.id.listview);
        waitUntil("the bound device", () -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick(); // the device's details
        DeviceDetailsAct details = (DeviceDetailsAct) followNavigation();
        assertEquals("SN00109001", ((LeftRightText) details.findViewById(R.id.lrt_device_sn)).getRighText());
        assertEquals("已使用", ((LeftRightText) details.findViewById(R.id.lrt_device_state)).getRighText());
        assertEquals("北京示例便利店", ((LeftRightText) details.findViewById(R.id.lrt_merchant_name)).getRighText());
        // The unbind control is visible on this row because the device is in use by a merchant.
        View unbind = row(list, 0).findViewById(R.id.ll_unbind);
        assertEquals(View.VISIBLE, unbind.getVisibility());
        unbind.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.albeza.common.lib.R.id.tv_dialog_positive).performClick(); // 立即解绑
        waitUntil("the unbind", () -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject device = device("SN00109001");
        // open_status reads "1" after unbinding.
        assertEquals("1", device.get("open_status").getAsString());
        assertEquals("", device.get("merchant_no").getAsString());
    }
}
