/*
 * Checks a single agent information string and reports the ErrorBean result to an AgentCheckView.
 * checkAgent shows loading and builds a new request bound to the view. Both callbacks hide
 * loading, then forward either the message or the result.
 */
package com.albeza.albeza_v2.agent.manage;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.contract.ResultCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.bean.ErrorBean;

public final class AgentCheckPresenter extends BasePresenter<AgentCheckView> implements ResultCallbacks.AgentCheck {

    private com.albeza.albeza_v2.agent.CheckAgentModel request;

    @Override
    public void checkAgent(@NonNull String agentInfo) {
        // Without an attached view the call does nothing, and no request is created.
        if (!isViewAttached()) return;

        view.showLoading();

        request = new com.albeza.albeza_v2.agent.CheckAgentModel(view);
        request.attach(agentInfo, new ApiCallbacks.ResultCallback<ErrorBean>() {

            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, ErrorBean result) {
                view.hideLoading();
                view.onCheckResult(result);
            }
        });
    }
}
