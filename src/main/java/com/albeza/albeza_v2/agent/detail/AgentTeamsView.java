package com.albeza.albeza_v2.agent.detail;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.AgentTeamsInfo;

import java.util.List;

/**
 * View contract that receives an agent's team list, on top of LoadingView's loading and error
 * callbacks.
 */
public interface AgentTeamsView extends LoadingView {

    void showAgentTeams(List<AgentTeamsInfo> infos);

}
