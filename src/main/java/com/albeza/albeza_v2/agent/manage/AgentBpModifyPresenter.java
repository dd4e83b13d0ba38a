package com.albeza.albeza_v2.agent.manage;

import android.text.TextUtils;

import androidx.annotation.h0;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.agent.CheckBpServiceEditModel;
import com.albeza.albeza_v2.model.callback.ApiCallbacks;
import com.albeza.albeza_v2.mvp.PresenterContracts.ModifyBpList;

/**
 * Submits an agent's edited business-channel list and passes the server's tip messages to the
 * view.
 */
public final class AgentBpModifyPresenter extends BasePresenter<AgentBpModifyView> implements ModifyBpList{

    private CheckBpServiceEditModel agentModel;

    @Override
    public void modifyBpList(@h0 String agentNo, @h0 String jsonBpList) {
        // Without an attached view nothing happens: no checks, no loading and no request.
        if(!isViewAttached()){
            return;
        }

        // An empty agent number or empty change list is reported through showError, and no request
        // is sent.
        if(TextUtils.isEmpty(agentNo)){
            mView.showError("代理商编号为空");
            return;
        }

        if(TextUtils.isEmpty(jsonBpList)){
            mView.showError("暂无任何的修改记录");
            return;
        }

        // Loading starts only after both checks pass, so rejected input never leaves it shown.
        mView.showLoading();
        agentModel = new CheckBpServiceEditModel(mView);
        agentModel.message(agentNo, jsonBpList, new ApiCallbacks.ResultCallback<ErrorTipMsgTotal>() {

            @Override
            public void onError(String errorCode, String errorMsg) {
                mView.hideLoading();
                mView.showError(errorMsg);
            }

            @Override
            public void onSuccess(String errorCode, ErrorTipMsgTotal result) {
                mView.hideLoading();
                mView.showTipMsg(result);
            }
        });
    }
}
