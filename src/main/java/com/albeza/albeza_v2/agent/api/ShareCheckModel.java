/*
 * Posts a caller-built share-check body through checkAgentShare and returns the ShareCheckResult
 * via a callback. submit checks its view and callback and passes the map unchanged to the API. It
 * applies the shared scheduler transformer and HttpErrorFunction, scopes the subscription with the
 * view's auto-dispose converter, and relays the outcome without the code or total.
 */
package com.albeza.albeza_v2.agent.api;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.ShareCheckResult;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class ShareCheckModel extends BasePresenter implements MerchantApiCallbacks.MapSubmit<ShareCheckResult> {
    public ShareCheckModel(LoadingView mView) {
        super(mView);
    }

    /**
     * The caller builds and owns requestBody, and no keys are added here, so it must already hold
     * every field the check needs.
     */
    @Override
    public void submit(@NonNull Map<String, Object> requestBody, final ApiCallbacks.ResultCallback<ShareCheckResult> resultCallBack) {
        if (mView == null)
            throw new IllegalStateException("=== shareCheck mView is null===");
        if (resultCallBack == null)
            throw new IllegalStateException("=== resultCallBack is null===");

        // @NonNull is only an annotation; nothing in this method checks requestBody before the
        // call.
        getApiService().checkAgentShare(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<ShareCheckResult>() {
                    @Override
                    public void onFailure(String str, int code, String msg) {
                        resultCallBack.onError(str, msg);
                    }

                    @Override
                    public void onSuccess(String str, int code, ShareCheckResult result, int total) {
                        // The result bean is forwarded as-is, and total is dropped.
                        resultCallBack.onSuccess(str, result);
                    }
                });
    }
}
