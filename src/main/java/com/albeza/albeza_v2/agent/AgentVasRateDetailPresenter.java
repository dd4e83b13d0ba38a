/*
 * Fetches the value-added rate detail for one agent and group through getAgentVasRateDetail and
 * hands the resulting DataBean to the caller's callback. Failures go to onError with only the tag
 * and the message; the numeric code is not passed on. Both the view and the callback must be set,
 * or submit throws before any request is made.
 */
package com.albeza.albeza_v2.agent;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.AgentVasRateDetailInfo;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

/**
 * @Description 代理商增值费率设置详情访问持久层
 */
public class AgentVasRateDetailPresenter extends BasePresenter implements MerchantApiCallbacks.TwoStringSubmit<AgentVasRateDetailInfo.DataBean> {

    public AgentVasRateDetailPresenter(LoadingView mView) {
        super(mView);
    }

    /**
     * agentNo and groupNo are sent unchanged, together with the params map inherited from
     * BasePresenter. Any entries already in that map travel with this request as well.
     */
    @Override
    public void submit(String agentNo, String groupNo, ApiCallbacks.ResultCallback<AgentVasRateDetailInfo.DataBean> resultCallBack) {
        if (mView == null) {
            throw new IllegalStateException("=== getAgentLowerLevelToBeSetList mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApiService().getAgentVasRateDetail(agentNo, groupNo, params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<AgentVasRateDetailInfo.DataBean>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        resultCallBack.onError(tag, message);
                    }

                    // code and count are ignored; only the detail bean is forwarded.
                    @Override
                    public void onSuccess(String tag, int code, AgentVasRateDetailInfo.DataBean response, int count) {
                        resultCallBack.onSuccess(tag, response);
                    }
                });
    }
}
