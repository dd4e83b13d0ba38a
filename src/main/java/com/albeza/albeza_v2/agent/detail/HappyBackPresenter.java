/*
 * Fetches an agent's HappyBackInfo list through AgentServiceModel and sends it to a HappyBackView.
 * Failures go to the view's own showHappyBackError rather than the generic showError. No loading
 * indicator or agent-number check is involved.
 */
package com.albeza.albeza_v2.agent.detail;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.agent.contract.HappyBackContract;
import com.albeza.albeza_v2.bean.HappyBackInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.agent.api.AgentServiceModel;

import java.util.List;

public class HappyBackPresenter extends BasePresenter<HappyBackView> implements HappyBackContract {

    private AgentServiceModel model;

    @Override
    public void loadHappyBack(String agentNo) {
        if (!isViewAttached()) return;

        model = new AgentServiceModel(view);
        model.fetch(agentNo, new ResultCallback<List<HappyBackInfo>>() {
            @Override
            public void onError(String tag, String message) {
                view.showHappyBackError(message);
            }

            @Override
            public void onSuccess(String tag, List<HappyBackInfo> data) {
                view.showHappyBackList(data);
            }
        });
    }
}
