/*
 * Fetches the business-product list of one agent and hands it to a ResultCallback. requestAgentBps
 * checks the view and the callback, calls getBpId with the agent number on the presenter's
 * ApiService, and a BaseObserver forwards either the failure message or the list.
 */
package com.albeza.albeza_v2.agent.api;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.AgentBpInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.List;

/**
 * Loads the business products (bp) an agent may pass on to a new sub-agent.
 */
public class AgentBpModel extends BasePresenter {
    public AgentBpModel(LoadingView mView) {
        super(mView);
    }

    /**
     * Throws IllegalStateException when mView or the callback is null, so no request is made then.
     * agent_no is passed through unchecked.
     */
    public void requestAgentBps(String agent_no, final ApiCallbacks.ResultCallback<List<AgentBpInfo>> resultCallBack) {
        if (mView == null)
            throw new IllegalStateException("=== getBpId mView is null===");
        if (resultCallBack == null)
            throw new IllegalStateException("=== resultCallBack is null===");

        // The subscription is tied to the view's lifecycle binding from bindAutoDispose.
        getApiService().getBpId(agent_no)
                .compose(RxSchedulers.applySchedulers()).onErrorResumeNext(new HttpErrorFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<List<AgentBpInfo>>() {
                    @Override
                    public void onFailure(String str, int code, String msg) {
                        // The numeric error code stops here; only str and msg reach the caller.
                        resultCallBack.onError(str, msg);
                    }

                    @Override
                    public void onSuccess(String str, int code, List<AgentBpInfo> result, int total) {
                        // The total from the observer is dropped; only str and the list are passed
                        // on.
                        resultCallBack.onSuccess(str, result);
                    }
                });
    }
}
