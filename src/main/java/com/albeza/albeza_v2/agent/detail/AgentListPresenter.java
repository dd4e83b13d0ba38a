/*
 * Requests one page of agents filtered by keyword and type, and hands the returned list or the
 * error message to an attached AgentListView.
 */
package com.albeza.albeza_v2.agent.detail;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.AgentInfo;
import com.albeza.albeza_v2.agent.api.AgentListModel;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.contract.ResultCallbacks.PagedRangeContract;

import java.util.List;

public class AgentListPresenter extends BasePresenter<AgentListView> implements PagedRangeContract {
    @Override
    public void loadAgentList(int pageNo, int pageSize, String searchKeyword, String agentType) {
        if (!isViewAttached()) return;
        // Each call builds a fresh model tagged with its own class's simple name; page number,
        // page size, keyword and type go to it unchanged, and no loading indicator is shown or
        // hidden here.
        new AgentListModel(AgentListModel.class.getSimpleName(), view).submit(pageNo, pageSize, searchKeyword, agentType, new ApiCallbacks.ResultCallback<List<AgentInfo>>() {
            @Override
            public void onError(String tag, String msg) {
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, List<AgentInfo> agentInfos) {
                view.showAgents(agentInfos);
            }
        });
    }
}
