/*
 * Loads the activities a machine may change to, filtered by whatever keys the caller puts in
 * mParams, and passes the list to a ResultCallback. After checking the view and callback it swaps
 * params for the caller's map. It then subscribes to getAgentActivityByGroupId through the
 * scheduler, error-mapping and view-bound disposal chain and forwards only the tag with the list
 * or the message.
 */
package com.albeza.albeza_v2.model.device;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.DevicesByGroupIdInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.List;
import java.util.Map;

/**
 * 机具可更改的活动（按活动组）
 */
public class DevicesByGroupModel extends BasePresenter {

    public DevicesByGroupModel(String tag, LoadingView mView) {
        super(tag, mView);
    }

    public void loadByGroup(Map<String, Object> mParams, final ApiCallbacks.ResultCallback<List<DevicesByGroupIdInfo.DataBean>> resultCallBack) {
        // The checks come first, so misuse throws before any request is built or params is
        // cleared.
        if (mView == null) {
            throw new IllegalStateException("=== getAgentActivityByGroupId mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Clear then putAll makes the request carry exactly mParams, so a key from a previous
        // query on this object cannot leak in.
        params.clear();
        params.putAll(mParams);
        getApiService().getAgentActivityByGroupId(params)
                .compose(RxSchedulers.applySchedulers()).onErrorResumeNext(new HttpErrorFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<List<DevicesByGroupIdInfo.DataBean>>(mTag) {
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        resultCallBack.onError(tag, msg);
                    }

                    // The code and total are dropped here.
                    @Override
                    public void onSuccess(String tag, int code, List<DevicesByGroupIdInfo.DataBean> result, int total) {
                        resultCallBack.onSuccess(tag, result);
                    }
                });
    }
}
