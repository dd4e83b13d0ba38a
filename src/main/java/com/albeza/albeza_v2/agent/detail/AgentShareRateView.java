package com.albeza.albeza_v2.agent.detail;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.AgentShareRateInfo;

import java.util.List;

/**
 * View contract that receives an agent's share-rate entries, on top of LoadingView's loading and
 * error callbacks.
 */
public interface AgentShareRateView extends LoadingView {

    void showAgentShareRates(List<AgentShareRateInfo> infos);

}
