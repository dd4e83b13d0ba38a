package com.albeza.albeza_v2.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.adapter.BpGroupAdapter;
import com.albeza.albeza_v2.adapter.SettlementPriceAdapter2;
import com.albeza.albeza_v2.bean.AgentLoeerLeveLInfo;
import com.albeza.albeza_v2.ui.activity.agentmanager.AgentManagerDetailInfoAct;
import com.albeza.albeza_v2.ui.activity.home.HappyBackActivitySettingAct;
import com.albeza.albeza_v2.ui.activity.home.HappyBackDetailsAct;
import com.albeza.albeza_v2.ui.activity.home.NewHappyGiveActivityAct;
import com.albeza.albeza_v2.ui.activity.home.SettlementDetailsAct;
import com.albeza.albeza_v2.ui.activity.home.UpdateSettlementAct2;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.view.SuperLabelEditText;
import com.albeza.common.lib.view._tab.GlueTabLayout;
import com.allen.library.SuperTextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J19: an agent's detail, its settlement prices edited and submitted, the server's refusal shown. */
public class AgentDetailEditTest extends AgentTestSupport {

    /** From 代理商管理 opens 王五's detail, as the user does. */
    private Activity openWangWuDetail() {
        loginAsFirstAgent();
        Activity manager = open("/agent/AgentInfoManagerAct");
        ListView all = manager.findViewById(R.id.lv_agentlist);
        waitUntil("the sub-agents", () -> rows(all) == 5);
        int at = -1;
        for (int i = 0; i < rows(all); i++) {
            if ("A200001".equals(((AgentLoeerLeveLInfo.DataBean) all.getAdapter().getItem(i)).getAgentNo())) at = i;
        }
        all.performItemClick(null, at, at);
        Activity detail = followNavigation();
        assertTrue(detail instanceof AgentManagerDetailInfoAct);
        waitUntil("the detail", () -> ((SuperTextView) detail.findViewById(R.id.stv_agent_name)).getLeftString().contains("王五"));
        idleFor(100);
        return detail;
    }

    /** The list of the settlement-price tab that is shown now. */
    private static RecyclerView settlementList(Activity detail) {
        Fragment tab = ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("tab0");
        return tab == null || tab.getView() == null ? null : tab.getView().findViewById(R.id.rv_list);
    }

    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private static EditText cost(View row) {
        return ((SuperLabelEditText) row.findViewById(R.id.slet_primecost_amount)).getEditText();
    }

    @Test
    public void settlementPriceBelowParentCostIsRefusedAndAcceptedOneIsSavedAndShown() {
        Activity detail = openWangWuDetail();
        Button ok = detail.findViewById(R.id.btn_ok_confirm);
        assertEquals("修改", ok.getText().toString());
        ok.performClick();
        idleFor(100);
        assertEquals("提交", ok.getText().toString());

        // 电签POS: 设置结算价 opens the costs of its services
        waitUntil("the editable prices", () -> settlementList(detail) != null
                && settlementList(detail).getAdapter() instanceof SettlementPriceAdapter2
                && settlementList(detail).findViewById(R.id.stv_morepubsettlement) != null);
        settlementList(detail).findViewById(R.id.stv_morepubsettlement).performClick();
        Activity edit = followNavigation();
        assertTrue(edit instanceof UpdateSettlementAct2);
        ListView services = edit.findViewById(R.id.lv_list);
        assertEquals(2, services.getAdapter().getCount());
        View card = row(services, 0);
        assertEquals("0.500", cost(card).getText().toString());

        // below the parent's cost: refused with the server's message under the service, nothing saved
        cost(card).setText("0.40");
        edit.findViewById(R.id.btn_ok_confirm).performClick();
        waitUntil("the refusal", () -> "结算价设置有误，请按提示修改".equals(ShadowToast.getTextOfLatestToast()));
        TextView tip = row(services, 0).findViewById(R.id.tv_tips);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals("代理商成本不能低于上级成本0.48", tip.getText().toString());
        assertEquals(View.GONE, row(services, 1).findViewById(R.id.tv_tips).getVisibility());
        assertTrue(!edit.isFinishing());

        cost(row(services, 0)).setText("0.49");
        edit.findViewById(R.id.btn_ok_confirm).performClick();
        waitUntil("the check", () -> edit.isFinishing());

        // 提交: the prompt about the sub-agents' prices, then the save
        ok.performClick();
        waitUntil("the prompt", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.submit).performClick();
        waitUntil("the save", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil("the view mode", () -> "修改".equals(ok.getText().toString()));

        // read back: the detail, loaded again, shows the saved cost
        waitUntil("the saved detail", () -> settlementList(detail) != null
                && settlementList(detail).getAdapter() instanceof BpGroupAdapter
                && settlementList(detail).findViewById(R.id.stv_morepubsettlement) != null);
        settlementList(detail).findViewById(R.id.stv_morepubsettlement).performClick();
        Activity shown = followNavigation();
        assertTrue(shown.getClass().getName(), shown instanceof SettlementDetailsAct);
        ListView saved = shown.findViewById(R.id.lv_list);
        assertEquals("0.49%", ((SuperTextView) row(saved, 0).findViewById(R.id.stv_Agentcost)).getRightString());
    }

    /** The row of tab `tag` (an activity tab) whose right text is `right`. */
    private static SuperTextView activityRow(Activity detail, String tag, String right) {
        Fragment tab = ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag(tag);
        if (tab == null || tab.getView() == null) return null;
        return findRow(tab.getView(), right);
    }

    private static SuperTextView findRow(View v, String right) {
        if (v instanceof SuperTextView && right.equals(((SuperTextView) v).getRightString())) return (SuperTextView) v;
        if (v instanceof android.view.ViewGroup && !(v instanceof SuperTextView)) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                SuperTextView found = findRow(g.getChildAt(i), right);
                if (found != null) return found;
            }
        }
        return null;
    }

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
        ok.performClick();
        GlueTabLayout tabs = detail.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        idleFor(100);
        layOut(detail);
        waitUntil("the activities", () -> activityRow(detail, "tab1", "修改活动") != null);
        activityRow(detail, "tab1", "修改活动").getRightTextView().performClick();
        Activity setting = followNavigation();
        assertTrue(setting instanceof HappyBackActivitySettingAct);
        SuperLabelEditText cashBack = setting.findViewById(R.id.slet_return_amount);
        assertEquals("50", cashBack.getEditContent());

        // above the parent's cash back: the server's message under the field, the screen stays
        cashBack.setEditContent("70");
        setting.findViewById(R.id.btn_ok_confirm).performClick();
        TextView tip = setting.findViewById(R.id.tv_errortips1);
        waitUntil("the refusal", () -> tip.getVisibility() == View.VISIBLE);
        assertEquals("返现金额不能高于上级返现金额60元", tip.getText().toString());
        assertTrue(!setting.isFinishing());

        cashBack.setEditContent("55");
        setting.findViewById(R.id.btn_ok_confirm).performClick();
        waitUntil("the check", setting::isFinishing);

        ok.performClick();
        waitUntil("the save", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        // read back: 活动详情 shows the saved cash back
        waitUntil("the saved activities", () -> {
            tabs.getTabAt(1).select();
            layOut(detail);
            return activityRow(detail, "tab1", "活动详情") != null;
        });
        activityRow(detail, "tab1", "活动详情").getRightTextView().performClick();
        Activity shown = followNavigation();
        assertTrue(shown instanceof HappyBackDetailsAct);
        assertEquals("55.00元", ((SuperTextView) shown.findViewById(R.id.stv_returnamount)).getRightString());
    }

    @Test
    public void newHappyGiveCashBackAboveParentIsRefusedAndAcceptedOneIsKept() {
        Activity detail = openWangWuDetail();
        detail.findViewById(R.id.btn_ok_confirm).performClick();
        GlueTabLayout tabs = detail.findViewById(R.id.tab_layout);
        tabs.getTabAt(2).select();
        idleFor(100);
        layOut(detail);
        waitUntil("the activities", () -> activityRow(detail, "tab2", "修改活动") != null);
        activityRow(detail, "tab2", "修改活动").getRightTextView().performClick();
        Activity setting = followNavigation();
        assertTrue(setting instanceof NewHappyGiveActivityAct);
        SuperLabelEditText cashBack = setting.findViewById(R.id.slet_return_amount);
        assertEquals("100", cashBack.getEditContent());

        cashBack.setEditContent("130");
        setting.findViewById(R.id.btn_ok_confirm).performClick();
        TextView tip = setting.findViewById(R.id.tv_errortips1);
        waitUntil("the refusal", () -> tip.getVisibility() == View.VISIBLE);
        assertEquals("返现金额不能高于上级返现金额120元", tip.getText().toString());
        assertTrue(!setting.isFinishing());

        cashBack.setEditContent("110");
        setting.findViewById(R.id.btn_ok_confirm).performClick();
        waitUntil("the check", setting::isFinishing);
    }
}
