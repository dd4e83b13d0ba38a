package com.albeza.albeza_v2.model.bankwithdraw;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;

import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

/**
 * 设置默认提现账户
 */
public class CardInfoApi extends BasePresenter {

    public CardInfoApi(LoadingView mView) {
        super(mView);
    }

    public void query(String cardId, final ApiCallbacks.ResultCallback<String> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== setDefaultSettleCard mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        params.put("id", cardId);
        getApiService().setDefaultSettleCard(params)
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
