/*
 * Requests the quota list of one agent and returns it through a ResultCallback. requestAgentQuotas
 * checks the view and callback, calls getAgentQuotaList on the presenter's ApiService and
 * subscribes, bound to the view, with a BaseObserver that forwards failure or success.
 */
package com.albeza.albeza_v2.agent.api;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.AgentQuotaInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.List;

/**
 * Loads the service quotas of one agent (old agent detail, tab 服务限额).
 */
public class AgentQuotaModel extends BasePresenter {
    public AgentQuotaModel(LoadingView mView) {
        super(mView);
    }

    /**
     * Both checks throw IllegalStateException, so a missing view or callback fails loudly instead
     * of losing the result. The agent number is not validated here.
     */
    public void requestAgentQuotas(String agent_no, final ApiCallbacks.ResultCallback<List<AgentQuotaInfo>> resultCallBack) {
        if (mView == null)
            throw new IllegalStateException("=== getAgentQuotaList mView is null===");
        if (resultCallBack == null)
            throw new IllegalStateException("=== resultCallBack is null===");

        getApiService().getAgentQuotaList(agent_no)
                .compose(RxSchedulers.applySchedulers()).onErrorResumeNext(new HttpErrorFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<List<AgentQuotaInfo>>() {
                    @Override
                    public void onFailure(String str, int code, String msg) {
                        // Only str and msg are handed on; the integer code is dropped.
                        resultCallBack.onError(str, msg);
                    }

                    @Override
                    public void onSuccess(String str, int code, List<AgentQuotaInfo> result, int total) {
                        // total is ignored; the caller receives str and the list as delivered.
                        resultCallBack.onSuccess(str, result);
                    }
                });
    }
}
