/*
 * Requests the transaction order detail for one query date and scope and hands the parsed DataBean
 * to a ResultCallback. fetch checks mView and the callback, fills the inherited params map, then
 * subscribes through the shared scheduler and HTTP error transformers, bound to the view by
 * autoDispose. The BaseObserver passes the bean on success and only the result text on failure.
 */
package com.albeza.albeza_v2.model.activitydata;

import android.text.TextUtils;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.TransOrderDataDetailInfo;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

/**
 * Fetches the transaction order detail for one query date and scope.
 */
public class TransOrderDataDetailModel extends BasePresenter implements MerchantApiCallbacks.ThreeStringFetch<TransOrderDataDetailInfo.DataBean> {

    public TransOrderDataDetailModel(LoadingView mView) {
        super(mView);
    }

    @Override
    public void fetch(String agentNo, String queryDate, String queryScope, final ApiCallbacks.ResultCallback<TransOrderDataDetailInfo.DataBean> callback) {
        // bindAutoDispose below is called on mView, so a null view throws here before any
        // parameter is put.
        if (mView == null) {
            throw new IllegalStateException("=== transOrderDataDetail mView is null===");
        }

        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // agentNo is only put when non-empty; null or "" adds no agentNo key in this call.
        // queryDate and queryScope are put as given.
        if (!TextUtils.isEmpty(agentNo)) {
            params.put("agentNo", agentNo);
        }
        params.put("queryDate", queryDate);
        params.put("queryScope", queryScope);

        getApiService().transOrderDataDetail(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<TransOrderDataDetailInfo.DataBean>() {
                    @Override
                    public void onFailure(String tag, int code, String result) {
                        // Only the result text reaches onError; the numeric code is dropped.
                        callback.onError(tag, result);
                    }

                    @Override
                    public void onSuccess(String tag, int tojson, TransOrderDataDetailInfo.DataBean info, int isCache) {
                        // The observer's own tag is forwarded, while tojson and isCache are not
                        // passed on.
                        callback.onSuccess(tag, info);
                    }
                });

    }

}
