/*
 * Loads the products of one agent through AgentProductModel and passes the list or the error
 * message to an AgentProductView. A null or empty agent number stops the call before any request
 * with a fixed message saying the agent number is empty. No loading indicator is toggled.
 */
package com.albeza.albeza_v2.agent.detail;

import android.text.TextUtils;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.agent.contract.AgentProductContract;
import com.albeza.albeza_v2.bean.AgentProductInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.agent.api.AgentProductModel;

import java.util.List;

public class AgentProductPresenter extends BasePresenter<AgentProductView> implements AgentProductContract {

    private AgentProductModel model;

    @Override
    public void loadAgentProducts(String agent_no) {
        if (!isViewAttached()) return;
        if (TextUtils.isEmpty(agent_no)) {
            view.showError("代理商编号为空");
            return;
        }
        model = new AgentProductModel(view);
        model.requestAgentProducts(agent_no,
                new ResultCallback<List<AgentProductInfo>>() {
                    @Override
                    public void onError(String tag, String message) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, List<AgentProductInfo> data) {
                        view.showAgentProducts(data);
                    }
                });
    }
}
