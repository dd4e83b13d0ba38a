/*
 * Fetches the detail of one survey order by its order number and passes the resulting
 * SurveyOrderDetailInfo to the caller. trigger checks the view and the callback, then sends the
 * request on the shared schedulers with HTTP errors mapped and the subscription bound to the view.
 * The observer carries mTag from the constructor. Success forwards the parsed info, and failure
 * forwards only the result message.
 */
package com.albeza.albeza_v2.model.reply;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.SurveyOrderDetailInfo;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

/**
 * 调查单详情
 */

public class SurveyOrderDetailModel extends BasePresenter implements MerchantApiCallbacks.StringTrigger<SurveyOrderDetailInfo> {

    public SurveyOrderDetailModel(String tag, LoadingView mView) {
        super(tag, mView);
    }

    @Override
    public void trigger(@NonNull String order_no, @NonNull final ApiCallbacks.ResultCallback<SurveyOrderDetailInfo> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== selectSurveyOrderDetail mView is null===");
        }

        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // Only the order number is sent, and the inherited params map plays no part in this
        // request.
        getApiService().selectSurveyOrderDetail(order_no)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<SurveyOrderDetailInfo>(mTag) {
                    @Override
                    public void onSuccess(String tag, int tojson, SurveyOrderDetailInfo info, int isCache) {
                        callback.onSuccess(tag, info);
                    }

                    @Override
                    public void onFailure(String tag, int code, String result) {
                        callback.onError(tag, result);
                    }
                });

    }

}
