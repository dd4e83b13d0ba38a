/*
 * Screen contract that receives one agent's base-information bean; error and loading calls come
 * from LoadingView.
 */
package com.albeza.albeza_v2.agent.detail;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.AgentBaseInfo;

/**
 * 获取代理商信息
 */
public interface AgentBaseInfoView extends LoadingView {

    void showAgentBaseInfo(AgentBaseInfo.DataBean agentBaseInfo);
}
