/*
 * Turns the chosen business products into a list of bp ids, sends them as one JSON string and
 * passes the returned services to a ResultCallback. The request map is the presenter's own params
 * field rather than a local one, so it is emptied before the single bpIdList entry is put in. The
 * call then follows the same subscribe-and-forward path as the other models.
 */
package com.albeza.albeza_v2.agent.api;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.AgentBpInfo;
import com.albeza.albeza_v2.bean.AgentServicesInfo;
import com.google.gson.Gson;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the services of the business products picked for a new agent (old add flow, step 4).
 */
public class AgentServicesModel extends BasePresenter {
    public AgentServicesModel(LoadingView mView) {
        super(mView);
    }

    /**
     * selectedBps must not be null, because the loop below reads it after the view and callback
     * checks. An empty list still sends a request, with bpIdList set to "[]".
     */
    public void requestAgentServices(ArrayList<AgentBpInfo> selectedBps, final ApiCallbacks.ResultCallback<List<AgentServicesInfo>> resultCallBack) {
        if (mView == null)
            throw new IllegalStateException("=== getAgentServices mView is null===");
        if (resultCallBack == null)
            throw new IllegalStateException("=== resultCallBack is null===");
        // The picked bp ids go as one JSON string, the way the share check sends them.
        List<String> bpIds = new ArrayList<>();
        // The ids keep the order of selectedBps, and duplicates are not removed.
        for (AgentBpInfo info : selectedBps) {
            bpIds.add(info.getBp_id());
        }
        // Clearing first stops keys left by an earlier call on this presenter from going out with
        // this request.
        params.clear();
        // Example: bps with ids B1 and B2 give the string ["B1","B2"] as the bpIdList value.
        params.put("bpIdList", new Gson().toJson(bpIds));

        getApiService().getAgentServices(params)
                .compose(RxSchedulers.applySchedulers()).onErrorResumeNext(new HttpErrorFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<List<AgentServicesInfo>>() {
                    @Override
                    public void onFailure(String str, int code, String msg) {
                        // The integer code is not forwarded to the caller.
                        resultCallBack.onError(str, msg);
                    }

                    @Override
                    public void onSuccess(String str, int code, List<AgentServicesInfo> result, int total) {
                        // total is dropped; the service list goes out unchanged.
                        resultCallBack.onSuccess(str, result);
                    }
                });
    }
}
