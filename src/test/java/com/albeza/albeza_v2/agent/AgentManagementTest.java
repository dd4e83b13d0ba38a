package com.albeza.albeza_v2.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.albeza.albeza_v2.MainActivity;
import com.albeza.albeza_v2.bean.AgentLoeerLeveLInfo;
import com.albeza.albeza_v2.bean.AgentManagerInfo;
import com.albeza.albeza_v2.bean.BeltSettingInfo;
import com.albeza.albeza_v2.ui.activity.AgentDetailInfoAct;
import com.albeza.albeza_v2.ui.activity.AgentInfoManagerAct;
import com.albeza.albeza_v2.ui.activity.AgentListActivity;
import com.albeza.albeza_v2.ui.activity.AgentManagerAct2;
import com.albeza.albeza_v2_hkhb.R;
import com.allen.library.SuperTextView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

/** J18: agent management — all sub-agents, the ones to be set, the filter; J22: the old agent list and detail. */
public class AgentManagementTest extends AgentTestSupport {

    private ListView list(Activity screen, int tab) {
        ViewPager pager = screen.findViewById(R.id.viewpager);
        pager.setCurrentItem(tab);
        idleFor(0);
        return (ListView) pager.getChildAt(tab).findViewById(R.id.lv_agentlist);
    }

    private String tabTitle(Activity screen, int tab) {
        return String.valueOf(((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(tab).getText()).trim();
    }

    @Test
    public void listsDirectSubAgentsAndThoseToBeSet() {
        loginAsFirstAgent();
        Activity screen = open("/agent/AgentInfoManagerAct");
        assertTrue(screen instanceof AgentInfoManagerAct);
        ListView all = list(screen, 0);
        waitUntil("the sub-agents", () -> rows(all) == 5);
        assertEquals("全部(5)", tabTitle(screen, 0));
        // newest first
        assertEquals("李四", ((AgentLoeerLeveLInfo.DataBean) all.getAdapter().getItem(4)).getAgentName());

        ListView toBeSet = list(screen, 1);
        waitUntil("the agents to be set", () -> rows(toBeSet) == 3);
        assertTrue(tabTitle(screen, 1).startsWith("待设置(3)"));
        assertEquals("1", ((BeltSettingInfo.DataBean) toBeSet.getAdapter().getItem(0)).getToBeSetStatus());
    }

    @Test
    public void filterByRegistrationDateNarrowsTheList() {
        loginAsFirstAgent();
        Activity screen = open("/agent/AgentInfoManagerAct");
        ListView all = list(screen, 0);
        waitUntil("the sub-agents", () -> rows(all) == 5);
        idleFor(1500); // the list's refresh has finished

        screen.findViewById(R.id.tv_rightTitle).performClick();
        Activity filter = followForResult(screen);
        assertTrue(filter instanceof AgentManagerAct2);
        ((EditText) filter.findViewById(R.id.create_date).findViewById(R.id.input_1)).setText("2024-04-05");
        ((EditText) filter.findViewById(R.id.create_date).findViewById(R.id.input_2)).setText("2024-04-30");
        filter.findViewById(R.id.btn_confirm).performClick();
        assertTrue(filter.isFinishing());
        returnResult(filter, screen);

        waitUntil("the filtered list", () -> rows(all) == 2);
        assertEquals("钱七", ((AgentLoeerLeveLInfo.DataBean) all.getAdapter().getItem(0)).getAgentName());
        assertEquals("赵六", ((AgentLoeerLeveLInfo.DataBean) all.getAdapter().getItem(1)).getAgentName());
    }

    @Test
    public void dataTabOpensTheOldListAndTheAgentsDetail() {
        loginAsFirstAgent();
        MainActivity main = launch(MainActivity.class);
        ((ViewPager) main.findViewById(R.id.vp_2)).setCurrentItem(1); // 数据
        idleFor(0);
        main.findViewById(R.id.llsumagent).performClick(); // 当前选择代理商
        Activity list = followNavigation();
        assertTrue(list instanceof AgentListActivity);
        ListView agents = list.findViewById(R.id.lv_result);
        waitUntil("the agents below", () -> rows(agents) == 7);
        int row = 0;
        while (!"李四".equals(((AgentManagerInfo.DataBean.ListBean) agents.getAdapter().getItem(row)).getAgentName())) row++;
        agents.performItemClick(null, row, 0);

        Activity detail = followNavigation();
        assertTrue(detail instanceof AgentDetailInfoAct);
        SuperTextView address = detail.findViewById(R.id.stv_address);
        waitUntil("the agent's data", () -> "上海市浦东新区世纪大道100号".equals(address.getRightString()));
        assertEquals("A100002", ((SuperTextView) detail.findViewById(R.id.stv_agent_no)).getRightString());
    }
}
