package com.albeza.albeza_v2.agent.detail;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.agent.contract.AgentTeamsContract;
import com.albeza.albeza_v2.bean.AgentTeamsInfo;
import com.albeza.albeza_v2.data.callback.ModelCallbacks.ResultCallback;
import com.albeza.albeza_v2.data.model.AgentTeamsModel;

import java.util.List;

/**
 * Loads the team list of one agent into AgentTeamsView with a loading indicator.
 */
public final class AgentTeamsPresenter extends BasePresenter<AgentTeamsView> implements AgentTeamsContract {

    @Override
    public void loadAgentTeams(String agent_no) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // No model field is kept; each call builds one tagged with the model class's simple name.
        // agent_no is not checked for emptiness here.
        new AgentTeamsModel(AgentTeamsModel.class.getSimpleName(), mView).requestAgentTeams(agent_no, new ResultCallback<List<AgentTeamsInfo>>() {
            @Override
            public void onFail(String tag, String message) {
                mView.hideLoading();
                mView.showError(message);
            }

            @Override
            public void onSucceed(String tag, List<AgentTeamsInfo> data) {
                mView.hideLoading();
                mView.showAgentTeams(data);
            }
        });
    }
}
