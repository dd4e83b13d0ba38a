package com.albeza.albeza_v2.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.albeza.albeza_v2.ui.activity.home.AgentDetailInfoAct;
import com.albeza.albeza_v2.ui.activity.home.AgentDetailInfoAct2;
import com.albeza.albeza_v2.ui.activity.home.CashBackSettingsAct;
import com.albeza.albeza_v2.ui.activity.home.NewHappyGiveSetUpBonusAct;
import com.albeza.albeza_v2.ui.activity.home.SetUpBonusAct;
import com.albeza.albeza_v2_hkhb.R;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;

import org.junit.Test;

/** The older twins of the agent detail screens, which nothing in the app opens, and the traffic-fee plan: they open by their routes. */
public class AgentDetailTwinsTest extends AgentTestSupport {

    private Activity openWith(String path, String agentNo) {
        Bundle extras = new Bundle();
        extras.putString("agentNo", agentNo);
        ARouter.getInstance().build(path).with(extras).navigation(app);
        return followNavigation();
    }

    @Test
    public void detailTwinsOpenAndLoadTheAgent() {
        loginAsFirstAgent();
        Activity first = openWith("/home/AgentDetailInfoActService", "A200001");
        assertTrue(first instanceof AgentDetailInfoAct);
        waitUntil("the agent", () -> ((SuperTextView) first.findViewById(R.id.stv_agent_name)).getLeftString().contains("王五"));
        Activity second = openWith("/home/AgentDetailInfoActService2", "A200002");
        assertTrue(second instanceof AgentDetailInfoAct2);
        waitUntil("the agent", () -> ((SuperTextView) second.findViewById(R.id.stv_agent_name)).getLeftString().contains("赵六"));
    }

    @Test
    public void settingTwinsOpen() {
        loginAsFirstAgent();
        assertTrue(open("/home/CashBackSettingsAct") instanceof CashBackSettingsAct);
        assertTrue(open("/home/SetUpBonusAct") instanceof SetUpBonusAct);
        Activity bonus = open("/home/NewHappyGiveSetUpBonusAct");
        assertTrue(bonus instanceof NewHappyGiveSetUpBonusAct);
        assertEquals("活动参数设置", ((TextView) bonus.findViewById(com.albeza.common.lib.R.id.tv_title)).getText().toString());
    }

    @Test
    public void trafficPlanDetailsShowThePlan() {
        loginAsFirstAgent();
        Bundle extras = new Bundle();
        extras.putString("groundNo", "V01");
        ARouter.getInstance().build("/home/TrafficPlanDetailsAct").with(extras).navigation(app);
        Activity plan = followNavigation();
        waitUntil("the plan", () -> "流量费36元/年".equals(((TextView) plan.findViewById(R.id.tv_package_name)).getText().toString()));
        assertEquals(2, ((android.widget.ListView) plan.findViewById(R.id.lv_result)).getAdapter().getCount());
    }
}
