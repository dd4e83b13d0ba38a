/*
 * Receives the rate tip-message bean after JSON rate data is submitted.
 */
package com.albeza.albeza_v2.agent.manage;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.RateErrorTipMsgTotal;

public interface RateJsonSubmitView extends LoadingView {

    void onRateJsonResult(RateErrorTipMsgTotal result);
}
