package com.albeza.albeza_v2.agent.detail;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.AgentRateInfo;

import java.util.List;

/**
 * View contract that receives an agent's rate entries, on top of LoadingView's loading and error
 * callbacks.
 */
public interface AgentRateView extends LoadingView {

    void showAgentRates(List<AgentRateInfo> infos);

}
