/*
 * Validates the view and the callback, then writes four string fields into the inherited params
 * map. It then subscribes to manageTerminal through the scheduler, error-mapping and auto-dispose
 * chain. BaseObserver splits the outcome into onFailure and onSuccess, which forward only the tag
 * with the message or the result.
 */
package com.albeza.albeza_v2.model.device;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.DevicesManageInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

/**
 * 机具下发 / 回收，返回成功、失败台数及每台失败的原因
 */
public class DeviceManageDetailModel extends BasePresenter {

    public DeviceManageDetailModel(String tag, LoadingView mView) {
        super(tag, mView);
    }

    public void loadDetail(String receive_agent_no, String receive_agent_node, String select_type, String sn_array_str, final ApiCallbacks.ResultCallback<DevicesManageInfo.DataBean> resultCallBack) {
        // Each check names its endpoint or the callback in the exception, so a crash shows which
        // call was misused. Both run before params changes.
        if (mView == null) {
            throw new IllegalStateException("=== manageTerminal mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // select_type 1 = 下发给接收代理商，2 = 回收；sn_array_str 为逗号分隔的SN
        params.put("receive_agent_no", receive_agent_no);
        params.put("receive_agent_node", receive_agent_node);
        params.put("select_type", select_type);
        params.put("sn_array_str", sn_array_str);
        // params is not cleared here, so the four puts overwrite only their own keys and any other
        // keys already in the map go along.
        getApiService().manageTerminal(params)
                .compose(RxSchedulers.applySchedulers()).onErrorResumeNext(new HttpErrorFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<DevicesManageInfo.DataBean>(mTag) {
                    // The server code is ignored on failure, and only the tag and message reach
                    // the callback.
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        resultCallBack.onError(tag, msg);
                    }

                    // The total from the observer is dropped, and only the DataBean is passed on.
                    @Override
                    public void onSuccess(String tag, int code, DevicesManageInfo.DataBean result, int total) {
                        resultCallBack.onSuccess(tag, result);
                    }
                });
    }
}
