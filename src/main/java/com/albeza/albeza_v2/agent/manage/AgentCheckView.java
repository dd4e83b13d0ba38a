/*
 * Receives the ErrorBean result of an agent check, with inherited loading display.
 */
package com.albeza.albeza_v2.agent.manage;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.ErrorBean;

public interface AgentCheckView extends LoadingView {

    void onCheckResult(ErrorBean result);
}
