/*
 * Submits a multi-rate list string through a different request class than MultiRatePresenter and
 * reports the same bean type to a MultiRateSubmitView. It shows loading first and hides it on both
 * outcomes.
 */
package com.albeza.albeza_v2.agent.manage;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.contract.ResultCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.bean.RateErrorTipMsgTotal;

public final class MultiRateSubmitPresenter extends BasePresenter<MultiRateSubmitView> implements ResultCallbacks.MultiRateSubmit {

    private com.albeza.albeza_v2.agent.CheckMultiRateModel request;

    @Override
    public void submitMultiRate(@NonNull String multiRateList) {
        if (!isViewAttached()) return;

        view.showLoading();

        // A fresh request bound to the view is made for every submission and stored over the last
        // one.
        request = new com.albeza.albeza_v2.agent.CheckMultiRateModel(view);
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
