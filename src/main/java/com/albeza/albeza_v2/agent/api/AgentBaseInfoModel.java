/*
 * Fetches one agent's base information by agent number and hands it to a caller-supplied callback.
 * download checks its view and callback, then starts queryAgentInfoByNo. The request runs through
 * the shared scheduler transformer and HttpErrorFunction and is bound to the view's auto-dispose
 * converter. The observer's outcome is relayed to the callback without the numeric code or total.
 */
package com.albeza.albeza_v2.agent.api;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.AgentBaseInfo;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

public class AgentBaseInfoModel extends BasePresenter implements MerchantApiCallbacks.StringDownload<AgentBaseInfo.DataBean> {
    public AgentBaseInfoModel(LoadingView mView){super(mView);}

    @Override
    public void download(String agentNo, final ApiCallbacks.ResultCallback<AgentBaseInfo.DataBean> resultCallBack) {

        // The view is needed because its bindAutoDispose converter scopes the subscription. Both
        // guards throw IllegalStateException before any request starts.
        if (mView == null)
            throw new IllegalStateException("=== queryAgentInfoByNo mView is null===");
        if(resultCallBack==null)
            throw new IllegalStateException("=== resultCallBack is null===");

        getApiService().queryAgentInfoByNo(agentNo)
                .compose(RxSchedulers.applySchedulers()).onErrorResumeNext(new HttpErrorFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<AgentBaseInfo.DataBean>() {
                    @Override
                    public void onFailure(String str, int code, String msg) {
                        // Only the first string and the message reach the caller; the int code is
                        // discarded.
                        resultCallBack.onError(str, msg);
                    }
                    @Override
                    public void onSuccess(String str, int code, AgentBaseInfo.DataBean result, int total) {
                        // total is ignored, so the callback receives just the string and the data
                        // bean.
                        resultCallBack.onSuccess(str, result);
                    }
                });
    }
}
