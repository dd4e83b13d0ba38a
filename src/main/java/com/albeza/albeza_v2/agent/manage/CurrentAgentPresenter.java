/*
 * Fetches the current agent with no arguments and passes the CurrentAgentInfo to a
 * CurrentAgentView. Loading is shown before the request. Both callbacks hide it before forwarding
 * the error message or the result.
 */
package com.albeza.albeza_v2.agent.manage;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.contract.ResultCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.bean.CurrentAgentInfo;

public final class CurrentAgentPresenter extends BasePresenter<CurrentAgentView> implements ResultCallbacks.CurrentAgent {

    /**
     * Fully qualified because the request class has the same simple name as this presenter; it is
     * rebuilt on each load.
     */
    private com.albeza.albeza_v2.agent.CurrentAgentPresenter request; //查询当前代理商

    @Override
    public void loadCurrentAgent() {
        if (!isViewAttached()) return;

        view.showLoading();
        request = new com.albeza.albeza_v2.agent.CurrentAgentPresenter(view);
        request.export(new ApiCallbacks.ResultCallback<CurrentAgentInfo>() {

            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, CurrentAgentInfo result) {
                view.hideLoading();
                view.onCurrentAgent(result);
            }
        });
    }
}
