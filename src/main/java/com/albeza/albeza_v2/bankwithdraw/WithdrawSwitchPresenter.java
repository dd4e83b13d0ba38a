/*
 * Asks whether the withdraw function is switched on for an agent number and passes the switch data
 * bean or the error text to an attached WithdrawSwitchView.
 */
package com.albeza.albeza_v2.bankwithdraw;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.GetWithdrawFunctionSwitchRsBean;
import com.albeza.albeza_v2.model.bankwithdraw.WithdrawSwitchApi;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.contract.WithdrawSwitchActions;

/**
 * 获取提现功能是否开启
 */
public final class WithdrawSwitchPresenter extends BasePresenter<WithdrawSwitchView> implements WithdrawSwitchActions {

    /**
     * Holds the latest request; each load replaces it with a new model.
     */
    private WithdrawSwitchApi switchRequest;

    @Override
    public void loadWithdrawSwitch(String agent_no) {
        if (!isViewAttached()) return;

        switchRequest = new WithdrawSwitchApi(view);
        switchRequest.query(agent_no, new ApiCallbacks.ResultCallback<GetWithdrawFunctionSwitchRsBean.DataBean>() {

            @Override
            public void onError(String tag, String msg) {
                // Each outcome calls hideLoading before passing on the switch data or the error
                // message.
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, GetWithdrawFunctionSwitchRsBean.DataBean data) {
                view.hideLoading();
                view.showWithdrawSwitch(data);
            }
        });

    }
}
