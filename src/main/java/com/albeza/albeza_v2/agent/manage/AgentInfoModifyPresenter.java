/*
 * Checks an agent number and a JSON object of edited agent details, submits them through
 * EditAgentLowerLevelModel, and reports the returned ErrorTipMsgTotal through
 * AgentInfoModifyView.showAgentInfo. The loading indicator is shown only after both checks pass
 * and is hidden before the error or result is shown.
 */
package com.albeza.albeza_v2.agent.manage;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.agent.EditAgentLowerLevelModel;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.PresenterContracts.ModifyAgentInfo;
import com.google.gson.JsonObject;

/**
 * Description: 修改代理商基本信息回调处理
 */
public final class AgentInfoModifyPresenter extends BasePresenter<AgentInfoModifyView> implements ModifyAgentInfo{

    private EditAgentLowerLevelModel agentInfoModel;

    @Override
    public void modifyAgentInfo(@NonNull String agentNo, @NonNull JsonObject object) {
        if(!isViewAttached()){
            return;
        }

        if(TextUtils.isEmpty(agentNo)){
            view.showError("代理商编号为空");
            return;
        }

        // Only null is rejected here: an empty JsonObject such as {} passes this check and is
        // submitted.
        if(null == object){
            view.showError("暂无任何的修改记录");
            return;
        }

        view.showLoading();
        // Each call builds a new model bound to the view, overwriting agentInfoModel.
        agentInfoModel = new EditAgentLowerLevelModel(view);
        agentInfoModel.submit(agentNo, object, new ApiCallbacks.ResultCallback<ErrorTipMsgTotal>() {

            @Override
            public void onError(String errorCode, String errorMsg) {
                view.hideLoading();
                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(String errorCode, ErrorTipMsgTotal result) {
                view.hideLoading();
                view.showAgentInfo(result);
            }
        });
    }

}
