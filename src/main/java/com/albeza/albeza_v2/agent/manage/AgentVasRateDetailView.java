/*
 * Receives the rate detail DataBean for an agent after a successful load.
 */
package com.albeza.albeza_v2.agent.manage;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.AgentVasRateDetailInfo;

public interface AgentVasRateDetailView extends LoadingView {

    void onAgentVasRateDetail(AgentVasRateDetailInfo.DataBean bean);
}
