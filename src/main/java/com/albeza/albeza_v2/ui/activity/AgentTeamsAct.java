/*
 * Lists the teams of the logged-in agent and returns the one tapped. initData asks the presenter
 * for the teams by the session's agent number, and showAgentTeams puts them into the adapter. A
 * tap returns the team's id, its name and a copy of its sub-team entries with RESULT_OK, then
 * closes.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.adapter.AgentTeamsInfoAdapter;
import com.albeza.albeza_v2.agent.detail.AgentTeamsPresenter;
import com.albeza.albeza_v2.agent.detail.AgentTeamsView;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.AgentTeamsInfo;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户组织: picks one team of the logged-in agent. Returns team_id, team_name and the team's
 * sub-teams as team_entry_list (for /agent/AgentSubTeamsAct). Extra title replaces the title.
 */
@Route(path = "/agent/AgentTeamsAct")
@PresenterBinding(presenter = AgentTeamsPresenter.class)
public class AgentTeamsAct extends BaseMvpActivity<AgentTeamsPresenter> implements AgentTeamsView {
    private ListView lv_content;
    private AgentTeamsInfoAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_agent_teams;
    }

    @Override
    protected String setTitle() {
        return "所属组织";
    }

    @Override
    protected void initView() {
        lv_content = findViewById(R.id.lv_content);
        // The adapter starts with no items; showAgentTeams fills it later through replaceAll.
        adapter = new AgentTeamsInfoAdapter(mContext, null, R.layout.item_agentinfo);
        lv_content.setAdapter(adapter);
        // A non-empty title extra replaces the default title; a missing bundle or empty title
        // keeps it.
        String title = bundle == null ? null : bundle.getString("title");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
    }

    @Override
    protected void initData() {
        getPresenter().loadAgentTeams(UserSession.getInstance().getAgentNo());
    }

    @Override
    protected void eventOnClick() {
        lv_content.setOnItemClickListener((parent, view, position, id) -> {
            // The row is read back from the adapter at the tapped position.
            AgentTeamsInfo team = (AgentTeamsInfo) parent.getAdapter().getItem(position);
            Intent intent = new Intent();
            intent.putExtra("team_id", team.getTeam_id());
            intent.putExtra("team_name", team.getTeam_name());
            List<AgentTeamsInfo.TeamEntryBean> entries = team.getTeam_entry();
            // A missing entry list is sent as an empty list, so the receiver always gets a list.
            // Copying into an ArrayList makes it Serializable for putExtra.
            intent.putExtra("team_entry_list", entries == null ? new ArrayList<>() : new ArrayList<>(entries));
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void showAgentTeams(List<AgentTeamsInfo> infos) {
        adapter.replaceAll(infos);
    }
}
