/*
 * View contract that receives the text returned by a share-profit submission.
 */
package com.albeza.albeza_v2.agent.detail;

import com.albeza.common.lib.mvp.view.LoadingView;

public interface AgentProfitSubmitView extends LoadingView {

    void showSubmitResult(String result);

}
