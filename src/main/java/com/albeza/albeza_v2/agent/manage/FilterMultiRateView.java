/*
 * View callback that receives the rate tip-message bean from a multi-rate filter step.
 */
package com.albeza.albeza_v2.agent.manage;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.RateErrorTipMsgTotal;

public interface FilterMultiRateView extends LoadingView {
    void onFilterMultiRate(RateErrorTipMsgTotal rateErrorTipMsgTotal);
}
