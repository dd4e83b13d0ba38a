/*
 * Sends an account card value for checking and reports the outcome to an attached
 * AccountCardCheckView. checkAccountCard shows loading and builds a fresh request bound to the
 * view. Both callbacks hide loading, then pass on either the error message or the raw result
 * string.
 */
package com.albeza.albeza_v2.agent.manage;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.contract.ResultCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;

public final class AccountCardCheckPresenter extends BasePresenter<AccountCardCheckView> implements ResultCallbacks.AccountCardCheck {

    private com.albeza.albeza_v2.agent.CheckAgentCardModel request;

    @Override
    public void checkAccountCard(@NonNull String accountCard) {
        // Returns silently when no view is attached, so nothing is shown and no request is sent.
        if (!isViewAttached()) return;

        view.showLoading();

        request = new com.albeza.albeza_v2.agent.CheckAgentCardModel(view);
        request.verifyCode(accountCard, new ApiCallbacks.ResultCallback<String>() {

            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, String result) {
                view.hideLoading();
                view.onCheckResult(result);
            }
        });
    }
}
