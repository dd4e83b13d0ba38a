/*
 * Loads one page of reply records for a single order and returns them as ReplayRecordInfo. call
 * passes the page number, page size and order number straight to selectReplyRecord without
 * touching the inherited params map. The request runs on the shared schedulers with HTTP errors
 * mapped, and the subscription is tied to the view's lifecycle. The observer carries mTag from the
 * constructor, and the callback gets the parsed info on success or the result message on failure,
 * with the numeric code dropped.
 */
package com.albeza.albeza_v2.model.reply;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.ReplayRecordInfo;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

public class ReplyRecordListModel extends BasePresenter implements MerchantApiCallbacks.IntPairTextCallRequest<ReplayRecordInfo> {

    public ReplyRecordListModel(String tag, LoadingView mView) {
        super(tag, mView);
    }

    @Override
    public void call(int pageNo, int pageSize, @NonNull String order_no, @NonNull final ApiCallbacks.ResultCallback<ReplayRecordInfo> callback) {
        // mView is needed below for bindAutoDispose, so a null view is rejected here with a named
        // message.
        if (mView == null) {
            throw new IllegalStateException("=== selectReplyRecord mView is null===");
        }

        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        getApiService().selectReplyRecord(pageNo, pageSize, order_no)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<ReplayRecordInfo>(mTag) {
                    @Override
                    public void onSuccess(String tag, int tojson, ReplayRecordInfo info, int isCache) {
                        callback.onSuccess(tag, info);
                    }

                    @Override
                    public void onFailure(String tag, int code, String result) {
                        callback.onError(tag, result);
                    }
                });

    }

}
