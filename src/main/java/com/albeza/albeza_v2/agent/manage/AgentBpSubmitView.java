/*
 * Receives the tip-message bean produced after agent changes are submitted.
 */
package com.albeza.albeza_v2.agent.manage;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;

public interface AgentBpSubmitView extends LoadingView {

    void showTipMsg(ErrorTipMsgTotal bean);

}
