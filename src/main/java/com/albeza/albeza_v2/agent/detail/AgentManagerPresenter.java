/*
 * Runs a filtered, paged query for agents under the current agent through AgentManagerListModel
 * and routes the result to an AgentManagerView. Every filter value and the page position are
 * passed to the model unchanged. On success the view gets the total count first and then the page
 * data. Errors are split by code between showNetworkError and showError.
 */
package com.albeza.albeza_v2.agent.detail;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.contract.ResultCallbacks.FilterQueryContract;
import com.albeza.albeza_v2.bean.AgentManagerInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks.CodedResultCallback;
import com.albeza.albeza_v2.agent.api.AgentManagerListModel;

public class AgentManagerPresenter extends BasePresenter<AgentManagerView> implements FilterQueryContract {
    private AgentManagerListModel model;

    @Override
    public void loadAgentManagers(String curAgentNo,
                                  String agentName, String merchantName, String startDate, String endDate,
                                  String hasChild, String mobilephone, int openFloor9Points, int pageNo, int pageSize) {
        if (!isViewAttached()) return;

        model = new AgentManagerListModel(view);
        model.submit(curAgentNo, agentName, merchantName, startDate, endDate, hasChild, mobilephone, openFloor9Points, pageNo, pageSize,
                new CodedResultCallback<AgentManagerInfo.DataBean>() {
                    @Override
                    public void onError(String tag, int code, String message) {
                        // Code -1001 goes to showNetworkError with the code kept; any other code
                        // passes only its message to showError.
                        if(code == -1001) {
                            view.showNetworkError(code, message);
                        }else{
                            view.showError(message);
                        }

                    }

                    @Override
                    public void onSuccess(String tag, int code, AgentManagerInfo.DataBean data, int total) {
                        view.showTotalCount(total);
                        view.showAgentDetail(data);
                    }
                });
    }
}
