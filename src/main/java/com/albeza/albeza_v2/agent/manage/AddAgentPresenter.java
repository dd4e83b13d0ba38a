/*
 * Submits new agent details and hands the server's tip bean to an AddAgentView. Each call shows
 * loading, creates a new request around the view, and hides loading on either outcome.
 */
package com.albeza.albeza_v2.agent.manage;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.contract.ResultCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.ui.activity.addagent.AddAgentInfo;

public final class AddAgentPresenter extends BasePresenter<AddAgentView> implements ResultCallbacks.AddAgent {

    /**
     * Fully qualified because the request class shares this presenter's simple name; it is
     * replaced on every addAgent call.
     */
    private com.albeza.albeza_v2.agent.AddAgentPresenter request; //新增代理商请求

    @Override
    public void addAgent(@NonNull AddAgentInfo agentInfo) {
        // With no view attached, nothing shows a loading state and nothing is submitted.
        if (!isViewAttached()) return;

        view.showLoading();
        request = new com.albeza.albeza_v2.agent.AddAgentPresenter(view);
        request.submit(agentInfo, new ApiCallbacks.ResultCallback<ErrorTipMsgTotal>() {

            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, ErrorTipMsgTotal result) {
                view.hideLoading();
                view.onAddAgentResult(result);
            }
        });

    }
}
