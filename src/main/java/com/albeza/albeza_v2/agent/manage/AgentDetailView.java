package com.albeza.albeza_v2.agent.manage;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;

/**
 * Receives the detail of a single agent as a DataBean.
 */
public interface AgentDetailView extends LoadingView {

    void onAgentDetail(SuperAgentDetailInfo.DataBean info);
}
