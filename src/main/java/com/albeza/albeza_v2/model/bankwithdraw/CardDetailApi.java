/*
 * Sends a cash password to the server for checking and reports the string reply, or the error
 * message, to the callback.
 */
package com.albeza.albeza_v2.model.bankwithdraw;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.model.ResultRequests;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

/**
 * 校验提现密码（加密后的密码）
 */
public class CardDetailApi extends BasePresenter {

    public CardDetailApi(LoadingView mView) {
        super(mView);
    }

    public void query(String cashPassword, ApiCallbacks.ResultCallback<String> callback) {
        // The key is written into the inherited params map before ResultRequests checks the view,
        // so it stays set even when that check throws.
        params.put("cashPassword", cashPassword);
        ResultRequests.deliver(mView, mTag, "handleCashPassword",
                getApiService().handleCashPassword(params), callback);
    }
}
