/*
 * Tests the old add-sub-agent flow. A full pass goes from the agent list through four steps and
 * the activity screens, then checks the new agent in both the old detail and the management
 * detail. Other tests check the refusal of bad shares and bad form fields. Screens are reached by
 * clicks, or by ARouter with hand-built extras to start mid-flow. ListView rows exist as views
 * only after layout, so lists are laid out before getChildAt is read.
 */
package com.albeza.albeza_v2.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.albeza.albeza_v2.bean.Add_AgentInfo;
import com.albeza.albeza_v2.bean.AgentBpInfo;
import com.albeza.albeza_v2.bean.AgentManagerInfo;
import com.albeza.albeza_v2.ui.activity.AddAgentStep2Act;
import com.albeza.albeza_v2.ui.activity.AgentDetailInfoAct;
import com.albeza.albeza_v2.ui.activity.AddAgentStep3Act;
import com.albeza.albeza_v2.ui.activity.AddAgentStep4Act;
import com.albeza.albeza_v2.ui.activity.HappyReturnSettingAct;
import com.albeza.albeza_v2.ui.activity.NewHappyGiveActivity;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.common.lib.view._tab.GlueTabLayout;
import com.allen.library.SuperTextView;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Adding a sub-agent through the old flow (AddAgentStep1Act ... AddAgentStep4Act and the activity screens). */
public class AddAgentOldFlowTest extends AgentTestSupport {

    @Test
    public void addsASubAgentThatTheAgentListThenShows() {
        loginAsFirstAgent();
        Activity list = open("/agent/AgentListActivity");
        list.findViewById(R.id.btn_toseupachild).performClick();
        Activity step1 = followNavigation();
        type(step1, R.id.let_agent_name, "孙八");
        type(step1, R.id.let_phone, "13900000088");
        step1.findViewById(R.id.stv_agent_address).performClick();
        pickFirstArea();
        step1.findViewById(R.id.btn_confirm).performClick();

        Activity step2 = followNavigation();
        assertTrue(step2 instanceof AddAgentStep2Act);
        step2.findViewById(R.id.rb_public).performClick(); // 对公: the bank comes from the bank list
        type(step2, R.id.let_open_name, "北京孙八科技有限公司");
        type(step2, R.id.let_id_number, "11010519491231002X");
        type(step2, R.id.let_open_number, "6225880123456789017");
        step2.findViewById(R.id.hiv_open_bank).performClick();
        Activity banks = followForResult(step2);
        ListView bankList = banks.findViewById(R.id.lv_data);
        // Waits until the bank list's adapter is set and has rows before picking the first bank.
        waitUntil("the banks", () -> bankList.getAdapter() != null && bankList.getAdapter().getCount() > 0);
        bankList.performItemClick(null, 0, 0);
        returnResult(banks, step2);
        step2.findViewById(R.id.hiv_open_area).performClick();
        pickFirstArea();
        step2.findViewById(R.id.btn_confirm).performClick();

        Activity step3 = followNavigation();
        assertTrue(step3 instanceof AddAgentStep3Act);
        ListView bps = step3.findViewById(R.id.lv_add_agent);
        // Two business products are expected; clicking position 0 picks the first.
        waitUntil("the business products", () -> rows(bps) == 2);
        bps.performItemClick(null, 0, 0); // 电签POS
        step3.findViewById(R.id.btn_confirm).performClick();

        Activity step4 = followNavigation();
        ListView services = step4.findViewById(R.id.lv_add_agent);
        // Waits for both the two service rows and the 下一步 text on the button before any share is
        // entered.
        waitUntil("the services and the activities", () -> rows(services) == 2
                && "下一步".equals(((Button) step4.findViewById(R.id.btn_confirm)).getText().toString()));
        // Row 0 gets cost 0.50 and share 90, row 1 cost 0.30 and share 100. Both stay within the
        // checks the refusal test trips.
        setShare(services, 0, "0.50", "90");
        setShare(services, 1, "0.30", "100");
        step4.findViewById(R.id.btn_confirm).performClick();

        // With activities still to set, confirming opens the happy-back setting for a result.
        Activity happyBack = followForResult(step4);
        assertTrue(happyBack instanceof HappyReturnSettingAct);
        ListView activities = happyBack.findViewById(R.id.listView);
        // The activity list is laid out so its first row exists before its four fields are typed.
        layout(activities);
        View row = activities.getChildAt(0);
        ((EditText) row.findViewById(R.id.et_cashBackAmount)).setText("50");
        ((EditText) row.findViewById(R.id.et_taxRate)).setText("6");
        ((EditText) row.findViewById(R.id.et_repeatRegisterAmount)).setText("20");
        ((EditText) row.findViewById(R.id.et_repeatRegisterRatio)).setText("50");
        happyBack.findViewById(R.id.btn_confirm).performClick();

        Activity give = followNavigation();
        assertTrue(give instanceof NewHappyGiveActivity);
        // 新欢乐送199元 set, its optional 扣款金额 left empty
        View gives = give.findViewById(R.id.recyclerView);
        layout(gives);
        // On the laid-out RecyclerView, findViewById reaches the set button of the first row.
        gives.findViewById(R.id.btn_set_params).performClick();
        Activity giveSetting = followForResult(give);
        ((LabelEditText) giveSetting.findViewById(R.id.let_cashback_amount)).setEditContent("100");
        ((LabelEditText) giveSetting.findViewById(R.id.let_cashback_rate)).setEditContent("6");
        giveSetting.findViewById(R.id.btn_save).performClick();
        waitUntil("the 新欢乐送 to be accepted", giveSetting::isFinishing);
        returnResult(giveSetting, give);
        give.findViewById(R.id.btn_commit).performClick();
        waitUntil("the agent to be added", () -> "新增代理商成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful submit closes the whole chain, step 1 and step 4 included.
        assertTrue(give.isFinishing() && step1.isFinishing() && step4.isFinishing());

        Activity again = open("/agent/AgentListActivity");
        ListView agents = again.findViewById(R.id.lv_result);
        // The list is reopened and polled until its first row is the new agent.
        waitUntil("the new agent in the list", () -> rows(agents) > 0 && "孙八".equals(
                ((AgentManagerInfo.DataBean.ListBean) agents.getAdapter().getItem(0)).getAgentName()));

        // its old detail: 分润信息 shows the cost and share entered for 刷卡收款
        agents.performItemClick(null, 0, 0);
        FragmentActivity detail = (FragmentActivity) followNavigation();
        assertTrue(detail instanceof AgentDetailInfoAct);
        ((ViewPager) detail.findViewById(R.id.viewPager)).setCurrentItem(2);
        waitUntil("the shares", () -> shares(detail) != null && rows(shares(detail)) == 2);
        View card = shares(detail).getAdapter().getView(0, null, shares(detail));
        assertEquals("刷卡收款", right(card, R.id.tv_servicename));
        assertEquals("0.50%", right(card, R.id.tv_cost));
        // The 0.50 and 90 entered come back as 0.50% and 90%.
        assertEquals("90%", right(card, R.id.tv_shareratepercent));
        // the agent management detail (the old one has no activities): 欢乐返's cash back entered
        Activity manager = open("/agent/AgentInfoManagerAct");
        ListView managed = manager.findViewById(R.id.lv_agentlist);
        // The management list must show six sub-agents, with the new one at position 0.
        waitUntil("the sub-agents", () -> rows(managed) == 6);
        managed.performItemClick(null, 0, 0);
        Activity managedDetail = followNavigation();
        ((GlueTabLayout) managedDetail.findViewById(R.id.tab_layout)).getTabAt(1).select();
        waitUntil("the activities", () -> activityDetail(managedDetail) != null);
        activityDetail(managedDetail).getRightTextView().performClick();
        // The 50 entered as cash back shows as 50.00元.
        assertEquals("50.00元", right(followNavigation().getWindow().getDecorView(), R.id.stv_returnamount));
        ((GlueTabLayout) managedDetail.findViewById(R.id.tab_layout)).getTabAt(2).select();
        waitUntil("the 新欢乐送", () -> activityDetail(managedDetail, "tab2") != null);
        // The third tab holds 新欢乐送, where the 100 entered shows as 100.00元.
        activityDetail(managedDetail, "tab2").getRightTextView().performClick();
        assertEquals("100.00元", right(followNavigation().getWindow().getDecorView(), R.id.stv_returnamount));
    }

    /**
     * Reads the right text of the SuperTextView with this id anywhere under root.
     */
    private static String right(View root, int id) {
        return ((SuperTextView) root.findViewById(id)).getRightString();
    }

    @Test
    public void aCostUnderTheParentsIsShownOnItsServiceRow() {
        loginAsFirstAgent();
        // Step 4 is started directly by route, with an empty agent and one picked product of bp_id
        // 101.
        AgentBpInfo bp = new AgentBpInfo();
        bp.setBp_id("101");
        ArrayList<AgentBpInfo> picked = new ArrayList<>();
        picked.add(bp);
        Bundle extras = new Bundle();
        extras.putSerializable("agentInfo", new Add_AgentInfo());
        extras.putSerializable("agent_add_list", picked);
        ARouter.getInstance().build("/agent/AddAgentStep4Act").with(extras).navigation(app);
        Activity step4 = followNavigation();
        assertTrue(step4 instanceof AddAgentStep4Act);
        ListView services = step4.findViewById(R.id.lv_add_agent);
        waitUntil("the services", () -> rows(services) == 2);
        setShare(services, 0, "0.40", "90");
        // 0.40 is under the parent's 0.48 and 120 is out of range, so each row gets its own error.
        setShare(services, 1, "0.30", "120");
        step4.findViewById(R.id.btn_confirm).performClick();

        waitUntil("the refusal", () -> "分润设置有误，请按提示修改".equals(ShadowToast.getTextOfLatestToast()));
        // After the general toast, the list is laid out again so the error texts are read from the
        // current rows.
        layout(services);
        assertEquals("成本不能低于上级成本0.48", errorOf(services, 0));
        assertEquals("分润比例必须在0%~100%之间", errorOf(services, 1));
        // The refused confirm started no screen.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theFormsCheckTheirFieldsBeforeGoingOn() {
        loginAsFirstAgent();
        Activity step1 = open("/agent/AddAgentStep1Act");
        confirm(step1);
        // On an empty form the name is the first field checked.
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
        type(step1, R.id.let_agent_name, "孙八");
        // A ten-digit number fails the phone check; the valid number then lets the missing address
        // be reported.
        type(step1, R.id.let_phone, "2390000008");
        confirm(step1);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        type(step1, R.id.let_phone, "13900000088");
        confirm(step1);
        assertEquals("请选择代理商地址", ShadowToast.getTextOfLatestToast());

        Bundle extras = new Bundle();
        extras.putSerializable("agentInfo", new Add_AgentInfo());
        // Step 2 is opened by route with an empty agent, so no pass through step 1 is needed.
        ARouter.getInstance().build("/agent/AddAgentStep2Act").with(extras).navigation(app);
        Activity step2 = followNavigation();
        type(step2, R.id.let_open_name, "北京孙八科技有限公司");
        type(step2, R.id.let_id_number, "110105194912310021"); // wrong check character
        confirm(step2);
        assertEquals("请填写有效的身份证号", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    /** Presses 下一步; ButterKnife lets the next press through once the main looper has run. */
    private void confirm(Activity screen) {
        screen.findViewById(R.id.btn_confirm).performClick();
        idleFor(0);
    }

    /**
     * Every field of the old forms is a LabelEditText, so typing goes through setEditContent.
     */
    private static void type(Activity screen, int id, String text) {
        ((LabelEditText) screen.findViewById(id)).setEditContent(text);
    }

    /** Lays out a list so that its rows exist as views. */
    private void layout(View list) {
        // Measures at an exact 1080 by 4000 pixels so the rows fit and get created. The looper run
        // afterwards lets posted work finish.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        idleFor(0);
    }

    private void setShare(ListView services, int row, String cost, String percent) {
        // The list is laid out first so that the row view exists before its cost and share percent
        // are set.
        layout(services);
        View view = services.getChildAt(row);
        ((EditText) view.findViewById(R.id.et_shareData)).setText(cost);
        ((EditText) view.findViewById(R.id.et_profitSharePer)).setText(percent);
    }

    private static String errorOf(ListView services, int row) {
        // Reads the error tip under a row; the list must already be laid out, or getChildAt finds
        // no row.
        return ((TextView) services.getChildAt(row).findViewById(R.id.tv_errorMsg)).getText().toString();
    }

}
