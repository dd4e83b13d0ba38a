package com.albeza.albeza_v2.agent.detail;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.AgentQuotaInfo;

import java.util.List;

/**
 * View contract that receives an agent's quota entries, on top of LoadingView's loading and error
 * callbacks.
 */
public interface AgentQuotaView extends LoadingView {

    void showAgentQuotas(List<AgentQuotaInfo> infos);

}
