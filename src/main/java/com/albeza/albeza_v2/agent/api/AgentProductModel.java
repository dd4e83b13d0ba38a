/*
 * Fetches the product list of one agent by its number and relays the outcome to a ResultCallback.
 * The constructor passes the view to BasePresenter. requestAgentProducts checks its inputs, calls
 * getAgentProductList and subscribes a BaseObserver whose failure and success methods each make
 * one callback call.
 */
package com.albeza.albeza_v2.agent.api;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.AgentProductInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.List;

/**
 * Loads the products of one agent (old agent detail, tab 代理产品).
 */
public class AgentProductModel extends BasePresenter {
    public AgentProductModel(LoadingView mView) {
        super(mView);
    }

    /**
     * Throws IllegalStateException if the view or the callback is null, before anything is sent.
     * agent_no is forwarded as is.
     */
    public void requestAgentProducts(String agent_no, final ApiCallbacks.ResultCallback<List<AgentProductInfo>> resultCallBack) {
        if (mView == null)
            throw new IllegalStateException("=== getAgentProductList mView is null===");
        if (resultCallBack == null)
            throw new IllegalStateException("=== resultCallBack is null===");

        // bindAutoDispose on mView ties the request to the view.
        getApiService().getAgentProductList(agent_no)
                .compose(RxSchedulers.applySchedulers()).onErrorResumeNext(new HttpErrorFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<List<AgentProductInfo>>() {
                    @Override
                    public void onFailure(String str, int code, String msg) {
                        // code is not forwarded, so callers cannot tell error kinds apart by
                        // number.
                        resultCallBack.onError(str, msg);
                    }

                    @Override
                    public void onSuccess(String str, int code, List<AgentProductInfo> result, int total) {
                        // The list goes out unchanged, and total is ignored.
                        resultCallBack.onSuccess(str, result);
                    }
                });
    }
}
