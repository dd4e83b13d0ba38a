/*
 * Receives the rate tip-message bean returned for a submitted multi-rate list.
 */
package com.albeza.albeza_v2.agent.manage;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.RateErrorTipMsgTotal;

public interface MultiRateView extends LoadingView {

    void onMultiRateResult(RateErrorTipMsgTotal result);
}
