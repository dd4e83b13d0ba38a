/*
 * Changes the pay password from a caller-built map. edit checks the view and callback, shows the
 * loading view, merges the map into the inherited params field and posts it to
 * operateSafePassword. Both observer branches hide the loading view before calling back. An
 * onFailure carrying operationType 200 is reported as success, with msg as the response.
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
 * @描述: 修改支付密码 实现类
 */
public class MoneyPwdPresenter extends BasePresenter implements MerchantApiCallbacks.MapEdit {

    public MoneyPwdPresenter(String TAG, LoadingView mView) {
        super(TAG, mView);
    }

    /**
     * Changes the pay password using the caller's map. Keys in params overwrite entries of the
     * same name already in params.
     */
    @Override
    public void edit(Map params, final ApiCallbacks.ResultCallback callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateMoneyPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The loading view is shown only after both null checks pass, so an exception from them
        // leaves no indicator to hide.
        mView.showLoading();
        // Inside edit, bare params is the argument and this.params is the inherited field. The
        // argument is a raw Map, so its key and value types are not checked at compile time.
        this.params.putAll(params);
        // The request is built from the merged field, so it carries every entry the field already
        // held plus the caller's.
        getApiService().operateSafePassword(this.params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<String>(mTag) {
                    @Override
                    public void onFailure(String requestType, int operationType, String msg) {
                        MoneyPwdPresenter.this.mView.hideLoading();
                        // operationType exactly 200 goes to onSuccess and any other value to
                        // onError; in both cases the loading view is hidden first.
                        if (200 == operationType) {
                            callback.onSuccess(requestType, msg);
                        } else {
                            callback.onError(requestType, msg);
                        }
                    }

                    @Override
                    public void onSuccess(String requestType, int operationType, String response, int useFalg) {
                        MoneyPwdPresenter.this.mView.hideLoading();
                        callback.onSuccess(requestType, response);
                    }
                });
    }
}
