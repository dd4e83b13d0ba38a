/*
 * Validates an agent number and a JSON string of business-channel changes, then submits them
 * through CheckBpServiceEditModel and hands the returned ErrorTipMsgTotal to
 * AgentBpModifyView.showTipMsg. Input errors and request failures both end in showError. The
 * loading indicator is shown only after both checks pass, and it is hidden before either callback
 * passes its outcome to the view.
 */
package com.albeza.albeza_v2.agent.manage;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.agent.CheckBpServiceEditModel;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.PresenterContracts.ModifyBpList;

public final class AgentBpModifyPresenter extends BasePresenter<AgentBpModifyView> implements ModifyBpList{

    private CheckBpServiceEditModel agentModel;

    @Override
    public void modifyBpList(@NonNull String agentNo, @NonNull String jsonBpList) {
        // With no view attached nothing is sent, since every branch below writes to view.
        if(!isViewAttached()){
            return;
        }

        // TextUtils.isEmpty is true for null as well as "", so despite @NonNull an agentNo of null
        // or "" stops here with a message and no loading indicator.
        if(TextUtils.isEmpty(agentNo)){
            view.showError("代理商编号为空");
            return;
        }

        if(TextUtils.isEmpty(jsonBpList)){
            view.showError("暂无任何的修改记录");
            return;
        }

        view.showLoading();
        // Each call builds a new model bound to the view and overwrites agentModel.
        agentModel = new CheckBpServiceEditModel(view);
        agentModel.message(agentNo, jsonBpList, new ApiCallbacks.ResultCallback<ErrorTipMsgTotal>() {

            @Override
            public void onError(String errorCode, String errorMsg) {
                view.hideLoading();
                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(String errorCode, ErrorTipMsgTotal result) {
                view.hideLoading();
                view.showTipMsg(result);
            }
        });
    }
}
