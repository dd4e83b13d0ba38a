/*
 * Opens the application-handling screen with the extras for a record awaiting first-level
 * handling. It checks that the SN is required, then submits and reads the record back from the
 * backend to confirm it was stored as handled.
 */
package com.albeza.albeza_v2.device;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.albeza.albeza_v2.ui.activity.HandleApplyForActivity;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.view.LabelEditText;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A terminal application handled, by the route TerminalApplyRecordAdapter opens. */
public class HandleApplyTest extends DeviceTestBase {

    @Test
    public void firstLevelHandlingNeedsTheSnAndIsStored() {
        loginInApp("13800000001", "abc12345");
        Bundle extras = new Bundle(); // as TerminalApplyRecordAdapter passes them for record 2, 待一级处理
        extras.putString("record_id", "2");
        extras.putString("needOperation", "Y");
        extras.putString("agent_no_parent", "A200001");
        extras.putString("agentNoOne", "A100001");
        extras.putString("merchantNo", "M300001");
        extras.putString("status", "2");
        HandleApplyForActivity act = (HandleApplyForActivity) open("/config/HandleApplyForActivity", extras);
        LabelEditText sn = act.findViewById(R.id.let_sno);
        // With these extras the SN field is shown, and submitting while it is empty is refused
        // with a toast.
        assertEquals(View.VISIBLE, sn.getVisibility());
        ((EditText) act.findViewById(R.id.et_handlecontent)).setText("已安排发货");
        act.findViewById(R.id.btn_handle).performClick();
        assertEquals("SN号不能为空,请重新输入！", ShadowToast.getTextOfLatestToast());

        sn.setEditContent("SN00100012");
        act.findViewById(R.id.btn_handle).performClick();
        // The success toast appears only after the server answers, so this wait also covers the
        // request.
        waitUntil("the answer", () -> "处理成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject record = null;
        // Scans the first page of up to 10 records for id 2. If it is not there, record stays null
        // and the asserts below throw.
        for (var e : post(backendToken("13800000001", "abc12345"), "terminalApplyRecord/getTerminalApplyRecord/1/10", new JsonObject())
                .getAsJsonObject("data").getAsJsonArray("list")) {
            if (e.getAsJsonObject().get("id").getAsInt() == 2) {
                record = e.getAsJsonObject();
            }
        }
        // Once handled, status goes from 2 to 1 and need_operation from Y to N, and the SN and
        // handling text are stored as entered.
        assertEquals(1, record.get("status").getAsInt());
        assertEquals("N", record.get("need_operation").getAsString());
        assertEquals("SN00100012", record.get("sn").getAsString());
        assertEquals("已安排发货", record.get("handle_content").getAsString());
    }
}
