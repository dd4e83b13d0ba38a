package com.albeza.albeza_v2.agent.manage;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;

/**
 * Receives the result of adding an agent as an ErrorTipMsgTotal.
 */
public interface AddAgentView extends LoadingView {

    void onAddAgentResult(ErrorTipMsgTotal result);

}
