/*
 * Loads the rate entries of one agent through AgentRateModel and passes the list or the error
 * message to an AgentRateView. A null or empty agent number is rejected before any request with a
 * fixed message saying the agent number is empty. No loading indicator is toggled.
 */
package com.albeza.albeza_v2.agent.detail;

import android.text.TextUtils;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.agent.contract.AgentRateContract;
import com.albeza.albeza_v2.bean.AgentRateInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.agent.api.AgentRateModel;

import java.util.List;

public class AgentRatePresenter extends BasePresenter<AgentRateView> implements AgentRateContract {

    private AgentRateModel model;

    @Override
    public void loadAgentRates(String agent_no) {
        if (!isViewAttached()) return;
        if (TextUtils.isEmpty(agent_no)) {
            view.showError("代理商编号为空");
            return;
        }
        model = new AgentRateModel(view);
        model.requestAgentRates(agent_no,
                new ResultCallback<List<AgentRateInfo>>() {
                    @Override
                    public void onError(String tag, String message) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, List<AgentRateInfo> data) {
                        view.showAgentRates(data);
                    }
                });
    }
}
