/*
 * Sends divide or recover requests for activation codes and reports the outcome to the view. Both
 * public methods check that a view is attached, wrap the comma-separated ids into a one-entry map,
 * and pass the call to submit. submit shows loading, runs the request on the shared schedulers
 * with HTTP errors turned into failures, and binds it to the view's lifecycle.
 */
package com.albeza.albeza_v2.actcode;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.ActCodeResultInfo;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Divides the agent's unused activation codes to a sub-agent, or recovers its sub-agents' unused codes.
 */
public class ActCodeOperatePresenter extends BasePresenter<ActCodeOperateView> {

    /**
     * @param ids the code numbers, comma-separated
     */
    public void divide(String agentNo, String ids) {
        // Skipped without a view, which also keeps submit from calling showLoading on a view that
        // is not there.
        if (!isViewAttached()) {
            return;
        }
        // agentNo goes as its own argument, and the ids go inside the map.
        submit(ApiManager.getInstance().getApiService().divideNfcActivationCode(agentNo, idsParam(ids)));
    }

    public void recover(String ids) {
        if (!isViewAttached()) {
            return;
        }
        submit(ApiManager.getInstance().getApiService().recoverNfcActivation(idsParam(ids)));
    }

    /**
     * Puts the ids text unchanged under the key ids, so "3,5,9" is sent as it is.
     */
    private static Map<String, Object> idsParam(String ids) {
        Map<String, Object> params = new HashMap<>();
        params.put("ids", ids);
        return params;
    }

    private void submit(Observable<Result<ActCodeResultInfo.DataBean>> request) {
        // Loading is shown before subscribing, and both callbacks hide it, so it clears on success
        // and on failure alike.
        view.showLoading();
        request.compose(RxSchedulers.<Result<ActCodeResultInfo.DataBean>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<ActCodeResultInfo.DataBean>>bindAutoDispose())
                .subscribe(new BaseObserver<ActCodeResultInfo.DataBean>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, ActCodeResultInfo.DataBean data, int count) {
                        view.hideLoading();
                        view.showOperateResult(data);
                    }
                });
    }
}
