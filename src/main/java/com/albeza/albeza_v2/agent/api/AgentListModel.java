/*
 * Requests one page of agents filtered by keyword and agent type and delivers the list to a
 * callback. submit validates its view and callback and writes the two filters into the inherited
 * params map. It passes page number and size as separate arguments to listAgentInfo, then relays
 * success or failure without the code and total.
 */
package com.albeza.albeza_v2.agent.api;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.AgentInfo;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.List;

public class AgentListModel extends BasePresenter implements MerchantApiCallbacks.IntPairTwoStringRequest<List<AgentInfo>> {
    /**
     * apiTag is handed to the BasePresenter constructor along with the view.
     */
    public AgentListModel(String apiTag, LoadingView mView){super(apiTag, mView);}
    @Override
    public void submit(int pageNo, int pageSize, String keyWord,String type,final ApiCallbacks.ResultCallback<List<AgentInfo>> resultCallBack
    ) {
        if (mView == null)
            throw new IllegalStateException("=== listAgentInfo mView is null===");
        if(resultCallBack==null)
            throw new IllegalStateException("=== resultCallBack is null===");

        // The inherited params map is filled in place, and both keys are rewritten on every call,
        // so a later call replaces the earlier call's filters.
        params.put("keyword",keyWord);
        params.put("agentType",type);
        // Example: submit(1, 20, "abc", "2", cb) sends page 1 and size 20 as arguments, with
        // keyword "abc" and agentType "2" in the map.
        getApiService().listAgentInfo(pageNo,pageSize,params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<List<AgentInfo>>() {
                    @Override
                    public void onFailure(String str, int code, String msg) {
                        resultCallBack.onError(str, msg);
                    }
                    @Override
                    public void onSuccess(String str, int code, List<AgentInfo> result, int total) {
                        // total from the observer is dropped, so the caller only sees the list.
                        resultCallBack.onSuccess(str, result);
                    }
                });
    }
}
