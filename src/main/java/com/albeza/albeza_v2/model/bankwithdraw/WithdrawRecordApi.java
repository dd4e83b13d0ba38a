package com.albeza.albeza_v2.model.bankwithdraw;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.WithdrawRecordInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

/**
 * 查询代理商提现记录，按页
 */
public class WithdrawRecordApi extends BasePresenter {

    public WithdrawRecordApi(LoadingView mView) {
        super(mView);
    }

    public void query(int pageNo, int pageSize, Map<String, Object> mParams, final ApiCallbacks.ResultCallback<WithdrawRecordInfo.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== queryWithdrawRecordList mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        if (mParams != null) {
            params.putAll(mParams);
        }
        getApiService().queryWithdrawRecordList(String.valueOf(pageNo), String.valueOf(pageSize), params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<WithdrawRecordInfo.DataBean>(mTag) {
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onError(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, WithdrawRecordInfo.DataBean data, int total) {
                        callback.onSuccess(tag, data);
                    }
                });
    }
}
