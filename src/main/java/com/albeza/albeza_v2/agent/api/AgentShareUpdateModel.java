/*
 * Sends an edit of an agent's profit-share settings and reports the server's string reply to a
 * callback. submit checks its view and callback, then rebuilds its private request map from the
 * session entity id and the eight arguments under the server's key names. It calls
 * updateAgentShare with that map and relays the observer's outcome without the code or total.
 */
package com.albeza.albeza_v2.agent.api;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Uses its own map instead of the inherited params, so the update body holds only the keys set in
 * submit.
 */
public class AgentShareUpdateModel extends BasePresenter implements MerchantApiCallbacks.EightStringRequest<String> {
    // Own request map, cleared before each update
    private Map<String, Object> requestParams = new HashMap<>();
    public AgentShareUpdateModel(LoadingView mView){super(mView);}
    @Override
    public void submit(String editAgentInfoId, String shareId, String editText, String sharePercent,
                       String shareDefineData, String shareDefineName, String poundageEditContent,
                       String ratesStandard, final ApiCallbacks.ResultCallback<String> resultCallBack) {
        if (mView == null)
            throw new IllegalStateException("=== updateAgentShare mView is null===");
        if(resultCallBack==null)
            throw new IllegalStateException("=== resultCallBack is null===");

        // Clearing first means a reused instance sends exactly the nine keys written below and
        // none from an earlier call.
        requestParams.clear();
        // entityId is read from the UserSession singleton rather than passed in, so it reflects
        // whatever the session holds at call time.
        String entityId = UserSession.getInstance().getEntityId();
        requestParams.put("entityId",entityId);
        // editAgentInfoId is sent under the key "agentNo".
        requestParams.put("agentNo",editAgentInfoId);
        requestParams.put("shareId",shareId);
        // Key names differ from the argument names: editText is sent as "cost", shareDefineData as
        // "efficientDate", shareDefineName as "profitType", poundageEditContent as "costCapping", and
        // ratesStandard as "serviceType".
        requestParams.put("shareProfitPercent",sharePercent);
        requestParams.put("cost",editText);
        requestParams.put("efficientDate",shareDefineData);
        requestParams.put("profitType",shareDefineName);
        requestParams.put("costCapping",poundageEditContent);
        requestParams.put("serviceType",ratesStandard);

        getApiService().updateAgentShare(requestParams).compose(RxSchedulers.applySchedulers()).onErrorResumeNext(new HttpErrorFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onFailure(String str, int code, String msg) {
                        resultCallBack.onError(str, msg);
                    }
                    @Override
                    public void onSuccess(String str, int code, String result, int total){
                        // The reply string is passed through unchanged; code and total are
                        // dropped.
                        resultCallBack.onSuccess(str, result);
                    }
                });
    }
}
