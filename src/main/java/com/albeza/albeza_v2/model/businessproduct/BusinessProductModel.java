/*
 * Requests counts grouped by business product and forwards the resulting list to the caller. batch
 * takes no query input. It checks that a view and a callback exist, sends the request with the
 * shared schedulers and HTTP-error mapping, and binds the subscription to the view through
 * bindAutoDispose. The observer is built with mTag, the tag given to the constructor. Both
 * outcomes go to the callback, and a failure carries only the result message.
 */
package com.albeza.albeza_v2.model.businessproduct;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.BusinessProductInfo;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.List;

public class BusinessProductModel extends BasePresenter implements MerchantApiCallbacks.ResultOnlyBatch<List<BusinessProductInfo.DataBean>> {


    public BusinessProductModel(String tag, LoadingView mView) {
        super(tag, mView);
    }

    @Override
    public void batch(@NonNull final ApiCallbacks.ResultCallback<List<BusinessProductInfo.DataBean>> callback) {
        // Both guards throw IllegalStateException instead of returning, so a misconfigured caller
        // fails at the call site and no request is sent without a receiver.
        if (mView == null) {
            throw new IllegalStateException("=== CountByBusinessProductModel mView is null===");
        }

        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApiService().countByBusinessProduct()
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<List<BusinessProductInfo.DataBean>>(mTag) {
                    @Override
                    public void onSuccess(String tag, int tojson, List<BusinessProductInfo.DataBean> response, int isCache) {
                        callback.onSuccess(tag, response);
                    }

                    @Override
                    public void onFailure(String tag, int code, String result) {
                        callback.onError(tag, result);
                    }
                });

    }

}
