package com.albeza.albeza_v2.agent.detail;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.AgentProductInfo;

import java.util.List;

/**
 * View contract that receives an agent's product list, on top of LoadingView's loading and error
 * callbacks.
 */
public interface AgentProductView extends LoadingView {

    void showAgentProducts(List<AgentProductInfo> infos);

}
