/*
 * Submits a multi-rate list string and passes the RateErrorTipMsgTotal result to a MultiRateView.
 * It shows loading and builds a request around the view. Both callbacks hide loading before
 * forwarding the message or the result.
 */
package com.albeza.albeza_v2.agent.manage;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.contract.ResultCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.bean.RateErrorTipMsgTotal;

public final class MultiRatePresenter extends BasePresenter<MultiRateView> implements ResultCallbacks.MultiRate {

    private com.albeza.albeza_v2.agent.CheckSuperAgentRateModel request;

    @Override
    public void submitMultiRateList(@NonNull String multiRateList) {
        // The string is not checked for emptiness, unlike in ModifyRecordPresenter; only view
        // attachment gates the call.
        if (!isViewAttached()) return;

        view.showLoading();

        request = new com.albeza.albeza_v2.agent.CheckSuperAgentRateModel(view);
        request.returnValue(multiRateList, new ApiCallbacks.ResultCallback<RateErrorTipMsgTotal>() {

            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, RateErrorTipMsgTotal result) {
                view.hideLoading();
                view.onMultiRateResult(result);
            }
        });
    }
}
