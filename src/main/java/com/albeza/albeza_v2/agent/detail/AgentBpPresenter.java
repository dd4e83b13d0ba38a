/*
 * Loads the business products of one agent through AgentBpModel and hands the list or the error
 * message to an AgentBpView. A blank agent number is rejected before any request with a fixed
 * message saying the agent number is empty. No loading indicator is shown or hidden along the way.
 */
package com.albeza.albeza_v2.agent.detail;

import android.text.TextUtils;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.agent.contract.AgentBpContract;
import com.albeza.albeza_v2.bean.AgentBpInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.agent.api.AgentBpModel;

import java.util.List;

public class AgentBpPresenter extends BasePresenter<AgentBpView> implements AgentBpContract {

    private AgentBpModel model;

    @Override
    public void loadAgentBps(String agent_no) {
        if (!isViewAttached()) return;
        // TextUtils.isEmpty treats both null and "" as missing.
        if (TextUtils.isEmpty(agent_no)) {
            view.showError("代理商编号为空");
            return;
        }
        model = new AgentBpModel(view);
        model.requestAgentBps(agent_no,
                new ResultCallback<List<AgentBpInfo>>() {
                    @Override
                    public void onError(String tag, String message) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, List<AgentBpInfo> data) {
                        view.showAgentBps(data);
                    }
                });
    }
}
