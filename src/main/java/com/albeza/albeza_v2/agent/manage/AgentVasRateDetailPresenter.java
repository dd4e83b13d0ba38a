/*
 * Loads rate detail for an agent number and a second number, then gives the DataBean to an
 * AgentVasRateDetailView. loadAgentVasRateDetail shows loading and submits a request bound to the
 * view. Either callback hides loading before forwarding the message or the bean.
 */
package com.albeza.albeza_v2.agent.manage;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.contract.ResultCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.bean.AgentVasRateDetailInfo;

public final class AgentVasRateDetailPresenter extends BasePresenter<AgentVasRateDetailView> implements ResultCallbacks.AgentVasRate {

    private com.albeza.albeza_v2.agent.AgentVasRateDetailPresenter request;

    @Override
    public void loadAgentVasRateDetail(String agentNo, String groundNo) {
        if (!isViewAttached()) return;

        view.showLoading();

        request = new com.albeza.albeza_v2.agent.AgentVasRateDetailPresenter(view);
        if (!isViewAttached()) return;

        view.showLoading();

        request = new com.albeza.albeza_v2.agent.AgentVasRateDetailPresenter(view);
        // agentNo and groundNo reach the request unchanged, with no empty checks like those in the
        // presenters that validate an agent number.
        request.submit(agentNo, groundNo, new ApiCallbacks.ResultCallback<AgentVasRateDetailInfo.DataBean>() {

            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, AgentVasRateDetailInfo.DataBean result) {
                view.hideLoading();
                view.onAgentVasRateDetail(result);
            }
        });
    }
}
