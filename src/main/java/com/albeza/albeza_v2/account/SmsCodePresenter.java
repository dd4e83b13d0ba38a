/*
 * Requests an SMS verification code. bind checks the view and callback, merges the caller's map
 * into the inherited params field and posts it to sendSmsValidateCode without showing a loading
 * view. Results reach the caller's ResultCallback. An onFailure reporting operationType 200 counts
 * as success and carries msg as its response.
 */
package com.albeza.albeza_v2.account;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

/**
 * @描述: 发送验证码 实现类
 */
public class SmsCodePresenter extends BasePresenter implements MerchantApiCallbacks.MapBind {

    public SmsCodePresenter(String TAG, LoadingView mView) {
        super(TAG, mView);
    }

    @Override
    public void bind(Map mParams, final ApiCallbacks.ResultCallback callback) {
        // Both checks throw IllegalStateException before the merge, so a missing view or callback
        // writes nothing into params and sends no request.
        if (mView == null) {
            throw new IllegalStateException("=== sendSMSCode mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The parameter is copied into the inherited params field. Caller keys
        // overwrite any entries of the same name already in params.
        this.params.putAll(mParams);
        // The view must be non-null here because it supplies bindAutoDispose for the subscription.
        getApiService().sendSmsValidateCode(this.params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<String>(mTag) {
                    @Override
                    public void onFailure(String requestType, int operationType, String msg) {
                        // Only operationType exactly 200 turns a failure into onSuccess; every
                        // other value is passed to onError with the message.
                        if (200 == operationType) {
                            callback.onSuccess(requestType, msg);
                        } else {
                            callback.onError(requestType, msg);
                        }
                    }

                    // operationType and useFalg are ignored; only requestType and response reach
                    // the callback.
                    @Override
                    public void onSuccess(String requestType, int operationType, String response, int useFalg) {
                        callback.onSuccess(requestType, response);
                    }
                });
    }
}
