/*
 * Loads the give sub-info for one agent number and activity type number, showing a loading
 * indicator while the request runs.
 */
package com.albeza.albeza_v2.agent.detail;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.NewHappyGiveSubInfo;
import com.albeza.albeza_v2.agent.api.NewHappyGiveSubModel;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.contract.ResultCallbacks.GiveSubActions;

public class GiveSubPresenter extends BasePresenter<GiveSubView> implements GiveSubActions {
    @Override
    public void loadSubInfo(String mAgentNo, String mActivityTypeNo) {
        if (!isViewAttached()) return;
        // Loading starts before the request, and each callback hides it before showing the result
        // or the error, so the indicator ends on either outcome.
        view.showLoading();
        new NewHappyGiveSubModel(view).query(mAgentNo, mActivityTypeNo, new ApiCallbacks.ResultCallback<NewHappyGiveSubInfo>() {
            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, NewHappyGiveSubInfo newHappyGiveSubInfo) {
                view.hideLoading();
                view.showSubInfo(newHappyGiveSubInfo);
            }
        });
    }
}
