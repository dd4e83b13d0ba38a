/*
 * Submits a withdrawal of a money amount to one card, together with the select type and password,
 * and passes the server's string reply to the callback.
 */
package com.albeza.albeza_v2.model.bankwithdraw;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.model.ResultRequests;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

/**
 * 提现
 */
public class WithdrawSubmitApi extends BasePresenter {

    public WithdrawSubmitApi(LoadingView mView) {
        super(mView);
    }

    public void submit(String cardId, String select_type, String password, String money, ApiCallbacks.ResultCallback<String> callback) {
        // All four values are strings put straight into params with no validation, so the amount
        // format and the password handling are left to the caller.
        params.put("cardId", cardId);
        params.put("select_type", select_type);
        params.put("password", password);
        params.put("money", money);
        ResultRequests.deliver(mView, mTag, "withdrawDeposit",
                getApiService().withdrawDeposit(params), callback);
    }
}
