package com.albeza.albeza_v2.agent.detail;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.AgentServicesInfo;

import java.util.List;

/**
 * View contract that receives the services offered for the selected business products.
 */
public interface AgentServicesView extends LoadingView {

    void showAgentServices(List<AgentServicesInfo> infos);

}
