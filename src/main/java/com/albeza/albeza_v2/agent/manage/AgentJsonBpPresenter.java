/*
 * Submits an agent number with a JSON list and reports both outcomes through one view method,
 * showModifyResult, with a success flag.
 */
package com.albeza.albeza_v2.agent.manage;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.contract.ResultCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;

public final class AgentJsonBpPresenter extends BasePresenter<AgentBpModifyCallbackView> implements ResultCallbacks.AgentJsonBp {

    private com.albeza.albeza_v2.agent.RemoveBpListModel request;

    @Override
    public void submitAgentBpList(@NonNull String agentNo, @NonNull String jsonBpList) {
        if (!isViewAttached()) return;

        view.showLoading();

        request = new com.albeza.albeza_v2.agent.RemoveBpListModel(view);
        request.merge(agentNo, jsonBpList, new ApiCallbacks.ResultCallback<String>() {

            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                // Errors go to showModifyResult with false instead of showError, so the view
                // handles failure and success through one method. On success the flag is true and
                // the text is the result string.
                view.showModifyResult(false, msg);
            }

            @Override
            public void onSuccess(String tag, String result) {
                view.hideLoading();
                view.showModifyResult(true, result);
            }
        });
    }
}
