/*
 * Fetches a grouped transaction summary for one query scope through groupSummaryTransOrder and
 * hands the DataBean to the callback. The tag given at construction goes to the superclass, and
 * the inherited mTag is passed to the observer. Only the tag and the message reach onError.
 */
package com.albeza.albeza_v2.transaction;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.TransCollectInfo;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

public class TransCollectPresenter extends BasePresenter implements MerchantApiCallbacks.StringCollect<TransCollectInfo.DataBean> {

    public TransCollectPresenter(String tag, LoadingView mView) {
        super(tag, mView);
    }

    /**
     * Throws before any request if the view or the callback is null.
     */
    @Override
    public void collect(String queryScope, @NonNull ApiCallbacks.ResultCallback<TransCollectInfo.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== reqTransCollect mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The value is stored in the inherited params map under "queryScope", replacing the value
        // from a previous call. Other keys in the map are sent with it.
        params.put("queryScope", queryScope);
        getApiService().groupSummaryTransOrder(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<TransCollectInfo.DataBean>(mTag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        callback.onError(tag , message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, TransCollectInfo.DataBean response, int count) {
                        // code and count are ignored; only the summary bean is forwarded.
                        callback.onSuccess(tag , response);
                    }
                });
    }
}
