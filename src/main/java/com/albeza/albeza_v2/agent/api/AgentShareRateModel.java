/*
 * Loads the profit-share list of one agent and passes it to a ResultCallback.
 * requestAgentShareRates checks the view and the callback, calls getAgentShareList on the
 * presenter's ApiService and subscribes a BaseObserver that forwards either the error text or the
 * list.
 */
package com.albeza.albeza_v2.agent.api;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.AgentShareRateInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.List;

/**
 * Loads the profit shares of one agent (old agent detail, tab 分润信息).
 */
public class AgentShareRateModel extends BasePresenter {
    public AgentShareRateModel(LoadingView mView) {
        super(mView);
    }

    /**
     * Throws IllegalStateException when mView or the callback is null, so nothing is sent then.
     * The agent number is passed on without checks.
     */
    public void requestAgentShareRates(String agent_no, final ApiCallbacks.ResultCallback<List<AgentShareRateInfo>> resultCallBack) {
        if (mView == null)
            throw new IllegalStateException("=== getAgentShareList mView is null===");
        if (resultCallBack == null)
            throw new IllegalStateException("=== resultCallBack is null===");

        // bindAutoDispose ties the subscription to mView.
        getApiService().getAgentShareList(agent_no)
                .compose(RxSchedulers.applySchedulers()).onErrorResumeNext(new HttpErrorFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<List<AgentShareRateInfo>>() {
                    @Override
                    public void onFailure(String str, int code, String msg) {
                        // code is dropped here, so only str and msg reach the caller.
                        resultCallBack.onError(str, msg);
                    }

                    @Override
                    public void onSuccess(String str, int code, List<AgentShareRateInfo> result, int total) {
                        // The list goes to the caller unchanged, and total is ignored.
                        resultCallBack.onSuccess(str, result);
                    }
                });
    }
}
