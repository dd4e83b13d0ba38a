package com.albeza.albeza_v2.model.bankwithdraw;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.List;

/**
 * 查询代理商的结算卡列表
 */
public class BankCardApi extends BasePresenter {

    public BankCardApi(LoadingView mView) {
        super(mView);
    }

    public void query(final ApiCallbacks.ResultCallback<List<BankCardInfo.DataBean>> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== getSettlementCardList mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApiService().getSettlementCardList()
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<List<BankCardInfo.DataBean>>(mTag) {
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onError(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<BankCardInfo.DataBean> data, int total) {
                        callback.onSuccess(tag, data);
                    }
                });
    }
}
