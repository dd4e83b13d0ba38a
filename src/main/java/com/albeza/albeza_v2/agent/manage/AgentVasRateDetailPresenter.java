package com.albeza.albeza_v2.agent.manage;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.contract.ResultCallbacks;
import com.albeza.albeza_v2.api.callback.ApiCallbacks;
import com.albeza.albeza_v2.bean.AgentVasRateDetailInfo;

/**
 * Loads the VAS rate detail for the given agentNo and groundNo.
 */
public final class AgentVasRateDetailPresenter extends BasePresenter<AgentVasRateDetailView> implements ResultCallbacks.AgentVasRate {

    private com.albeza.albeza_v2.api.agent.AgentVasRateDetailModel request;

    @Override
    public void loadAgentVasRateDetail(String agentNo, String groundNo) {
        if (!isViewAttached()) return;

        view.showLoading();

        request = new com.albeza.albeza_v2.api.agent.AgentVasRateDetailModel(view);
        if (!isViewAttached()) return;

        view.showLoading();

        request = new com.albeza.albeza_v2.api.agent.AgentVasRateDetailModel(view);
        // Both callbacks hide loading before delivering the DataBean or the error message.
        request.submit(agentNo, groundNo, new ApiCallbacks.ResultCallback<AgentVasRateDetailInfo.DataBean>() {

            @Override
            public void onFailure(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSucceed(String tag, AgentVasRateDetailInfo.DataBean result) {
                view.hideLoading();
                view.onAgentVasRateDetail(result);
            }
        });
    }
}
