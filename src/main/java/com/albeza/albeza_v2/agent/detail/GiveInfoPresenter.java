/*
 * Fetches the list of give records for one agent number and forwards the list or the error message
 * to an attached GiveInfoView.
 */
package com.albeza.albeza_v2.agent.detail;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.NewHappyGiveInfo;
import com.albeza.albeza_v2.agent.api.NewHappyGiveListModel;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.contract.ResultCallbacks.GiveInfoActions;

import java.util.List;

public class GiveInfoPresenter extends BasePresenter<GiveInfoView> implements GiveInfoActions {

    @Override
    public void loadGiveInfos(String mAgentNo) {
        // With no view attached nothing is requested, because both callbacks write straight to the
        // view.
        if (!isViewAttached()) return;
        // The agent number is passed on as given, with no empty check, and a new model is built
        // for each call.
        new NewHappyGiveListModel(view).query(mAgentNo, new ApiCallbacks.ResultCallback<List<NewHappyGiveInfo>>() {
            @Override
            public void onError(String tag, String msg) {
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, List<NewHappyGiveInfo> newHappyGiveInfos) {
                view.showGiveInfos(newHappyGiveInfos);
            }
        });
    }
}
