package com.albeza.albeza_v2.model.bankwithdraw;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.BankListInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

/**
 * 获取银行列表（银行编码、图标、背景图）
 */
public class BankListApi extends BasePresenter {

    public BankListApi(LoadingView mView) {
        super(mView);
    }

    public void query(final ApiCallbacks.ResultCallback<BankListInfo.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== getBankInfoList mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApiService().getBankInfoList()
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BankListInfo.DataBean>(mTag) {
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onError(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, BankListInfo.DataBean data, int total) {
                        callback.onSuccess(tag, data);
                    }
                });
    }
}
