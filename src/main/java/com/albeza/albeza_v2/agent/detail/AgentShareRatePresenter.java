/*
 * Loads the share-rate entries of one agent through AgentShareRateModel and passes the list or the
 * error message to an AgentShareRateView. A null or empty agent number is rejected before any
 * request with a fixed message saying the agent number is empty. No loading indicator is shown or
 * hidden along the way.
 */
package com.albeza.albeza_v2.agent.detail;

import android.text.TextUtils;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.agent.contract.AgentShareRateContract;
import com.albeza.albeza_v2.bean.AgentShareRateInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.agent.api.AgentShareRateModel;

import java.util.List;

public class AgentShareRatePresenter extends BasePresenter<AgentShareRateView> implements AgentShareRateContract {

    private AgentShareRateModel model;

    @Override
    public void loadAgentShareRates(String agent_no) {
        if (!isViewAttached()) return;
        if (TextUtils.isEmpty(agent_no)) {
            view.showError("代理商编号为空");
            return;
        }
        model = new AgentShareRateModel(view);
        model.requestAgentShareRates(agent_no,
                new ResultCallback<List<AgentShareRateInfo>>() {
                    @Override
                    public void onError(String tag, String message) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, List<AgentShareRateInfo> data) {
                        view.showAgentShareRates(data);
                    }
                });
    }
}
