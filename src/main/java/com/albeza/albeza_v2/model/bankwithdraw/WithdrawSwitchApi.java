/*
 * Asks whether withdrawal is switched on for one agent number and passes the DataBean result, or
 * the error message, to the callback.
 */
package com.albeza.albeza_v2.model.bankwithdraw;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.GetWithdrawFunctionSwitchRsBean;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.model.ResultRequests;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

/**
 * 获取提现功能是否开启
 */
public class WithdrawSwitchApi extends BasePresenter {

    public WithdrawSwitchApi(LoadingView mView) {
        super(mView);
    }

    /**
     * agent_no goes to the service method directly rather than through params, so this call
     * neither reads nor changes that map.
     */
    public void query(String agent_no, ApiCallbacks.ResultCallback<GetWithdrawFunctionSwitchRsBean.DataBean> callback) {
        ResultRequests.deliver(mView, mTag, "getWithdrawFunctionSwitch",
                getApiService().getWithdrawFunctionSwitch(agent_no), callback);
    }
}
