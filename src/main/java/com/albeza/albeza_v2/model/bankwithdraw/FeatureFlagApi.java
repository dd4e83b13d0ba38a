package com.albeza.albeza_v2.model.bankwithdraw;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;

import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

/**
 * 功能开关：非对公提现选择对公账户时是否允许
 */
public class FeatureFlagApi extends BasePresenter {

    public FeatureFlagApi(LoadingView mView) {
        super(mView);
    }

    public void query(final ApiCallbacks.ResultCallback<Boolean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== getFunctionSwitch mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApiService().getFunctionSwitch()
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<Boolean>(mTag) {
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onError(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, Boolean data, int total) {
                        callback.onSuccess(tag, data);
                    }
                });
    }
}
