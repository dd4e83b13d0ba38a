/*
 * Walks the activation-code screens reached by ARouter routes: the details screen's counts,
 * dividing unused codes to a sub-agent through a dialog and an agent picker, and recovering codes
 * from sub-agents. After each action it reads the result from the backend through codesHeldBy,
 * using a token from backendToken, so the check does not rely on what the app shows. Both tests
 * start from loginInApp as the same seeded agent and expect the seeded codes unchanged.
 */
package com.albeza.albeza_v2.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.albeza.albeza_v2.adapter.AgentNameAdapter;
import com.albeza.albeza_v2.ui.activity.ActCodeDetailsActivity;
import com.albeza.albeza_v2.ui.activity.ActCodeLowerActivity;
import com.albeza.albeza_v2.ui.activity.ActCodeManageActivity;
import com.albeza.albeza_v2.ui.fragment.ActCodeAllFragment;
import com.albeza.albeza_v2.ui.fragment.ActCodeUnusedFragment;
import com.albeza.albeza_v2.ui.view.ActCodeScreenDialog;
import com.albeza.albeza_v2_hkhb.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Activation codes, from the home grid item 激活码. */
public class ActivationCodeTest extends DeviceTestBase {

    private static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    /**
     * A list without an adapter counts as empty, so waitUntil can poll before the fragment has set
     * one.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The codes the stand-in lists for the agent of the token as held by one of its sub-agents. */
    private List<String> codesHeldBy(String token, String subAgent) {
        // Asks for the codes handed down to the given sub-agent and collects the id of each entry
        // in data.pageData.
        JsonObject body = new JsonObject();
        body.addProperty("scope", "lower");
        body.addProperty("agent_no", subAgent);
        List<String> ids = new ArrayList<>();
        for (JsonElement e : post(token, "activationCode/listNfcActivationCode/1/50", body)
                .getAsJsonObject("data").getAsJsonArray("pageData")) {
            ids.add(e.getAsJsonObject().get("id").getAsString());
        }
        return ids;
    }

    @Test
    public void codesDividedToASubAgentAreHeldByIt() {
        loginInApp("13800000001", "abc12345");
        Bundle extras = new Bundle();
        extras.putString("intent_flag", "act_gen");
        Activity details = open("/actCode/ActCodeDetailsActivity", extras);
        assertTrue(details instanceof ActCodeDetailsActivity);
        // The details screen loads its counts asynchronously: 12 in total, 10 unused and 4 held by
        // sub-agents.
        waitUntil("the counts", () -> "12".equals(text(details, R.id.tv_total_count)));
        assertEquals("10", text(details, R.id.tv_unused_count));
        assertEquals("4", text(details, R.id.tv_lower_count));

        details.findViewById(R.id.hiv_code_manage).performClick();
        ActCodeManageActivity manage = (ActCodeManageActivity) followNavigation();
        ((ViewPager) manage.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Page 1 of the pager holds the unused-codes fragment; its 10 rows match tv_unused_count.
        ActCodeUnusedFragment unused = fragment(manage, ActCodeUnusedFragment.class);
        RecyclerView list = unused.getView().findViewById(R.id.listview);
        waitUntil("the unused codes", () -> count(list) == 10);
        idleFor(1000);
        ((CheckBox) row(list, 0).findViewById(R.id.cb_code_check)).performClick();
        ((CheckBox) row(list, 1).findViewById(R.id.cb_code_check)).performClick();
        // Confirming opens the dialog under the tag "divide"; the idle runs the pending fragment
        // transaction so findFragmentByTag can find it.
        unused.getView().findViewById(R.id.btn_confirm).performClick();
        idleFor(0);
        ActCodeScreenDialog dialog = (ActCodeScreenDialog) unused.getChildFragmentManager().findFragmentByTag("divide");
        assertEquals("2", ((TextView) dialog.getView().findViewById(R.id.tv_code_count)).getText().toString());
        dialog.getView().findViewById(R.id.confirm).performClick();
        // Without a receiver, confirming only shows this toast, so the dialog stays open for the
        // picker step.
        assertEquals("请选择接收代理商", ShadowToast.getTextOfLatestToast());

        // the agent picker: the sub-agent A200001 王五
        dialog.getView().findViewById(R.id.tv_receiver).performClick();
        Activity picker = followNavigation();
        ListView agents = picker.findViewById(R.id.lv_agent);
        waitUntil("the sub-agents", () -> agents.getAdapter() != null && agents.getAdapter().getCount() > 0);
        AgentNameAdapter names = (AgentNameAdapter) agents.getAdapter();
        // Every row is checked and only the one for A200001 is clicked, which sets the picker's
        // result.
        for (int i = 0; i < names.getCount(); i++) {
            if ("A200001".equals(names.getItem(i).getAgentNo())) {
                names.getView(i, null, agents).performClick();
            }
        }
        // The result goes back to manage by hand, with the picker's own intent standing for the
        // request.
        shadowOf(manage).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idleFor(0);
        assertEquals("王五", ((TextView) dialog.getView().findViewById(R.id.tv_receiver)).getText().toString());
        dialog.getView().findViewById(R.id.confirm).performClick();
        // The divide answers with the count it moved; the unused list then drops from 10 to 8.
        waitUntil("the divide", () -> "成功分配2个".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil("the list without them", () -> count(list) == 8);

        // The two codes in rows 0 and 1 must now be listed under A200001 in the backend.
        List<String> held = codesHeldBy(backendToken("13800000001", "abc12345"), "A200001");
        assertTrue(held.contains("NFC0000001") && held.contains("NFC0000002"));

        // 全部: the agent's 10 codes and the 6 now handed down
        ((ViewPager) manage.findViewById(R.id.viewPager)).setCurrentItem(0);
        View allTab = fragment(manage, ActCodeAllFragment.class).getView();
        RecyclerView all = allTab.findViewById(R.id.listview);
        // the tab may have loaded before the divide (only the unused list reloads then): pulled down, it shows them now
        ((RefreshLayout) allTab.findViewById(R.id.refreshLayout)).autoRefresh();
        // 16 rows appear once the refresh has reloaded the tab.
        waitUntil("all codes", () -> count(all) == 16);
    }

    @Test
    public void recoveringReportsTheCodesThatCannotBeRecovered() {
        loginInApp("13800000001", "abc12345");
        ActCodeDetailsActivity details = (ActCodeDetailsActivity) open("/actCode/ActCodeDetailsActivity", null);
        details.findViewById(R.id.hiv_code_lower).performClick();
        ActCodeLowerActivity lower = (ActCodeLowerActivity) followNavigation();
        RecyclerView list = lower.findViewById(R.id.listview);
        // Four codes are held by sub-agents, matching tv_lower_count on the details screen.
        waitUntil("the sub-agents' codes", () -> count(list) == 4);
        ((CheckBox) row(list, 0).findViewById(R.id.cb_code_check)).performClick(); // NFC0000021, unused
        ((CheckBox) row(list, 3).findViewById(R.id.cb_code_check)).performClick(); // NFC0000024, used
        lower.findViewById(R.id.btn_confirm).performClick();
        // The wait is on the prefix so an earlier toast cannot satisfy it; String.valueOf keeps a
        // null toast from throwing.
        waitUntil("the result", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("成功回收"));
        assertEquals("成功回收1个，失败1个：NFC0000024", ShadowToast.getTextOfLatestToast());
        // Only the unused code was recovered, so A200001 keeps the other three, including the one
        // that failed.
        assertEquals(List.of("NFC0000022", "NFC0000023", "NFC0000024"),
                codesHeldBy(backendToken("13800000001", "abc12345"), "A200001"));
    }
}
