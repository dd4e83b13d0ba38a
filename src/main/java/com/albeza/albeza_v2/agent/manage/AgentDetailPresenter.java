/*
 * Loads agent detail data that needs no arguments and delivers the DataBean to an AgentDetailView.
 * loadAgentDetail shows loading and makes a request around the view. It hides loading before
 * passing on either the error message or the bean.
 */
package com.albeza.albeza_v2.agent.manage;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.contract.ResultCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;

public final class AgentDetailPresenter extends BasePresenter<AgentDetailView> implements ResultCallbacks.AgentDetail {

    private com.albeza.albeza_v2.agent.SuperAgentLowerLevelToBeSetPresenter request;

    @Override
    public void loadAgentDetail() {
        if (!isViewAttached()) return;

        view.showLoading();
        // A new request object is built on each call and replaces the previous one in the field.
        request = new com.albeza.albeza_v2.agent.SuperAgentLowerLevelToBeSetPresenter(view);
        request.back(new ApiCallbacks.ResultCallback<SuperAgentDetailInfo.DataBean>() {

            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, SuperAgentDetailInfo.DataBean result) {
                view.hideLoading();
                view.onAgentDetail(result);
            }
        });
    }
}
