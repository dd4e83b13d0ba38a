/*
 * Opens agent screens directly by their ARouter routes with extras in a Bundle, then checks what
 * they load, including the traffic-fee plan screen. Each test logs in as the first agent first.
 * Some change the agent_bps backend table before opening, so the screen's load sees product groups
 * and individual-apply flags arranged for the case. The settlement tab's list is found by fragment
 * type rather than by tag.
 */
package com.albeza.albeza_v2.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.ui.activity.home.AgentDetailInfoAct;
import com.albeza.albeza_v2.ui.activity.home.AgentDetailInfoAct2;
import com.albeza.albeza_v2.ui.activity.home.CashBackSettingsAct;
import com.albeza.albeza_v2.ui.activity.home.NewHappyGiveSetUpBonusAct;
import com.albeza.albeza_v2.ui.activity.home.SetUpBonusAct;
import com.albeza.albeza_v2.ui.activity.home.SettlementDetailsAct;
import com.albeza.albeza_v2.ui.fragment.home.SettlementPriceFragment;
import com.albeza.albeza_v2.util.AgentDetailCache;
import com.albeza.albeza_v2_hkhb.R;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The older twins of the agent detail screens, which nothing in the app opens, and the traffic-fee plan: they open by their routes. */
public class AgentDetailTwinsTest extends AgentTestSupport {

    private Activity openWith(String path, String agentNo) {
        // The agent number travels in the extras under agentNo, and navigation starts from the
        // application context.
        Bundle extras = new Bundle();
        extras.putString("agentNo", agentNo);
        ARouter.getInstance().build(path).with(extras).navigation(app);
        return followNavigation();
    }

    @Test
    public void detailTwinsOpenAndLoadTheAgent() {
        loginAsFirstAgent();
        // The two twins are opened for different agents, A200001 (王五) and A200002 (赵六), and each
        // must show its own name.
        Activity first = openWith("/home/AgentDetailInfoActService", "A200001");
        assertTrue(first instanceof AgentDetailInfoAct);
        waitUntil("the agent", () -> ((SuperTextView) first.findViewById(R.id.stv_agent_name)).getLeftString().contains("王五"));
        Activity second = openWith("/home/AgentDetailInfoActService2", "A200002");
        assertTrue(second instanceof AgentDetailInfoAct2);
        waitUntil("the agent", () -> ((SuperTextView) second.findViewById(R.id.stv_agent_name)).getLeftString().contains("赵六"));
    }

    @Test
    public void settlementDetailsOfAGroupWithAnEntryWithoutIndividualApplyFlagShow() {
        loginAsFirstAgent();
        // 王五's 电签POS in group G1 without an individual-apply flag, 传统大POS after it in the same group with flag 1
        JsonObject bp = null;
        for (JsonElement e : backendTable("agent_bps")) {
            // The loop keeps the last bp row of A200001.
            if ("A200001".equals(e.getAsJsonObject().get("agentNo").getAsString())) bp = e.getAsJsonObject();
        }
        bp.addProperty("groupNo", "G1");
        // Removing the field leaves the first entry with no individual-apply flag at all, the case
        // under test.
        bp.remove("allowIndividualApply");
        // The copy is independent, so giving it bpId 102 and flag 1 leaves the original entry
        // without the flag.
        JsonObject second = bp.deepCopy();
        second.addProperty("bpId", 102);
        second.addProperty("allowIndividualApply", "1");
        backendTable("agent_bps").add(second);
        Activity detail = openWith("/home/AgentDetailInfoActService", "A200001");
        // Both entries share group G1, so the price tab shows them as one row.
        waitUntil("the prices", () -> prices((FragmentActivity) detail) != null && rows(prices((FragmentActivity) detail)) == 1);
        ListView prices = prices((FragmentActivity) detail);
        findRow(prices.getAdapter().getView(0, null, prices), "结算价详情").performClick();
        Activity details = followNavigation();
        assertTrue(details instanceof SettlementDetailsAct);
        // 传统大POS's 刷卡收款 and 扫码收款
        assertRows(2, details.findViewById(R.id.lv_list));
    }

    @Test
    public void lockedProductsOfGroupsWithoutIndividualApplyAreAllKeptForTheSubmit() {
        loginAsFirstAgent();
        // none of the caller's products may be applied for alone; 王五 holds both, each its own group
        JsonObject traditional = null;
        for (JsonElement e : backendTable("agent_bps")) {
            JsonObject bp = e.getAsJsonObject();
            if ("A100001".equals(bp.get("agentNo").getAsString())) {
                // Every product of the caller A100001 gets flag 0.
                bp.addProperty("allowIndividualApply", "0");
                // The copy of bp 102 is taken after its flag is set, so it also carries 0 when
                // handed to 王五.
                if (bp.get("bpId").getAsInt() == 102) traditional = bp.deepCopy();
            }
        }
        traditional.addProperty("agentNo", "A200001");
        backendTable("agent_bps").add(traditional);
        Bundle extras = new Bundle();
        extras.putString("agentNo", "A200001");
        // update 1 opens the detail straight in edit mode, so no button press is needed.
        extras.putString("update", "1"); // straight in edit mode
        ARouter.getInstance().build("/home/AgentDetailInfoActService").with(extras).navigation(app);
        followNavigation();
        // The settlement fragment's static adapter is set only once the editable prices load, and
        // the cache is read only after that.
        waitUntil("the prices to edit", () -> SettlementPriceFragment.sharePriceAdapter != null);
        List<Integer> kept = new ArrayList<>();
        for (AgentDetailEditInfo2.DataBean.BpListBean bp : AgentDetailCache.getInstance().getEditableBpList()) {
            kept.add(bp.getBpId());
        }
        // Both locked products, 101 and 102 in that order, must stay in the editable list sent
        // with the submit.
        assertEquals(Arrays.asList(101, 102), kept);
    }

    /** The list of the 结算价 tab, or null before it is made. */
    private static ListView prices(FragmentActivity detail) {
        for (Fragment tab : detail.getSupportFragmentManager().getFragments()) {
            // The first SettlementPriceFragment that already has a view supplies the list.
            if (tab instanceof SettlementPriceFragment && tab.getView() != null) return tab.getView().findViewById(R.id.lv_list);
        }
        return null;
    }

    @Test
    public void settingTwinsOpen() {
        loginAsFirstAgent();
        assertTrue(open("/home/CashBackSettingsAct") instanceof CashBackSettingsAct);
        assertTrue(open("/home/SetUpBonusAct") instanceof SetUpBonusAct);
        Activity bonus = open("/home/NewHappyGiveSetUpBonusAct");
        assertTrue(bonus instanceof NewHappyGiveSetUpBonusAct);
        // The title view comes from the common library's resources, not the app's.
        assertEquals("活动参数设置", ((TextView) bonus.findViewById(com.albeza.common.lib.R.id.tv_title)).getText().toString());
    }

    @Test
    public void trafficPlanDetailsShowThePlan() {
        loginAsFirstAgent();
        Bundle extras = new Bundle();
        // The plan is chosen by groundNo V01, which the screen loads as the 36元-a-year plan.
        extras.putString("groundNo", "V01");
        ARouter.getInstance().build("/home/TrafficPlanDetailsAct").with(extras).navigation(app);
        Activity plan = followNavigation();
        waitUntil("the plan", () -> "流量费36元/年".equals(((TextView) plan.findViewById(R.id.tv_package_name)).getText().toString()));
        // The plan's result list holds two rows.
        assertEquals(2, ((android.widget.ListView) plan.findViewById(R.id.lv_result)).getAdapter().getCount());
    }
}
