/*
 * Sends a caller-built map of string parameters in one request and hands the raw result string to
 * a ParamsQueryView. Loading is shown first. Both callbacks hide it before forwarding the error
 * message or the result.
 */
package com.albeza.albeza_v2.agent.manage;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.contract.ResultCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;

import java.util.Map;

public final class ParamsQueryPresenter extends BasePresenter<ParamsQueryView> implements ResultCallbacks.ParamsQuery {

    private com.albeza.albeza_v2.agent.SettlementCardBindPresenter request;

    @Override
    public void queryParams(@NonNull Map<String, String> params) {
        if (!isViewAttached()) return;

        view.showLoading();

        request = new com.albeza.albeza_v2.agent.SettlementCardBindPresenter(view);
        // The map is passed as given, with no keys added or checked here.
        request.submit(params, new ApiCallbacks.ResultCallback<String>() {

            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, String result) {
                view.hideLoading();
                view.onParamsResult(result);
            }
        });
    }
}
