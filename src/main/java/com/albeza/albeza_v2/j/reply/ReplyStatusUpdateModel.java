package com.albeza.albeza_v2.j.reply;

import androidx.annotation.h0;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.CommInfo;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.model.base.ApiCallbacks;
import com.albeza.albeza_v2.model.base.BasePresenter;

/**
 * Updates the reply status of an order for an agent and reports the CommInfo result.
 */
public class ReplyStatusUpdateModel extends BasePresenter implements MerchantApiCallbacks.TwoStringCallback<CommInfo> {

    public ReplyStatusUpdateModel(String tag, LoadingView mView) {
        super(tag, mView);
    }

    /**
     * order_no and agent_no are forwarded unchanged. A null mView or callback throws
     * IllegalStateException first.
     */
    @Override
    public void callback(@h0 String order_no, @h0 String agent_no, @h0 final ApiCallbacks.ResultCallback<CommInfo> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateReplyStatus mView is null===");
        }

        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        api().updateReplyStatus(order_no,agent_no)
                .compose(RxSchedulers.ioMain())
                .onErrorResumeNext(new HttpErrorFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<CommInfo>(tag) {
                    @Override
                    public void onSucceed(String tag, int tojson, CommInfo info, int isCache) {
                        callback.onSuccess(tag, info);
                    }

                    // Failures reach callback.onError with the result text only; the code is not
                    // forwarded.
                    @Override
                    public void onFail(String tag, int code, String result) {
                        callback.onError(tag, result);
                    }
                });

    }

}
