/*
 * Fetches the services for a chosen set of business products through AgentServicesModel and shows
 * them on an AgentServicesView. Unlike the agent-number lookups there is no input check; the
 * selected list goes to the model unchanged. Loading is shown before the request and hidden in
 * both callbacks before the result or error is shown.
 */
package com.albeza.albeza_v2.agent.detail;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.contract.ResultCallbacks.AgentLevelContract;
import com.albeza.albeza_v2.bean.AgentBpInfo;
import com.albeza.albeza_v2.bean.AgentServicesInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.agent.api.AgentServicesModel;

import java.util.ArrayList;
import java.util.List;

public class AgentServicesPresenter extends BasePresenter<AgentServicesView> implements AgentLevelContract {

    private AgentServicesModel model;

    @Override
    public void loadAgentServices(ArrayList<AgentBpInfo> selectedBps) {
        if (!isViewAttached()) return;
        view.showLoading();
        model = new AgentServicesModel(view);
        model.requestAgentServices(selectedBps,
                new ResultCallback<List<AgentServicesInfo>>() {
                    @Override
                    public void onError(String tag, String message) {
                        view.hideLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, List<AgentServicesInfo> data) {
                        view.hideLoading();
                        view.showAgentServices(data);
                    }
                });
    }
}
