/*
 * Loads one page of lower-level agents filtered by agent number, creation date range and status,
 * and hands the list plus a total count to an AgentLowerLevelView. Unlike most presenters here, it
 * neither shows nor hides loading.
 */
package com.albeza.albeza_v2.agent.manage;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.contract.ResultCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.bean.AgentLoeerLeveLInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AgentLowerLevelPresenter extends BasePresenter<AgentLowerLevelView> implements ResultCallbacks.AgentLowerLevel {

    /**
     * Page size sent with every request; no shown code changes it.
     */
    private int pageSize = 10;

    private com.albeza.albeza_v2.agent.AgentLowerLevelPresenter request;

    @Override
    public void loadLowerAgents(int pageNo, String agentStr, String createDateBegin, String createDateEnd, String lowerStatus) {
        if (!isViewAttached()) return;

        // HashMap accepts null values, so a null filter argument is stored under its key rather
        // than left out.
        Map<String, Object> params = new HashMap<>();
        params.put("agentNo", agentStr); //代理商编号
        params.put("createDateBegin", createDateBegin); //创建日期
        params.put("createDateEnd", createDateEnd); // 创建日期
        params.put("lowerStatus", lowerStatus);

        request = new com.albeza.albeza_v2.agent.AgentLowerLevelPresenter(view);
        request.submit(pageNo, pageSize, params, new ApiCallbacks.ListResultCallback<List<AgentLoeerLeveLInfo.DataBean>>() {

            @Override
            public void onError(String tag, String msg) {
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, List<AgentLoeerLeveLInfo.DataBean> result, int count) {
                // The list holds one page, and the callback passes count separately.
                view.onLowerAgentList(result, count);
            }
        });
    }
}
