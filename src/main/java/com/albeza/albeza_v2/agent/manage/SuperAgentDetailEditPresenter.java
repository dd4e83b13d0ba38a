/*
 * Loads an agent's details for editing by agent number and passes the SuperAgentDetailEditInfo2
 * result to a SuperAgentDetailEditView. An empty agent number shows an error with no loading or
 * request. Otherwise loading is shown, and it is hidden on both outcomes.
 */
package com.albeza.albeza_v2.agent.manage;

import android.text.TextUtils;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.contract.ResultCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.bean.SuperAgentDetailEditInfo2;

public final class SuperAgentDetailEditPresenter extends BasePresenter<SuperAgentDetailEditView> implements ResultCallbacks.SuperAgentDetailEdit {

    private com.albeza.albeza_v2.agent.SuperAgentDetailEditPresenter request; //获取代理商详情（编辑接口）


    @Override
    public void loadSuperAgentDetailEdit(String agentNo) {
        if (!isViewAttached()) return;

        // TextUtils.isEmpty covers both null and "", so either stops the call before showLoading
        // and leaves no loading state to clear.
        if (TextUtils.isEmpty(agentNo)){
            view.showError("代理商编号为空");
            return;
        }
        view.showLoading();

        request = new com.albeza.albeza_v2.agent.SuperAgentDetailEditPresenter(view);
        request.submit(agentNo, new ApiCallbacks.ResultCallback<SuperAgentDetailEditInfo2>() {

            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, SuperAgentDetailEditInfo2 result) {
                view.hideLoading();
                view.onSuperAgentDetail(result);
            }
        });
    }
}
