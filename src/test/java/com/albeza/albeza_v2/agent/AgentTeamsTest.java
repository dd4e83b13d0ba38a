/*
 * Chains the two team pickers the way the app does. The team picker, routed with a title, finishes
 * with a team and its sub-team entries as its result. Those entries are then routed into the
 * sub-team picker, and its result names the chosen sub-team.
 */
package com.albeza.albeza_v2.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.albeza.albeza_v2.ui.activity.AgentSubTeamsAct;
import com.albeza.albeza_v2.ui.activity.AgentTeamsAct;
import com.albeza.albeza_v2_hkhb.R;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

import java.io.Serializable;
import java.util.List;

/** The team pickers: a team of the logged-in agent, then one of its sub-teams. */
public class AgentTeamsTest extends AgentTestSupport {

    @Test
    public void teamPickerReturnsTeamAndSubTeamPickerReturnsSubTeam() {
        loginAsFirstAgent();
        Bundle title = new Bundle();
        title.putString("title", "商户组织");
        // Navigating from the application context starts the activity that followNavigation then
        // picks up.
        ARouter.getInstance().build("/agent/AgentTeamsAct").with(title).navigation(app);
        Activity teams = followNavigation();
        assertTrue(teams instanceof AgentTeamsAct);
        ListView list = teams.findViewById(R.id.lv_content);
        waitUntil("the teams", () -> rows(list) == 2);
        // Picking row 0 finishes the picker with the chosen team set as its result.
        list.performItemClick(null, 0, 0);
        assertTrue(teams.isFinishing());
        Intent team = shadowOf(teams).getResultIntent();
        assertEquals("T01", team.getStringExtra("team_id"));
        assertEquals("华北事业部", team.getStringExtra("team_name"));
        // The entries come back as a serializable extra; only their count is checked before they
        // are passed on.
        List<?> entries = (List<?>) team.getSerializableExtra("team_entry_list");
        assertEquals(2, entries.size());

        Bundle sub = new Bundle();
        // The cast is needed by putSerializable and works only because the list in the result is
        // serializable at runtime.
        sub.putSerializable("team_entry_list", (Serializable) entries);
        ARouter.getInstance().build("/agent/AgentSubTeamsAct").with(sub).navigation(app);
        Activity subTeams = followNavigation();
        assertTrue(subTeams instanceof AgentSubTeamsAct);
        ListView subList = subTeams.findViewById(R.id.lv_content);
        // No wait is needed because the sub-teams come from the bundle, not from the backend.
        assertEquals(2, rows(subList));
        // Position 1 picks the second of the two sub-teams.
        subList.performItemClick(null, 1, 1);
        assertEquals("T0102", shadowOf(subTeams).getResultIntent().getStringExtra("team_entry_id"));
        assertEquals("天津二组", shadowOf(subTeams).getResultIntent().getStringExtra("team_entry_name"));
    }
}
