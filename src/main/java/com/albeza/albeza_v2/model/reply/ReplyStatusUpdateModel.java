/*
 * Sends an order number and an agent number to updateReplyStatus and reports the returned CommInfo
 * to the caller. callback takes both strings positionally and passes them in the same order, order
 * number first, so swapping the arguments changes the request. The request runs on the shared
 * schedulers with HTTP errors mapped and is bound to the view's lifecycle. The observer carries
 * mTag, and failures reach the callback as the result message alone.
 */
package com.albeza.albeza_v2.model.reply;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.CommInfo;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

public class ReplyStatusUpdateModel extends BasePresenter implements MerchantApiCallbacks.TwoStringCallback<CommInfo> {

    public ReplyStatusUpdateModel(String tag, LoadingView mView) {
        super(tag, mView);
    }

    @Override
    public void callback(@NonNull String order_no, @NonNull String agent_no, @NonNull final ApiCallbacks.ResultCallback<CommInfo> callback) {
        // A null view would fail later at bindAutoDispose, so it is rejected here with a named
        // message.
        if (mView == null) {
            throw new IllegalStateException("=== updateReplyStatus mView is null===");
        }

        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        getApiService().updateReplyStatus(order_no,agent_no)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<CommInfo>(mTag) {
                    @Override
                    public void onSuccess(String tag, int tojson, CommInfo info, int isCache) {
                        callback.onSuccess(tag, info);
                    }

                    @Override
                    public void onFailure(String tag, int code, String result) {
                        callback.onError(tag, result);
                    }
                });

    }

}
