/*
 * Queries activity data counts for an agent over a date range and hands the resulting list to the
 * caller's callback. submit writes the query scope, agent number and widened start and end times
 * into the params map inherited from BasePresenter, then sends that map through the API service.
 * The Rx chain applies the shared schedulers, maps HTTP errors through HttpErrorFunction, and
 * binds the subscription to the view through bindAutoDispose. Both outcomes end in the callback,
 * and a failure passes only the result message, dropping the numeric code.
 */
package com.albeza.albeza_v2.model.activitydata;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.ActivityDataCountQueryInfo;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.List;

public class ActDataCountModel extends BasePresenter implements MerchantApiCallbacks.FourStringInfoRequest<List<ActivityDataCountQueryInfo>> {


    private static final String TAG = "ActDataCountModel";

    public ActDataCountModel(LoadingView mView) {
        super(mView);
    }

    @Override
    public void submit(String queryScope, @NonNull String agentNo, @NonNull String startTime, @NonNull String endTime, ApiCallbacks.ResultCallback<List<ActivityDataCountQueryInfo>> callback) {
        // A missing callback throws IllegalStateException before any request goes out, so a caller
        // gets a crash instead of a request with no receiver. mView is dereferenced below and must
        // also be non-null.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        params.put("queryScope", queryScope);
        params.put("agentNo", agentNo);
        // Dates arrive as yyyy-MM-dd, and the start is widened to the first second of its day
        // while the end on the next line is widened to the last, so one date used for both covers
        // that whole day. A null or empty date sends an empty string instead of a timestamp.
        params.put("startTime", TextUtils.isEmpty(startTime) ? "" : startTime + " 00:00:00");//查询开始时间
        params.put("endTime", TextUtils.isEmpty(endTime) ? "" : endTime + " 23:59:59");//查询结束时间:yyyy-MM-dd

        getApiService().queryActivityDataCount(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<List<ActivityDataCountQueryInfo>>() {
                    @Override
                    public void onFailure(String tag, int code, String result) {
                        callback.onError(tag, result);
                    }

                    @Override
                    public void onSuccess(String tag, int tojson, List<ActivityDataCountQueryInfo> info, int isCache) {
                        callback.onSuccess(tag, info);
                    }
                });
    }

}
