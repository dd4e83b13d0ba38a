/*
 * Validates an agent number and a JSON list of changes, then submits them with a type and passes
 * the server's tip bean to an AgentBpSubmitView. Failed validation shows an error without loading
 * or a request. Otherwise loading is shown, and it is hidden on either outcome.
 */
package com.albeza.albeza_v2.agent.manage;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.contract.ResultCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;

public final class AgentBpSubmitPresenter extends BasePresenter<AgentBpSubmitView> implements ResultCallbacks.AgentBpSubmit {

    private com.albeza.albeza_v2.agent.CheckBpServiceAgentPresenter request;

    @Override
    public void submitAgentBp(@NonNull String agentNo, @NonNull String type, @NonNull String jsonBpList) {
        if (!isViewAttached()) return;

        // TextUtils.isEmpty is true for null or "", so either value fails here. This check runs
        // first, so when both agentNo and jsonBpList are empty only this message appears.
        if (TextUtils.isEmpty(agentNo)){
            view.showError("代理商编号为空");
            return;
        }

        if (TextUtils.isEmpty(jsonBpList)){
            view.showError("暂无任何的修改记录");
            return;
        }
        // The type argument is passed on without any check.
        view.showLoading();

        request = new com.albeza.albeza_v2.agent.CheckBpServiceAgentPresenter(view);
        request.link(agentNo, type, jsonBpList, new ApiCallbacks.ResultCallback<ErrorTipMsgTotal>() {

            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, ErrorTipMsgTotal result) {
                view.hideLoading();
                view.showTipMsg(result);
            }
        });
    }
}
