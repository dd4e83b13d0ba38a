/*
 * Receives the current agent's info after a successful load.
 */
package com.albeza.albeza_v2.agent.manage;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.CurrentAgentInfo;

public interface CurrentAgentView extends LoadingView {

    void onCurrentAgent(CurrentAgentInfo info);
}
