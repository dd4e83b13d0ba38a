/*
 * Retrieves one page of profit-share data for an agent and hands the bean to a callback. submit
 * takes the agent number as a long, along with page number and size, and validates its view and
 * callback. It calls selectAgentShare with the three values directly and forwards the observer's
 * result or error message, dropping the code and total.
 */
package com.albeza.albeza_v2.agent.api;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.UpdatePofitInfo;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

public class AgentShareModel extends BasePresenter implements MerchantApiCallbacks.LongIntPairRequest<UpdatePofitInfo.DataBean> {
    /**
     * The tag string goes to BasePresenter together with the view.
     */
    public AgentShareModel(String apiTag, LoadingView mView){super(apiTag, mView);}
    @Override
    public void submit(long agentNo, int pageNo, int pageSize,final ApiCallbacks.ResultCallback<UpdatePofitInfo.DataBean> resultCallBack) {
        if (mView == null)
            throw new IllegalStateException("=== selectAgentShare mView is null===");
        if(resultCallBack==null)
            throw new IllegalStateException("=== resultCallBack is null===");
        // No params map is used here; for example submit(1001L, 1, 10, cb) calls
        // selectAgentShare(1001, 1, 10).
        getApiService().selectAgentShare(agentNo,pageNo, pageSize)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<UpdatePofitInfo.DataBean>() {
                    @Override
                    public void onFailure(String str, int code, String msg) {
                        // The int code is not forwarded on failure.
                        resultCallBack.onError(str, msg);
                    }
                    @Override
                    public void onSuccess(String str, int code, UpdatePofitInfo.DataBean result, int total) {
                        resultCallBack.onSuccess(str, result);
                    }
                });
    }
}
