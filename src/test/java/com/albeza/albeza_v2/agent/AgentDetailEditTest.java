/*
 * Drives the agent-detail editing flow on Robolectric against the backend tables the tests run
 * with. Each test logs in, opens 王五's detail from the agent list, and switches it to edit mode
 * with the bottom button. It then opens one setting screen (settlement price, 欢乐返, 新欢乐送 or traffic
 * fee), types values and confirms. A refusal is checked where that screen shows it: a toast, a tip
 * under the row, an error under the field or a dialog. An accepted value is submitted from the
 * detail and read back from the reloaded tabs, whose fragments are found by the tags tab0 to tab3
 * while the detail activity stays open under each setting screen.
 */
package com.albeza.albeza_v2.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.adapter.AgentVasRateAdapter2;
import com.albeza.albeza_v2.adapter.BpGroupAdapter;
import com.albeza.albeza_v2.adapter.SettlementPriceAdapter2;
import com.albeza.albeza_v2.adapter.TrafficFeeAdapter;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.bean.AgentLoeerLeveLInfo;
import com.albeza.albeza_v2.ui.activity.addagent.AddAgentTrafficFeeDetailsAct;
import com.albeza.albeza_v2.ui.activity.agentmanager.AgentManagerDetailInfoAct;
import com.albeza.albeza_v2.ui.activity.home.HappyBackActivitySettingAct;
import com.albeza.albeza_v2.ui.activity.home.HappyBackDetailsAct;
import com.albeza.albeza_v2.ui.activity.home.NewHappyGiveActivityAct;
import com.albeza.albeza_v2.ui.activity.home.SettlementDetailsAct;
import com.albeza.albeza_v2.ui.activity.home.TrafficFeeSettingAct;
import com.albeza.albeza_v2.ui.activity.home.TrafficPlanDetailsAct;
import com.albeza.albeza_v2.ui.activity.home.UpdateSettlementAct2;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.view.LeftRightText;
import com.albeza.common.lib.view.SuperLabelEditText;
import com.albeza.common.lib.view._tab.GlueTabLayout;
import com.allen.library.SuperTextView;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An agent's detail, its settlement prices, activities and traffic-fee shares edited and submitted, the server's refusal shown. */
public class AgentDetailEditTest extends AgentTestSupport {

    /** From 代理商管理 opens 王五's detail, as the user does. */
    private Activity openWangWuDetail() {
        loginAsFirstAgent();
        Activity manager = open("/agent/AgentInfoManagerAct");
        ListView all = manager.findViewById(R.id.lv_agentlist);
        // The list fills asynchronously, and five rows is the count the first agent's data gives,
        // so the search below runs only on the full list.
        waitUntil("the sub-agents", () -> rows(all) == 5);
        int at = -1;
        for (int i = 0; i < rows(all); i++) {
            // The loop keeps the last row whose agent number is A200001, the agent whose name 王五
            // is awaited below.
            if ("A200001".equals(((AgentLoeerLeveLInfo.DataBean) all.getAdapter().getItem(i)).getAgentNo())) at = i;
        }
        // No row view is passed; the index serves as both position and id, as the list's own click
        // would report them.
        all.performItemClick(null, at, at);
        // followNavigation hands back the activity the item click started, which must be the
        // manager's detail screen.
        Activity detail = followNavigation();
        assertTrue(detail instanceof AgentManagerDetailInfoAct);
        // The name row fills only after the detail request answers, so waiting on 王五 in it keeps
        // later lookups off a half-loaded screen.
        waitUntil("the detail", () -> ((SuperTextView) detail.findViewById(R.id.stv_agent_name)).getLeftString().contains("王五"));
        idleFor(100);
        return detail;
    }

    /** The list of the settlement-price tab that is shown now. */
    private static RecyclerView settlementList(Activity detail) {
        Fragment tab = ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("tab0");
        // The fragment is null before the tab is made and its view is null before it is inflated;
        // callers poll until both exist.
        return tab == null || tab.getView() == null ? null : tab.getView().findViewById(R.id.rv_list);
    }

    private static View row(ListView list, int position) {
        // A fresh row is built from the adapter each time, with no recycled view, so it shows the
        // adapter's current data; the refusal check rebuilds row 0 for this reason.
        return list.getAdapter().getView(position, null, list);
    }

    private static EditText cost(View row) {
        return ((SuperLabelEditText) row.findViewById(R.id.slet_primecost_amount)).getEditText();
    }

    @Test
    public void settlementPriceBelowParentCostIsRefusedAndAcceptedOneIsSavedAndShown() {
        Activity detail = openWangWuDetail();
        Button ok = detail.findViewById(R.id.btn_ok_confirm);
        // The bottom button reads 修改 in view mode and 提交 once pressed into edit mode.
        assertEquals("修改", ok.getText().toString());
        ok.performClick();
        idleFor(100);
        assertEquals("提交", ok.getText().toString());

        // 电签POS: 设置结算价 opens the costs of its services
        waitUntil("the editable prices", () -> settlementList(detail) != null
                && settlementList(detail).getAdapter() instanceof SettlementPriceAdapter2
                && settlementList(detail).findViewById(R.id.stv_morepubsettlement) != null);
        // In edit mode the tab's adapter is SettlementPriceAdapter2; waiting for it and for its
        // more-settings row keeps the click off the view-mode list.
        settlementList(detail).findViewById(R.id.stv_morepubsettlement).performClick();
        Activity edit = followNavigation();
        assertTrue(edit instanceof UpdateSettlementAct2);
        ListView services = edit.findViewById(R.id.lv_list);
        assertEquals(2, services.getAdapter().getCount());
        View card = row(services, 0);
        // The first service's current cost is shown with three decimals.
        assertEquals("0.500", cost(card).getText().toString());

        // below the parent's cost: refused with the server's message under the service, nothing saved
        cost(card).setText("0.40");
        // 0.40 is below the parent's 0.48, so the confirm is refused by the server's check rather
        // than saved.
        edit.findViewById(R.id.btn_ok_confirm).performClick();
        waitUntil("the refusal", () -> "结算价设置有误，请按提示修改".equals(ShadowToast.getTextOfLatestToast()));
        // Row 0 is rebuilt so its tip reflects the refusal; only the refused service gets a
        // visible tip and the second stays GONE.
        TextView tip = row(services, 0).findViewById(R.id.tv_tips);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals("代理商成本不能低于上级成本0.48", tip.getText().toString());
        assertEquals(View.GONE, row(services, 1).findViewById(R.id.tv_tips).getVisibility());
        assertTrue(!edit.isFinishing());

        // 0.49 is just above the parent's 0.48, so the check passes and the edit screen finishes,
        // returning to the detail.
        cost(row(services, 0)).setText("0.49");
        edit.findViewById(R.id.btn_ok_confirm).performClick();
        waitUntil("the check", () -> edit.isFinishing());

        // 提交: the prompt about the sub-agents' prices, then the save
        ok.performClick();
        // Submitting settlement prices first raises a prompt, and the save runs only through its
        // submit button.
        waitUntil("the prompt", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.submit).performClick();
        waitUntil("the save", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the save the button turns back to 修改, marking view mode again.
        waitUntil("the view mode", () -> "修改".equals(ok.getText().toString()));

        // read back: the detail, loaded again, shows the saved cost
        waitUntil("the saved detail", () -> settlementList(detail) != null
                && settlementList(detail).getAdapter() instanceof BpGroupAdapter
                && settlementList(detail).findViewById(R.id.stv_morepubsettlement) != null);
        // After the reload the tab is in view mode with BpGroupAdapter, whose more-settings row
        // opens the read-only detail.
        settlementList(detail).findViewById(R.id.stv_morepubsettlement).performClick();
        Activity shown = followNavigation();
        assertTrue(shown.getClass().getName(), shown instanceof SettlementDetailsAct);
        ListView saved = shown.findViewById(R.id.lv_list);
        // The 0.49 typed earlier is read back with a percent sign.
        assertEquals("0.49%", ((SuperTextView) row(saved, 0).findViewById(R.id.stv_Agentcost)).getRightString());
    }

    /** The row of tab `tag` (an activity tab) whose right text is `right`. */
    private static SuperTextView activityRow(Activity detail, String tag, String right) {
        Fragment tab = ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag(tag);
        if (tab == null || tab.getView() == null) return null;
        return findRow(tab.getView(), right);
    }

    /**
     * Measures and lays out the whole window exactly at its current size, so views added after a
     * tab switch get sizes before their rows are searched.
     */
    private void layOut(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
    }

    @Test
    public void happyBackCashBackAboveParentIsRefusedUnderTheFieldAndAcceptedOneIsSaved() {
        Activity detail = openWangWuDetail();
        Button ok = detail.findViewById(R.id.btn_ok_confirm);
        // Tab 1 holds 欢乐返; its setting screen opens with the field showing 50.
        Activity setting = openActivitySetting(detail, 1, HappyBackActivitySettingAct.class);
        SuperLabelEditText cashBack = setting.findViewById(R.id.slet_return_amount);
        assertEquals("50", cashBack.getEditContent());

        // above the parent's cash back: the server's message under the field, the screen stays
        cashBack.setEditContent("70");
        // 70 is above the parent's cash back of 60, so the server's message appears under the
        // field and the screen stays open.
        setting.findViewById(R.id.btn_ok_confirm).performClick();
        TextView tip = setting.findViewById(R.id.tv_errortips1);
        waitUntil("the refusal", () -> tip.getVisibility() == View.VISIBLE);
        assertEquals("返现金额不能高于上级返现金额60元", tip.getText().toString());
        assertTrue(!setting.isFinishing());

        // 55 is within the parent's 60; the 25 entered for the full prize is read back under 达标奖励.
        cashBack.setEditContent("55");
        ((SuperLabelEditText) setting.findViewById(R.id.slet_fullPrizeAmount)).setEditContent("25");
        setting.findViewById(R.id.btn_ok_confirm).performClick();
        waitUntil("the check", setting::isFinishing);

        // Here the detail's submit saves directly, with no prompt dialog in between.
        ok.performClick();
        waitUntil("the save", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        // read back: 活动详情 shows the saved cash back
        Activity shown = savedActivityDetail(detail, detail.findViewById(R.id.tab_layout), 1);
        assertTrue(shown instanceof HappyBackDetailsAct);
        // The saved 55 is shown with two decimals and the 元 unit.
        assertEquals("55.00元", ((SuperTextView) shown.findViewById(R.id.stv_returnamount)).getRightString());
        assertShownUnder(shown, R.id.stv_rewardRate, "达标奖励", "25.00元");
    }

    /** 活动详情 of the activity tab `index`, opened once the saved activities are shown. */
    private Activity savedActivityDetail(Activity detail, GlueTabLayout tabs, int index) {
        String tag = "tab" + index;
        // Each poll reselects the tab and lays the window out again, so the row can be found once
        // the reloaded fragment exists.
        waitUntil("the saved activities", () -> {
            tabs.getTabAt(index).select();
            layOut(detail);
            return activityRow(detail, tag, "活动详情") != null;
        });
        // The action lives on the row's right text view, not on the whole row.
        activityRow(detail, tag, "活动详情").getRightTextView().performClick();
        return followNavigation();
    }

    /** The row `id` is shown, under `label`, with `value`. */
    private static void assertShownUnder(Activity screen, int id, String label, String value) {
        SuperTextView row = screen.findViewById(id);
        assertEquals(label, row.getLeftString());
        assertEquals(value, row.getRightString());
        // isShown also requires every ancestor to be visible, so a row inside a hidden group fails
        // here even when its own text matches.
        assertTrue(row.isShown());
    }

    @Test
    public void newHappyGiveCashBackAboveParentIsRefusedAndAcceptedOneIsKept() {
        Activity detail = openWangWuDetail();
        // Pressing 修改 first puts the detail in edit mode, which the 修改活动 row needs.
        detail.findViewById(R.id.btn_ok_confirm).performClick();
        GlueTabLayout tabs = detail.findViewById(R.id.tab_layout);
        tabs.getTabAt(2).select();
        idleFor(100);
        // Laying out after the tab switch gives the tab's rows sizes before they are searched.
        layOut(detail);
        waitUntil("the activities", () -> activityRow(detail, "tab2", "修改活动") != null);
        activityRow(detail, "tab2", "修改活动").getRightTextView().performClick();
        Activity setting = followNavigation();
        assertTrue(setting instanceof NewHappyGiveActivityAct);
        SuperLabelEditText cashBack = setting.findViewById(R.id.slet_return_amount);
        // Tab 2 holds 新欢乐送, whose cash back starts at 100.
        assertEquals("100", cashBack.getEditContent());

        // 130 exceeds the parent's 120, so the error appears under the field and the screen stays.
        cashBack.setEditContent("130");
        setting.findViewById(R.id.btn_ok_confirm).performClick();
        TextView tip = setting.findViewById(R.id.tv_errortips1);
        waitUntil("the refusal", () -> tip.getVisibility() == View.VISIBLE);
        assertEquals("返现金额不能高于上级返现金额120元", tip.getText().toString());
        assertTrue(!setting.isFinishing());

        // 110 is within 120, so the check passes and the setting screen closes.
        cashBack.setEditContent("110");
        setting.findViewById(R.id.btn_ok_confirm).performClick();
        waitUntil("the check", setting::isFinishing);

        // saved and read back: 活动详情 shows the cash back and the stored reward ratio under 奖励比例
        detail.findViewById(R.id.btn_ok_confirm).performClick();
        // No toast wait is needed here, since savedActivityDetail polls until the saved activities
        // are shown.
        Activity shown = savedActivityDetail(detail, tabs, 2);
        assertEquals("110.00元", ((SuperTextView) shown.findViewById(R.id.stv_returnamount)).getRightString());
        // 8.00% is the reward ratio already stored, since this test leaves that field untouched.
        assertShownUnder(shown, R.id.stv_awardsscale, "奖励比例", "8.00%");
    }

    /** The list of the traffic-fee tab (设置流量费, the fourth), selected. */
    private ListView trafficList(Activity detail) {
        ((GlueTabLayout) detail.findViewById(R.id.tab_layout)).getTabAt(3).select();
        // The wait gives the selected tab's fragment time to be made before it is looked up by
        // tag.
        idleFor(100);
        Fragment tab = ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("tab3");
        return tab == null || tab.getView() == null ? null : tab.getView().findViewById(R.id.lv_list);
    }

    /** 修改 → 设置流量费 → 修改参数 of the plan 王五 has: the setting screen, showing its share. */
    private Activity openTrafficFeeSetting(Activity detail) {
        detail.findViewById(R.id.btn_ok_confirm).performClick();
        // In edit mode the traffic-fee list uses AgentVasRateAdapter2; waiting for it keeps the
        // 修改参数 lookup off the view-mode list.
        waitUntil("the plans", () -> trafficList(detail) != null && trafficList(detail).getAdapter() instanceof AgentVasRateAdapter2);
        SuperTextView plan = findRow(row(trafficList(detail), 0), "修改参数");
        assertEquals("流量费36元/年", plan.getLeftString());
        plan.getRightTextView().performClick();
        Activity setting = followNavigation();
        assertTrue(setting instanceof TrafficFeeSettingAct);
        // The plan's current lower-level cost is 2.00.
        assertEquals("2.00", shareField(setting, R.id.slet_lower_profit).getText().toString());
        return setting;
    }

    private static EditText shareField(Activity setting, int id) {
        // Both share fields sit in the first rule row of the setting's result list.
        return ((SuperLabelEditText) row(setting.findViewById(R.id.lv_result), 0).findViewById(id)).getEditText();
    }

    @Test
    public void trafficFeeShareIsSavedAndShownOnTheTab() {
        Activity detail = openWangWuDetail();
        Activity setting = openTrafficFeeSetting(detail);
        // the plan's description, from the stand-in
        setting.findViewById(R.id.rl_to_packagename).performClick();
        // The plan screen opens on top of the setting screen, which stays underneath, so its
        // fields are still edited afterwards.
        Activity plan = followNavigation();
        assertTrue(plan instanceof TrafficPlanDetailsAct);
        waitUntil("the plan", () -> "流量费36元/年".equals(((TextView) plan.findViewById(R.id.tv_package_name)).getText().toString()));

        // 2.5 and 90 are read back below as 2.50元 and 90.00%.
        shareField(setting, R.id.slet_lower_profit).setText("2.5");
        shareField(setting, R.id.slet_dividend_ratio).setText("90");
        setting.findViewById(R.id.btn_ok_confirm).performClick();
        // The setting screen finishing shows the share was accepted and kept for the detail's
        // submit.
        waitUntil("the share kept", setting::isFinishing);
        Button ok = detail.findViewById(R.id.btn_ok_confirm);
        ok.performClick();
        waitUntil("the save", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil("the view mode", () -> "修改".equals(ok.getText().toString()));

        // read back: the tab, loaded again, shows the saved share under 分润详情
        waitUntil("the saved plans", () -> trafficList(detail) != null && trafficList(detail).getAdapter() instanceof TrafficFeeAdapter);
        // After the save the tab reloads with TrafficFeeAdapter, whose first plan row offers 分润详情.
        findRow(row(trafficList(detail), 0), "分润详情").getRightTextView().performClick();
        Activity shown = followNavigation();
        assertTrue(shown instanceof AddAgentTrafficFeeDetailsAct);
        View rule = row(shown.findViewById(R.id.lv_result), 0);
        assertEquals("2.50元", ((LeftRightText) rule.findViewById(R.id.lrt_lower_level_profit)).getRighText());
        assertEquals("90.00%", ((LeftRightText) rule.findViewById(R.id.lrt_profit_rate)).getRighText());
    }

    @Test
    public void trafficFeeShareOver100PercentIsRefusedAndNothingSaved() {
        Activity detail = openWangWuDetail();
        Activity setting = openTrafficFeeSetting(detail);
        // 1.00元 × 150% stays below the parent's 3.00元 × 100%, so only the stand-in refuses it
        shareField(setting, R.id.slet_lower_profit).setText("1");
        shareField(setting, R.id.slet_dividend_ratio).setText("150");
        // The setting screen accepts 150% and closes; the refusal comes only from the detail's
        // submit, as a dialog.
        setting.findViewById(R.id.btn_ok_confirm).performClick();
        waitUntil("the share kept", setting::isFinishing);
        detail.findViewById(R.id.btn_ok_confirm).performClick();
        waitUntil("the refusal", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message) != null);
        assertEquals("分润比例必须在0%~100%之间",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message)).getText().toString());
        // The stored share is fetched straight through the API service to show the refused submit
        // left it unchanged.
        AgentDetailEditInfo2.DataBean.AgentVasRateDetailBean.vasRateListBean.shareRuleListBean kept = ApiManager.getInstance()
                .getApiService().getAgentDetailEdit("A200001").blockingFirst().getData()
                .getAgentVasRateDetail().get(0).getVasRateList().get(0).getShareRuleList().get(0);
        // compareTo ignores scale, so a stored 2.00 still equals 2 here.
        assertEquals(0, kept.getPerFixCost().compareTo(new java.math.BigDecimal(2)));
        assertEquals(0, kept.getShareProfitPercent().compareTo(new java.math.BigDecimal(80)));
    }

    @Test
    public void trafficFeeShareLeftAsABarePointIsRefusedWithoutACrash() {
        Activity detail = openWangWuDetail();
        Activity setting = openTrafficFeeSetting(detail);
        // "2." typed, then the 2 deleted: "." is left, not yet a number; the same in 分润比例 from "0."
        EditText cost = shareField(setting, R.id.slet_lower_profit);
        // Deleting the leading digit after setting the text leaves a bare point that was never
        // typed alone.
        cost.setText("2.");
        cost.getText().delete(0, 1);
        EditText ratio = shareField(setting, R.id.slet_dividend_ratio);
        ratio.setText("0.");
        ratio.getText().delete(0, 1);
        assertEquals(".", cost.getText().toString());
        assertEquals(".", ratio.getText().toString());
        setting.findViewById(R.id.btn_ok_confirm).performClick();
        // A bare point counts as a missing cost, so the toast asks for the lower-level cost and
        // the screen stays open.
        waitUntil("the refusal", () -> "请输入下级分润成本参数".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!setting.isFinishing());
    }

    /** 修改 → the activity tab (1 欢乐返, 2 新欢乐送) → 修改活动: the setting screen of 王五's activity. */
    private Activity openActivitySetting(Activity detail, int tab, Class<? extends Activity> screen) {
        // Edit mode must be on before the tab is chosen, or the 修改活动 row is not offered.
        detail.findViewById(R.id.btn_ok_confirm).performClick();
        ((GlueTabLayout) detail.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        idleFor(100);
        layOut(detail);
        waitUntil("the activities", () -> activityRow(detail, "tab" + tab, "修改活动") != null);
        activityRow(detail, "tab" + tab, "修改活动").getRightTextView().performClick();
        Activity setting = followNavigation();
        // isInstance checks the screen against the class passed in, since tabs 1 and 2 open
        // different setting screens.
        assertTrue(screen.isInstance(setting));
        return setting;
    }

    @Test
    public void newHappyGiveWithoutRewardRateIsSaved() {
        // the activity gives no reward rate (an operator's change in the stand-in)
        for (JsonElement row : backendTable("agent_activities")) {
            // The backend table is changed before the detail opens, so its load sees every 新欢乐送
            // activity with rewardRateFlag false.
            if ("newHappyGive".equals(row.getAsJsonObject().get("kind").getAsString())) row.getAsJsonObject().addProperty("rewardRateFlag", false);
        }
        Activity detail = openWangWuDetail();
        Activity setting = openActivitySetting(detail, 2, NewHappyGiveActivityAct.class);
        // With the flag off, the reward-ratio settings are hidden.
        assertEquals(View.GONE, setting.findViewById(R.id.ll_view_rewardpro_setting).getVisibility());

        // the hidden, empty 奖励比例 fields do not stop the save
        ((SuperLabelEditText) setting.findViewById(R.id.slet_return_amount)).setEditContent("110");
        // The hidden reward fields are left empty, yet the confirm must still finish the screen.
        setting.findViewById(R.id.btn_ok_confirm).performClick();
        waitUntil("the check", setting::isFinishing);
        detail.findViewById(R.id.btn_ok_confirm).performClick();
        waitUntil("the save", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void backKeyWithAnUnsavedChangeAsksBeforeLeaving() {
        Activity detail = openWangWuDetail();
        Activity setting = openActivitySetting(detail, 2, NewHappyGiveActivityAct.class);
        ((SuperLabelEditText) setting.findViewById(R.id.slet_return_amount)).setEditContent("110");
        setting.findViewById(R.id.btn_ok_confirm).performClick();
        waitUntil("the check", setting::isFinishing);

        // BACK pressed and let go, as on the phone: the prompt, and the screen stays
        detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Down and up are both sent, so a handler acting on either event receives it.
        detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idleFor(100);
        // The latest dialog must be the discard prompt, showing the unsubmitted-change message.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt != null && prompt.isShowing());
        assertEquals("变更内容尚未提交，确定放弃变更吗？", ((TextView) prompt.findViewById(R.id.tv_dialog_message)).getText().toString());
        assertTrue(!detail.isFinishing());
    }
}
