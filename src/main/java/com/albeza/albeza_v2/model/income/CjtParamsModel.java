package com.albeza.albeza_v2.model.income;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.CJTParams;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

/**
 * 当前代理商的推广码参数（海报图、保存链接、分享链接）
 */
public class CjtParamsModel extends BasePresenter {

    public CjtParamsModel(LoadingView mView) {
        super(mView);
    }

    public void request(final ApiCallbacks.ResultCallback<CJTParams.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== getCjtParams mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApiService().getCjtParams("android")
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<CJTParams.DataBean>(mTag) {
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onError(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, CJTParams.DataBean data, int total) {
                        callback.onSuccess(tag, data);
                    }
                });
    }
}
