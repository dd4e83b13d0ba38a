/*
 * Walks the new add-sub-agent flow screen by screen against the test backend: base info, bank
 * card, product prices per group, cash-back activities and traffic-fee plans. It then checks the
 * new agent in the management list and in its detail tabs. The step helpers chain one another
 * (openStep1, fillStep1, toStep2, fillCard, toStep3, setSettlement), and each returns the screen
 * it reached, so a test can start at any step. Tests that need different data edit backend rows
 * before logging in. Loads that finish asynchronously are polled with waitUntil.
 */
package com.albeza.albeza_v2.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.albeza.albeza_v2.bean.AgentLoeerLeveLInfo;
import com.albeza.albeza_v2.ui.activity.addagent.AddAgentNewStep1Act;
import com.albeza.albeza_v2.ui.activity.addagent.AddAgentNewStep2Act;
import com.albeza.albeza_v2.ui.activity.addagent.AddAgentNewStep3Act;
import com.albeza.albeza_v2.ui.activity.addagent.AgentAddStep4TrafficFeeSettingAct;
import com.albeza.albeza_v2.ui.activity.addagent.SettingSettlementAct;
import com.albeza.albeza_v2.ui.activity.agentmanager.AgentManagerDetailInfoAct;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.common.lib.view.LeftRightText;
import com.albeza.common.lib.view.SuperLabelEditText;
import com.albeza.common.lib.view._tab.GlueTabLayout;
import com.allen.library.SuperTextView;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Adding a sub-agent, the new flow (开下级 in agent management). */
public class AddAgentNewFlowTest extends AgentTestSupport {
    /**
     * The new agent's phone; fillCard types the same number as the bank phone.
     */
    private static final String PHONE = "13812345678";

    @Test
    public void newAgentThroughAllStepsShowsInTheAgentList() {
        // the caller's 欢乐返99元 sets no cash-back ratios
        JsonObject ownHappyBack = backendRow("agent_activities", "activityTypeNo", "HB01");
        // Guards that the first HB01 row found is the caller's own, so clearing its taxRate and
        // repeatRegisterRatio changes what the caller hands down.
        assertEquals("A100001", ownHappyBack.get("agentNo").getAsString());
        ownHappyBack.add("taxRate", JsonNull.INSTANCE);
        ownHappyBack.add("repeatRegisterRatio", JsonNull.INSTANCE);
        // The edit is made before logging in and before opening the flow, so every later load sees
        // it.
        loginAsFirstAgent();
        Activity step3 = toStep3(PHONE);

        // the caller's two products come checked; their prices are set (刷卡收款 of 电签POS above the caller's 0.48) before going on
        for (int product = 0; product < 2; product++) {
            // setSettlement waits for exactly two price buttons, one per product group, and opens
            // the one at index product.
            Activity settlement = setSettlement(step3, product);
            // Only the first service row of the first group gets a new cost, 0.52, which is above
            // the caller's 0.48. cost first asserts that the field is editable.
            if (product == 0) cost(((ListView) settlement.findViewById(R.id.lv_list)).getChildAt(0)).setText("0.52");
            settlement.findViewById(R.id.btn_ok_confirm).performClick();
            waitUntil("the prices to be accepted", settlement::isFinishing);
            returnResult(settlement, step3);
        }
        step3.findViewById(R.id.btn_next).performClick();
        // 欢乐返: 欢乐返99元 picked and set (cash back 55); 新欢乐送: none picked, it submits
        Activity happyBack = followNavigation();
        List<View> rows = new ArrayList<>();
        // The list is cleared on every poll so the count matches the current view tree; exactly
        // one activity checkbox is expected.
        waitUntil("the activities", () -> {
            rows.clear();
            find(happyBack.findViewById(R.id.rv_list), R.id.checkbox, rows);
            return rows.size() == 1;
        });
        rows.get(0).performClick();
        rows.clear();
        // The same list is reused to find the set-price link of the one activity.
        find(happyBack.findViewById(R.id.rv_list), R.id.tv_set_price, rows);
        rows.get(0).performClick();
        Activity setting = followForResult(happyBack);
        ((SuperLabelEditText) setting.findViewById(R.id.slet_return_amount)).setEditContent("55");
        // the ratios without a value start at 0.00 and are taken as they are
        assertEquals("0.00", ((SuperLabelEditText) setting.findViewById(R.id.slet_return_scale)).getEditContent());
        assertEquals("0.00", ((SuperLabelEditText) setting.findViewById(R.id.slet_repeatregistration_Cashback)).getEditContent());
        setting.findViewById(R.id.btn_ok_confirm).performClick();
        waitUntil("the activity to be accepted", setting::isFinishing);
        returnResult(setting, happyBack);
        happyBack.findViewById(R.id.btn_next).performClick();
        Activity happyGive = followNavigation();
        happyGive.findViewById(R.id.btn_next).performClick();
        // 流量费: own plans allowed, 流量费36元/年 of 电签POS picked and its share set (2.5元 x 90 %), then submit
        Activity traffic = followNavigation();
        assertTrue(traffic instanceof AgentAddStep4TrafficFeeSettingAct);
        // bt_sk switches on the agent's own plans, after which exactly one plan row is expected.
        traffic.findViewById(R.id.bt_sk).performClick();
        waitUntil("the plans", () -> {
            rows.clear();
            find(traffic.findViewById(R.id.rv_list), R.id.stv_agentBPName, rows);
            return rows.size() == 1;
        });
        SuperTextView plan = (SuperTextView) rows.get(0);
        assertEquals("流量费36元/年", plan.getLeftString());
        // The left icon picks the plan. The row is then searched again before its right text is
        // clicked, because the pick may rebuild the list's views.
        plan.getLeftIconIV().performClick();
        rows.clear();
        find(traffic.findViewById(R.id.rv_list), R.id.stv_agentBPName, rows);
        ((SuperTextView) rows.get(0)).getRightTextView().performClick();
        Activity share = followForResult(traffic);
        // The first rule row of the share screen takes the lower-level profit (2.5) and the
        // dividend ratio (90).
        View rule = ((ListView) share.findViewById(R.id.lv_result)).getChildAt(0);
        ((SuperLabelEditText) rule.findViewById(R.id.slet_lower_profit)).getEditText().setText("2.5");
        ((SuperLabelEditText) rule.findViewById(R.id.slet_dividend_ratio)).getEditText().setText("90");
        share.findViewById(R.id.btn_ok_confirm).performClick();
        returnResult(share, traffic);
        traffic.findViewById(R.id.btn_next).performClick();
        // Submitting the traffic step finishes it and raises the success toast.
        waitUntil("the agent to be added", traffic::isFinishing);
        assertEquals("新增代理商成功", ShadowToast.getTextOfLatestToast());

        Activity manager = open("/agent/AgentInfoManagerAct");
        // The pager's first page holds the full agent list. Six rows are expected once the new
        // agent is in, and the new agent sits at adapter index 0.
        ListView all = (ListView) ((ViewPager) manager.findViewById(R.id.viewpager)).getChildAt(0).findViewById(R.id.lv_agentlist);
        waitUntil("the new agent in the list", () -> rows(all) == 6);
        AgentLoeerLeveLInfo.DataBean added = (AgentLoeerLeveLInfo.DataBean) all.getAdapter().getItem(0);
        assertEquals("新代理", added.getAgentName());
        assertEquals(PHONE, added.getMobilephone());

        // its detail, opened from the list, shows the price and the cash back entered
        all.performItemClick(null, 0, 0);
        Activity detail = followNavigation();
        assertTrue(detail instanceof AgentManagerDetailInfoAct);
        // The prices tab, found by the fragment tag tab0, may have no view yet; tabView returns
        // null until it has one.
        waitUntil("the prices", () -> tabView(detail, "tab0", R.id.stv_morepubsettlement) != null);
        tabView(detail, "tab0", R.id.stv_morepubsettlement).performClick();
        ListView prices = followNavigation().findViewById(R.id.lv_list);
        // The price row is built straight from the adapter, so it needs no layout. The 0.52
        // entered shows as 0.52%.
        assertEquals("0.52%", ((SuperTextView) prices.getAdapter().getView(0, null, prices).findViewById(R.id.stv_Agentcost)).getRightString());
        ((GlueTabLayout) detail.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The second tab's activity row must exist before its right text opens the detail, where
        // the cash back of 55 shows as 55.00元.
        waitUntil("the activities", () -> activityDetail(detail) != null);
        activityDetail(detail).getRightTextView().performClick();
        Activity shown = followNavigation();
        assertEquals("55.00元", ((SuperTextView) shown.findViewById(R.id.stv_returnamount)).getRightString());
        // and the traffic-fee share under 设置流量费 (the third tab: no 新欢乐送) · 分润详情
        ((GlueTabLayout) detail.findViewById(R.id.tab_layout)).getTabAt(2).select();
        waitUntil("the plans", () -> tabView(detail, "tab2", R.id.lv_list) != null);
        // The plan list sits in the fragment tagged tab2. Its row labelled 分润详情 opens the rules,
        // where the 2.5 entered shows as 2.50元.
        ListView plans = (ListView) tabView(detail, "tab2", R.id.lv_list);
        findRow(plans.getAdapter().getView(0, null, plans), "分润详情").getRightTextView().performClick();
        ListView rules = followNavigation().findViewById(R.id.lv_result);
        assertEquals("2.50元", ((LeftRightText) rules.getAdapter().getView(0, null, rules).findViewById(R.id.lrt_lower_level_profit)).getRighText());
    }

    @Test
    public void appChecksBaseInfoBeforeAskingAndShowsTheStandInsFieldError() {
        loginAsFirstAgent();
        Activity step1 = openStep1();
        step1.findViewById(R.id.btn_next).performClick();
        // An empty name is refused locally with a visible tip and no wait.
        assertTip(step1, R.id.tv_errortips1, "请输入代理商名称");
        ((EditText) step1.findViewById(R.id.et_agentName)).setText("新代理");
        ((EditText) step1.findViewById(R.id.et_phone)).setText("2380000000");
        step1.findViewById(R.id.btn_next).performClick();
        // The number has ten digits, so the local format check refuses it.
        assertTip(step1, R.id.tv_errortips2, "手机号码格式有误");

        // a number that already belongs to an agent: the stand-in's tip under the phone field
        fillStep1(step1, "13800000002");
        step1.findViewById(R.id.btn_next).performClick();
        // An already registered phone is refused by the backend, so this tip is waited for rather
        // than read at once.
        waitUntil("the phone tip", () -> "该手机号已注册代理商".equals(text(step1, R.id.tv_errortips2)));
        // peekNextStartedActivity leaves the queue as it is and must find no started screen.
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void badIdNumberIsRefusedAndAPassedStepKeepsItsInputWhenReentered() {
        loginAsFirstAgent();
        Activity step2 = toStep2(PHONE);
        ((LabelEditText) step2.findViewById(R.id.let_name)).setEditContent("王五");
        // With only the name filled, the missing ID is the first check to fail, and it needs no
        // request.
        step2.findViewById(R.id.btn_next).performClick();
        assertEquals("请输入持卡人身份证号码", ShadowToast.getTextOfLatestToast());

        fillCard(step2, "110101199003077513"); // wrong check digit
        step2.findViewById(R.id.btn_next).performClick();
        // Unlike the empty-ID toast, this refusal is waited for, so it arrives asynchronously.
        waitUntil("the ID refusal", () -> "身份证号码有误".equals(ShadowToast.getTextOfLatestToast()));

        // On this second call the branch field is already filled, so fillCard skips the bank, area
        // and branch pickers and retypes only the text fields.
        fillCard(step2, "110101199003077512");
        step2.findViewById(R.id.btn_next).performClick();
        assertTrue(followNavigation() instanceof AddAgentNewStep3Act);
        // back to step 2 later: the card entered is shown again
        Activity again = open("/agent/AddAgentNewStep2Act");
        // Step 2, reopened by route, shows the ID and branch from the step already passed.
        assertEquals("110101199003077512", ((LabelEditText) again.findViewById(R.id.let_id_number)).getEditContent());
        assertEquals("中国工商银行北京国贸支行", text(again, R.id.let_open_zh));
    }

    @Test
    public void costUnderTheCallersIsShownOnItsRow() {
        loginAsFirstAgent();
        Activity settlement = setSettlement(toStep3(PHONE), 0);
        ListView rows = settlement.findViewById(R.id.lv_list);
        View first = rows.getChildAt(0);
        // 0.40 is below the caller's 0.48, so confirming keeps the screen open and the row's tip
        // names the caller's cost.
        cost(first).setText("0.40");
        settlement.findViewById(R.id.btn_ok_confirm).performClick();
        waitUntil("the cost tip", () -> "代理商成本不能低于上级成本0.48".equals(text(rows.getChildAt(0), R.id.tv_tips)));
        assertTrue(!settlement.isFinishing());
    }

    @Test
    public void aLaterProductOfAGroupTickedAloneOpensTheSettlementWithIt() {
        loginAsFirstAgent();
        // the caller's two products in one group block of step 3
        for (JsonElement bp : backendTable("agent_bps")) {
            // Only rows whose agentNo is A100001 get groupNo G1; other agents' products are
            // untouched.
            if ("A100001".equals(bp.getAsJsonObject().get("agentNo").getAsString())) bp.getAsJsonObject().addProperty("groupNo", "G1");
        }
        Activity step3 = toStep3(PHONE);
        List<View> views = new ArrayList<>();
        waitUntil("the products", () -> {
            views.clear();
            find(step3.findViewById(R.id.rv_list), R.id.stv_agentBPName, views);
            return views.size() == 2;
        });
        // both come ticked: 电签POS is unticked, only 传统大POS stays
        views.get(0).performClick();
        views.clear();
        find(step3.findViewById(R.id.rv_list), R.id.stv_morepubsettlement, views);
        // One group block means a single set-price button.
        assertEquals(1, views.size());
        views.get(0).performClick();
        // The no-product toast must not appear, since one product is still ticked.
        assertNotEquals("请勾选业务产品", ShadowToast.getTextOfLatestToast());
        Activity settlement = followForResult(step3);
        assertTrue(settlement instanceof SettingSettlementAct);
        // 传统大POS's one service (刷卡收款), not 电签POS's two
        assertRows(1, settlement.findViewById(R.id.lv_list));
    }

    // ------------------------------------------------------------------ the steps

    private Activity openStep1() {
        // Step 1 is opened from the right title of the management list, not by route.
        Activity manager = open("/agent/AgentInfoManagerAct");
        manager.findViewById(R.id.tv_rightCenterTitle).performClick();
        Activity step1 = followNavigation();
        assertTrue(step1 instanceof AddAgentNewStep1Act);
        return step1;
    }

    /**
     * Fills everything step 1 checks: the name, the given phone, the first area and an address.
     */
    private void fillStep1(Activity step1, String phone) {
        ((EditText) step1.findViewById(R.id.et_agentName)).setText("新代理");
        ((EditText) step1.findViewById(R.id.et_phone)).setText(phone);
        step1.findViewById(R.id.tv_area).performClick();
        pickFirstArea();
        ((EditText) step1.findViewById(R.id.et_address)).setText("长安街1号");
    }

    private Activity toStep2(String phone) {
        Activity step1 = openStep1();
        fillStep1(step1, phone);
        step1.findViewById(R.id.btn_next).performClick();
        Activity step2 = followNavigation();
        assertTrue(step2 instanceof AddAgentNewStep2Act);
        return step2;
    }

    /** Holder, ID, card (its bank found by number), bank phone, area, a branch from the list. */
    private void fillCard(Activity step2, String idNumber) {
        ((LabelEditText) step2.findViewById(R.id.let_name)).setEditContent("王五");
        ((LabelEditText) step2.findViewById(R.id.let_id_number)).setEditContent(idNumber);
        ((LabelEditText) step2.findViewById(R.id.let_card_no)).setEditContent("6222021001123456789");
        ((LabelEditText) step2.findViewById(R.id.let_open_phone)).setEditContent("13812345678");
        if (text(step2, R.id.let_open_zh).isEmpty()) {
            step2.findViewById(R.id.hiv_open_bank).performClick();
            waitUntil("the bank of the card", () -> "中国工商银行".equals(((HorizontalItemView) step2.findViewById(R.id.hiv_open_bank)).getRightText()));
            step2.findViewById(R.id.hiv_open_area).performClick();
            pickFirstArea();
            step2.findViewById(R.id.let_open_zh).performClick();
            Activity branches = followForResult(step2);
            ((ListView) branches.findViewById(R.id.lv_branch)).performItemClick(null, 1, 1);
            returnResult(branches, step2);
        }
    }

    private Activity toStep3(String phone) {
        Activity step2 = toStep2(phone);
        // A valid ID is used so that step 2 passes and step 3 is returned.
        fillCard(step2, "110101199003077512");
        step2.findViewById(R.id.btn_next).performClick();
        return followNavigation();
    }

    /** Opens 设置结算价 of a product group of step 3. */
    private Activity setSettlement(Activity step3, int group) {
        List<View> buttons = new ArrayList<>();
        waitUntil("the products", () -> {
            buttons.clear();
            find(step3.findViewById(R.id.rv_list), R.id.stv_morepubsettlement, buttons);
            // Exactly two buttons are awaited, one per group, so this helper fits only data with
            // two separate groups.
            return buttons.size() == 2;
        });
        buttons.get(group).performClick();
        Activity settlement = followForResult(step3);
        assertTrue(settlement instanceof SettingSettlementAct);
        return settlement;
    }

    // ------------------------------------------------------------------ helpers

    /** The cost field of a service row; only one the screen lets the user edit. */
    private static EditText cost(View row) {
        EditText cost = ((SuperLabelEditText) row.findViewById(R.id.slet_primecost_amount)).getEditText();
        // Fails with a message instead of typing into a disabled field.
        assertTrue("the cost field is locked", cost.isEnabled());
        return cost;
    }

    /** The view `id` in the detail's tab `tag` (tab0 prices, tab1 欢乐返), or null before it is shown. */
    private static View tabView(Activity detail, String tag, int id) {
        Fragment tab = ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag(tag);
        // Returns null both when the fragment is not yet added and when its view is not yet
        // created, so callers can poll it.
        return tab == null || tab.getView() == null ? null : tab.getView().findViewById(id);
    }

    private static void assertTip(Activity screen, int id, String tip) {
        // A tip counts only if it holds the text and is also visible.
        assertEquals(tip, text(screen, id));
        assertEquals(View.VISIBLE, screen.findViewById(id).getVisibility());
    }

    /**
     * Two overloads: one looks in an activity, the other in a view subtree such as a list row.
     * Both cast the found view to TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * A depth-first search that collects every view with the id, the root included, in tree order.
     * Unlike findViewById, which returns one view, it finds an id repeated across RecyclerView
     * rows. It appends to out, so callers clear the list before each search.
     */
    private static void find(View root, int id, List<View> out) {
        if (root.getId() == id) out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) find(((ViewGroup) root).getChildAt(i), id, out);
        }
    }}
