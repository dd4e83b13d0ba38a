/*
 * View contract that receives one page of agents; errors come through LoadingView.
 */
package com.albeza.albeza_v2.agent.detail;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.AgentInfo;

import java.util.List;

public interface AgentListView extends LoadingView {
    void showAgents(List<AgentInfo> agentInfos);
}
