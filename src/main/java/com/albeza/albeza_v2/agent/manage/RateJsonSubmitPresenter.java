/*
 * Submits rate data as a JSON string and gives the RateErrorTipMsgTotal result to a
 * RateJsonSubmitView. submitRateJson shows loading and creates a request bound to the view. Both
 * callbacks hide loading.
 */
package com.albeza.albeza_v2.agent.manage;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.contract.ResultCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.bean.RateErrorTipMsgTotal;

public final class RateJsonSubmitPresenter extends BasePresenter<RateJsonSubmitView> implements ResultCallbacks.RateJsonSubmit {

    private com.albeza.albeza_v2.agent.RateErrorTipPresenter request;

    @Override
    public void submitRateJson(@NonNull String jsonData) {
        if (!isViewAttached()) return;

        view.showLoading();
        request = new com.albeza.albeza_v2.agent.RateErrorTipPresenter(view);
        // jsonData is passed on unchanged; there is no empty check, so only view attachment stops
        // the call.
        request.receive(jsonData, new ApiCallbacks.ResultCallback<RateErrorTipMsgTotal>() {

            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, RateErrorTipMsgTotal result) {
                view.hideLoading();
                view.onRateJsonResult(result);
            }
        });
    }
}
