/*
 * Sends a give sub-info object to be checked, then returns the check result or the error text to
 * an attached GiveSubCheckView.
 */
package com.albeza.albeza_v2.agent.detail;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.NewHappyGiveSubCheckResult;
import com.albeza.albeza_v2.bean.NewHappyGiveSubInfo;
import com.albeza.albeza_v2.agent.api.NewHappyGiveSubCheckModel;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.contract.ResultCallbacks.GiveSubCheckActions;

public class GiveSubCheckPresenter extends BasePresenter<GiveSubCheckView> implements GiveSubCheckActions {

    @Override
    public void checkSubInfo(NewHappyGiveSubInfo mSubInfo) {
        if (!isViewAttached()) return;
        // A new model is built per call and the sub-info object is passed on unchanged; no loading
        // indicator is shown or hidden, so the view gets only the result or the error.
        new NewHappyGiveSubCheckModel(view).submit(mSubInfo, new ApiCallbacks.ResultCallback<NewHappyGiveSubCheckResult>() {
            @Override
            public void onError(String tag, String msg) {
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, NewHappyGiveSubCheckResult newHappyGiveSubCheckResult) {
                view.showCheckResult(newHappyGiveSubCheckResult);
            }
        });
    }
}
