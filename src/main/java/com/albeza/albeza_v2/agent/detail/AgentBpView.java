/*
 * View contract that receives an agent's business products, on top of LoadingView's loading and
 * error callbacks.
 */
package com.albeza.albeza_v2.agent.detail;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.AgentBpInfo;

import java.util.List;

public interface AgentBpView extends LoadingView {

    void showAgentBps(List<AgentBpInfo> infos);

}
