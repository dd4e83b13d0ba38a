/*
 * Asks the server whether the chosen machines may change activity and returns the check-result
 * DataBean to a ResultCallback. It checks the view and callback and replaces params with the
 * caller's map. It then subscribes to changeActivityTypeNoCheck through the scheduler,
 * error-mapping and view-bound disposal chain.
 */
package com.albeza.albeza_v2.model.device;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.DevicesTypeNoCheckInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

/**
 * 更改活动前的校验：所选机具是否可改，返回活动组及提交时回传的 encryptData
 */
public class DevicesTypeNoCheckModel extends BasePresenter {

    public DevicesTypeNoCheckModel(String tag, LoadingView mView) {
        super(tag, mView);
    }

    public void loadTypes(Map<String, Object> mParams, final ApiCallbacks.ResultCallback<DevicesTypeNoCheckInfo.DataBean> resultCallBack) {
        // Both guards throw IllegalStateException before any network work, and the first message
        // names the endpoint.
        if (mView == null) {
            throw new IllegalStateException("=== changeActivityTypeNoCheck mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Clear then putAll sends exactly the caller's keys, so the SN list from a previous check
        // cannot mix into this one.
        params.clear();
        params.putAll(mParams);
        getApiService().changeActivityTypeNoCheck(params)
                .compose(RxSchedulers.applySchedulers()).onErrorResumeNext(new HttpErrorFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<DevicesTypeNoCheckInfo.DataBean>(mTag) {
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        resultCallBack.onError(tag, msg);
                    }

                    // The code and total are dropped, and only the DataBean reaches the callback.
                    @Override
                    public void onSuccess(String tag, int code, DevicesTypeNoCheckInfo.DataBean result, int total) {
                        resultCallBack.onSuccess(tag, result);
                    }
                });
    }
}
