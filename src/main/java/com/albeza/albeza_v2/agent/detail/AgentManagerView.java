/*
 * View contract for the agent list query: a total count, delivered before each page of agent data.
 */
package com.albeza.albeza_v2.agent.detail;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.AgentManagerInfo;

public interface AgentManagerView extends LoadingView {

    void showTotalCount(int total);

    void showAgentDetail(AgentManagerInfo.DataBean data);

}
