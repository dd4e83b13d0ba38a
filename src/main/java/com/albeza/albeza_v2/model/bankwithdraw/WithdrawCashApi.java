package com.albeza.albeza_v2.model.bankwithdraw;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.WithdrawCashInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

/**
 * 提现页数据：可提现余额、冻结金额、手续费规则、提现时间
 */
public class WithdrawCashApi extends BasePresenter {

    public WithdrawCashApi(LoadingView mView) {
        super(mView);
    }

    public void query(String select_type, final ApiCallbacks.ResultCallback<WithdrawCashInfo> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== getWithdrawCashInfo mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        params.put("select_type", select_type);
        getApiService().getWithdrawCashInfo(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<WithdrawCashInfo>(mTag) {
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onError(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, WithdrawCashInfo data, int total) {
                        callback.onSuccess(tag, data);
                    }
                });
    }
}
