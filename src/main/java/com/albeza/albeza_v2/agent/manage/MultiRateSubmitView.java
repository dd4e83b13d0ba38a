/*
 * Receives the rate tip-message bean returned by a multi-rate submission.
 */
package com.albeza.albeza_v2.agent.manage;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.RateErrorTipMsgTotal;

public interface MultiRateSubmitView extends LoadingView {

    void onMultiRateResult(RateErrorTipMsgTotal result);
}
