package com.albeza.albeza_v2.agent.manage;

import androidx.annotation.h0;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.contract.ResultCallbacks;
import com.albeza.albeza_v2.api.callback.ApiCallbacks;

/**
 * Checks an account card value and passes the raw result string to the view.
 */
public final class AccountCardCheckPresenter extends BasePresenter<AccountCardCheckView> implements ResultCallbacks.AccountCardCheck {

    private com.albeza.albeza_v2.agent.CheckAgentCardModel request;

    @Override
    public void checkAccountCard(@h0 String accountCard) {
        if (!isViewAttached()) return;

        view.showLoading();

        request = new com.albeza.albeza_v2.agent.CheckAgentCardModel(view);
        // The result string is forwarded as received; the view has to interpret it.
        request.verifyCode(accountCard, new ApiCallbacks.ResultCallback<String>() {

            @Override
            public void onFailure(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSucceed(String tag, String result) {
                view.hideLoading();
                view.onCheckResult(result);
            }
        });
    }
}
