/*
 * Loads the quota entries of one agent through AgentQuotaModel and passes the list or the error
 * message to an AgentQuotaView. A null or empty agent number is rejected before any request with a
 * fixed message saying the agent number is empty. No loading indicator is toggled.
 */
package com.albeza.albeza_v2.agent.detail;

import android.text.TextUtils;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.agent.contract.AgentQuotaContract;
import com.albeza.albeza_v2.bean.AgentQuotaInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.agent.api.AgentQuotaModel;

import java.util.List;

public class AgentQuotaPresenter extends BasePresenter<AgentQuotaView> implements AgentQuotaContract {
    private AgentQuotaModel model;

    @Override
    public void loadAgentQuotas(String agent_no) {
        if (!isViewAttached()) return;
        if (TextUtils.isEmpty(agent_no)) {
            view.showError("代理商编号为空");
            return;
        }
        model = new AgentQuotaModel(view);
        model.requestAgentQuotas(agent_no,
                new ResultCallback<List<AgentQuotaInfo>>() {
                    @Override
                    public void onError(String tag, String message) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, List<AgentQuotaInfo> data) {
                        view.showAgentQuotas(data);
                    }
                });
    }
}
