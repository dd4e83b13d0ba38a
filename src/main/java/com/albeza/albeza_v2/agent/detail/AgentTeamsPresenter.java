/*
 * Loads an agent's teams through AgentTeamsModel and shows them on an AgentTeamsView, with loading
 * shown before the request and hidden in both callbacks. The model is created per call with its
 * class's simple name as first argument and is not kept in a field. The agent number is not
 * checked before sending.
 */
package com.albeza.albeza_v2.agent.detail;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.agent.contract.AgentTeamsContract;
import com.albeza.albeza_v2.bean.AgentTeamsInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.agent.api.AgentTeamsModel;

import java.util.List;

public final class AgentTeamsPresenter extends BasePresenter<AgentTeamsView> implements AgentTeamsContract {

    @Override
    public void loadAgentTeams(String agent_no) {
        if (!isViewAttached()) return;
        view.showLoading();
        new AgentTeamsModel(AgentTeamsModel.class.getSimpleName(), view).requestAgentTeams(agent_no, new ResultCallback<List<AgentTeamsInfo>>() {
            @Override
            public void onError(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, List<AgentTeamsInfo> data) {
                view.hideLoading();
                view.showAgentTeams(data);
            }
        });
    }
}
