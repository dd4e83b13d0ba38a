/*
 * Loads one page of transaction orders through queryTransOrderPage, combining the page number and
 * size with filter values from inputParam, and passes the page DataBean to the callback. The tag
 * given at construction goes to the superclass, and the inherited mTag is handed to the observer.
 * Only the tag and the message reach onError.
 */
package com.albeza.albeza_v2.transaction;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.TransDetailInfo;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class TransDetailPresenter extends BasePresenter implements MerchantApiCallbacks.IntPairMapRequestB<TransDetailInfo.DataBean> {

    public TransDetailPresenter(String tag, LoadingView mView) {
        super(tag, mView);
    }

    @Override
    public void submit(int pageNum, int pageSize, Map<String, Object> inputParam, ApiCallbacks.ResultCallback<TransDetailInfo.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== reqTransCollect mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Filters are merged into the inherited params map. A key present in both takes
        // inputParam's value, and keys already in params but absent from inputParam are sent as
        // well.
        params.putAll(inputParam);
        // The page position travels as separate arguments, not inside params, so the same filter
        // map works for any page.
        getApiService().queryTransOrderPage(pageNum, pageSize, params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<TransDetailInfo.DataBean>(mTag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        callback.onError(tag , message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, TransDetailInfo.DataBean response, int count) {
                        // code and count are dropped; the bean is passed on unchanged.
                        callback.onSuccess(tag , response);
                    }
                });
    }
}
