/*
 * Releases one machine from its merchant binding by SN and passes the server's string reply to a
 * ResultCallback. It checks the view and callback and puts the SN into params. It then subscribes
 * to releaseTerminal through the scheduler, error-mapping and auto-dispose chain.
 */
package com.albeza.albeza_v2.model.device;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;

import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

/**
 * 机具释放归属（解绑商户）
 */
public class UnbindModel extends BasePresenter {

    public UnbindModel(String tag, LoadingView mView) {
        super(tag, mView);
    }

    public void unbind(String sn, final ApiCallbacks.ResultCallback<String> resultCallBack) {
        if (mView == null) {
            throw new IllegalStateException("=== releaseTerminal mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Only the sn key is set. params is not cleared, so any other keys already in it go along.
        params.put("sn", sn);
        getApiService().releaseTerminal(params)
                .compose(RxSchedulers.applySchedulers()).onErrorResumeNext(new HttpErrorFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<String>(mTag) {
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        resultCallBack.onError(tag, msg);
                    }

                    // The reply string is forwarded as is, and the code and total are dropped.
                    @Override
                    public void onSuccess(String tag, int code, String result, int total) {
                        resultCallBack.onSuccess(tag, result);
                    }
                });
    }
}
