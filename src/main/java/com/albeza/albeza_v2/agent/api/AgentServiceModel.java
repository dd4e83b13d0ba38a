/*
 * Loads the HappyBackInfo list for one agent number through selectHappyBack and passes it to a
 * callback. fetch checks its view and callback and sends the agent number as the only argument. It
 * applies the shared scheduler transformer and HttpErrorFunction, scopes the subscription with the
 * view's auto-dispose converter, and relays success or failure without the code or total.
 */
package com.albeza.albeza_v2.agent.api;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.HappyBackInfo;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.List;

public class AgentServiceModel extends BasePresenter implements MerchantApiCallbacks.StringFetch<List<HappyBackInfo>> {
    public AgentServiceModel(LoadingView mView){super(mView);}

    @Override
    public void fetch(String agent_no, final ApiCallbacks.ResultCallback<List<HappyBackInfo>> resultCallBack) {

        // Either missing dependency throws IllegalStateException before any request is built.
        if (mView == null)
            throw new IllegalStateException("=== getAgentServices mView is null===");
        if(resultCallBack==null)
            throw new IllegalStateException("=== resultCallBack is null===");

        getApiService().selectHappyBack(agent_no)
                .compose(RxSchedulers.applySchedulers()).onErrorResumeNext(new HttpErrorFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<List<HappyBackInfo>>() {
                    @Override
                    public void onFailure(String str, int code, String msg) {
                        // Upstream errors first pass through HttpErrorFunction via
                        // onErrorResumeNext; what reaches here is reported to the caller as string
                        // and message only.
                        resultCallBack.onError(str, msg);
                    }

                    @Override
                    public void onSuccess(String str, int code, List<HappyBackInfo> result, int total) {
                        // total is dropped and the list is forwarded unchanged.
                        resultCallBack.onSuccess(str, result);
                    }
                });
    }
}
