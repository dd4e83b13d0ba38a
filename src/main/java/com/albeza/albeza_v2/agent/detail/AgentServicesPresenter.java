package com.albeza.albeza_v2.agent.detail;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.agent.contract.AgentServicesContract;
import com.albeza.albeza_v2.bean.AgentBpInfo;
import com.albeza.albeza_v2.bean.AgentServicesInfo;
import com.albeza.albeza_v2.data.callback.ModelCallbacks.ResultCallback;
import com.albeza.albeza_v2.data.model.AgentServicesModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the services for the given selectedBps into AgentServicesView, showing loading meanwhile.
 */
public class AgentServicesPresenter extends BasePresenter<AgentServicesView> implements AgentServicesContract {

    private AgentServicesModel model;

    @Override
    public void loadAgentServices(ArrayList<AgentBpInfo> selectedBps) {
        if (!isViewAttached()) return;
        // Loading is shown before the request; both onFail and onSucceed hide it before showing
        // their result.
        mView.showLoading();
        // A new model per request, bound to the current view.
        model = new AgentServicesModel(mView);
        model.requestAgentServices(selectedBps,
                new ResultCallback<List<AgentServicesInfo>>() {
                    @Override
                    public void onFail(String tag, String message) {
                        mView.hideLoading();
                        mView.showError(message);
                    }

                    @Override
                    public void onSucceed(String tag, List<AgentServicesInfo> data) {
                        mView.hideLoading();
                        mView.showAgentServices(data);
                    }
                });
    }
}
