/*
 * Queries a paged list of agents with several filters and reports the outcome through a coded
 * callback that keeps the response code and total. submit checks its view and callback, then
 * writes every filter plus the paging values as strings into the inherited params map. It calls
 * queryAgentInfoList with that map alone and forwards the observer's outcome.
 */
package com.albeza.albeza_v2.agent.api;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.AgentManagerInfo;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

public class AgentManagerListModel extends BasePresenter implements MerchantApiCallbacks.SevenStringIntRequest<AgentManagerInfo.DataBean>{
    public AgentManagerListModel(LoadingView mView){super(mView);}
    @Override
    public void submit(String curAgentNo, String agentName, String merchantName, String startDate, String endEate, String nodeLevel, String phone,int openFloor9Points, int pageNum,
                       int pageSize, final ApiCallbacks.CodedResultCallback<AgentManagerInfo.DataBean> resultCallBack) {
        if (mView == null)
            throw new IllegalStateException("=== queryAgentInfoList mView is null===");
        if(resultCallBack==null)
            throw new IllegalStateException("=== resultCallBack is null===");
        // The "agentName" key carries curAgentNo, endEate is sent as "endDate" and nodeLevel as
        // "hasChild".
        params.put("agentName", curAgentNo);
        params.put("merchantName", merchantName);
        params.put("startDate", startDate);
        params.put("endDate", endEate);
        params.put("hasChild", nodeLevel);
        params.put("mobilephone", phone);
        // -1 leaves openFloor9Points out of the request
        if(openFloor9Points!=-1){
            // Concatenating with "" turns the int into its decimal string, so 1 becomes "1".
            params.put("openFloor9Points", openFloor9Points+"");
        }
        // Paging travels inside the map rather than as separate arguments, so pageNum 2 and
        // pageSize 20 become "2" and "20".
        params.put("pageNo",String.valueOf(pageNum));
        params.put("pageSize",String.valueOf(pageSize));
        getApiService().queryAgentInfoList(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<AgentManagerInfo.DataBean>() {
                    @Override
                    public void onFailure(String str, int code, String msg) {
                        // Failure keeps the int code, so the caller can branch on it as well as on
                        // the message.
                        resultCallBack.onError(str, code, msg);
                    }
                    @Override
                    public void onSuccess(String str, int code, AgentManagerInfo.DataBean result, int total) {
                        // Success forwards both the code and the total alongside the bean.
                        resultCallBack.onSuccess(str, code,result, total);
                    }
                });
    }
}
