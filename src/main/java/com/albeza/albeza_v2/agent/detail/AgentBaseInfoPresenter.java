/*
 * Loads one agent's base information: the agent number is checked, a model request is sent, and
 * its callback passes the error text or the returned data bean to the attached view.
 */
package com.albeza.albeza_v2.agent.detail;

import android.text.TextUtils;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.AgentBaseInfo;
import com.albeza.albeza_v2.agent.api.AgentBaseInfoModel;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.contract.ResultCallbacks.AgentBaseInfoActions;

/**
 * 获取代理商信息
 */
public class AgentBaseInfoPresenter extends BasePresenter<AgentBaseInfoView> implements AgentBaseInfoActions {

    /**
     * Holds the latest request; each load call replaces it with a new model built around the
     * current view.
     */
    private AgentBaseInfoModel agentBaseInfoRequest;

    @Override
    public void loadAgentBaseInfo(String agent_no) {
        if (!isViewAttached()) return;
        // A null or empty agent number is reported to the view as an error, and no request is
        // sent.
        if (TextUtils.isEmpty(agent_no)) {
            view.showError("代理商编号为空");
            return;
        }

        agentBaseInfoRequest = new AgentBaseInfoModel(view);
        agentBaseInfoRequest.download(agent_no, new ApiCallbacks.ResultCallback<AgentBaseInfo.DataBean>() {
            @Override
            public void onError(String tag, String msg) {
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, AgentBaseInfo.DataBean agentBaseInfo) {
                view.showAgentBaseInfo(agentBaseInfo);
            }
        });
    }
}
