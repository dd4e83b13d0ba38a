/*
 * Sends an activity change for machines, using caller-supplied parameters, and returns the
 * server's prompt text as a string through a ResultCallback. The method checks its view and
 * callback and replaces params with the caller's map. It then builds the request and subscribes
 * with the scheduler, error-mapping and view-bound disposal chain written out inline.
 */
package com.albeza.albeza_v2.model.device;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;

import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

/**
 * 调整机具活动，返回服务端的提示文字
 */
public class DeviceCommandModel extends BasePresenter {

    public DeviceCommandModel(String tag, LoadingView mView) {
        super(tag, mView);
    }

    public void sendCommand(Map<String, Object> mParams, final ApiCallbacks.ResultCallback<String> resultCallBack) {
        // Both checks run before params is touched, so a failed check leaves the map as it was.
        if (mView == null) {
            throw new IllegalStateException("=== changeActivityTypeNo mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Clearing first means only the caller's keys are sent, not any left from earlier calls on
        // this object.
        params.clear();
        params.putAll(mParams);
        getApiService().changeActivityTypeNo(params)
                .compose(RxSchedulers.applySchedulers()).onErrorResumeNext(new HttpErrorFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<String>(mTag) {
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        resultCallBack.onError(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, String result, int total) {
                        resultCallBack.onSuccess(tag, result);
                    }
                });
    }
}
