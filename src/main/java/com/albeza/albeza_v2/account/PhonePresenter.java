/*
 * Changes the bound safe phone number. activate checks the view and callback, merges the caller's
 * raw map into the inherited params field and posts it to operateSafePhone, without a loading
 * indicator. The observer passes onSuccess results straight through. An onFailure with
 * operationType 200 is rerouted to onSuccess; everything else goes to onError.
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
 * @描述: 修改手机 实现类
 */
public class PhonePresenter extends BasePresenter implements MerchantApiCallbacks.MapActivate {

    public PhonePresenter(String TAG, LoadingView mView) {
        super(TAG, mView);
    }

    /**
     * The argument named params shadows the inherited field, which is why the body writes
     * this.params for the field.
     */
    @Override
    public void activate(Map params, final ApiCallbacks.ResultCallback callback) {
        // Both checks come before the merge, so a throw leaves the params field untouched and
        // sends nothing.
        if (mView == null) {
            throw new IllegalStateException("=== updatePhone mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Caller keys overwrite entries of the same name already in params.
        this.params.putAll(params);
        getApiService().operateSafePhone(this.params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<String>(mTag) {
                    @Override
                    public void onFailure(String requestType, int operationType, String msg) {
                        // Example: operationType 200 with msg "done" reaches
                        // callback.onSuccess(requestType, "done"); any other value, such as 0,
                        // reaches onError.
                        if (200 == operationType) {
                            callback.onSuccess(requestType, msg);
                        } else {
                            callback.onError(requestType, msg);
                        }
                    }

                    @Override
                    public void onSuccess(String requestType, int operationType, String response, int useFalg) {
                        callback.onSuccess(requestType, response);
                    }
                });
    }
}
