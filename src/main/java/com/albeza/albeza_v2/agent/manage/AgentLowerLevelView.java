/*
 * Receives one page of lower-level agent entries together with the count reported by the request.
 */
package com.albeza.albeza_v2.agent.manage;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.AgentLoeerLeveLInfo;

import java.util.List;

public interface AgentLowerLevelView extends LoadingView {

    void onLowerAgentList(List<AgentLoeerLeveLInfo.DataBean> list, int count);
}
