package com.albeza.albeza_v2.model.bankwithdraw;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;

import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

/**
 * 提现
 */
public class WithdrawSubmitApi extends BasePresenter {

    public WithdrawSubmitApi(LoadingView mView) {
        super(mView);
    }

    public void submit(String cardId, String select_type, String password, String money, final ApiCallbacks.ResultCallback<String> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== withdrawDeposit mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        params.put("cardId", cardId);
        params.put("select_type", select_type);
        params.put("password", password);
        params.put("money", money);
        getApiService().withdrawDeposit(params)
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
