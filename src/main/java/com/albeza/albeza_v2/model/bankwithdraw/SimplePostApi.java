package com.albeza.albeza_v2.model.bankwithdraw;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;

import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

/**
 * 查询代理商是否还能继续添加结算卡
 */
public class SimplePostApi extends BasePresenter {

    public SimplePostApi(LoadingView mView) {
        super(mView);
    }

    public void send(final ApiCallbacks.ResultCallback<String> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== canSaveSettleCard mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApiService().canSaveSettleCard()
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<String>(mTag) {
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onError(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, String data, int total) {
                        callback.onSuccess(tag, data);
                    }
                });
    }
}
