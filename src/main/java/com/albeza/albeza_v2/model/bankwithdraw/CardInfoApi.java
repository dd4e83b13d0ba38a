/*
 * Marks one settlement card as the default withdrawal account and reports the server's string
 * reply, or the error message, to the callback.
 */
package com.albeza.albeza_v2.model.bankwithdraw;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.model.ResultRequests;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

/**
 * 设置默认提现账户
 */
public class CardInfoApi extends BasePresenter {

    public CardInfoApi(LoadingView mView) {
        super(mView);
    }

    public void query(String cardId, ApiCallbacks.ResultCallback<String> callback) {
        // The card id is sent under the key "id" and overwrites any earlier value for that key in
        // params.
        params.put("id", cardId);
        ResultRequests.deliver(mView, mTag, "setDefaultSettleCard",
                getApiService().setDefaultSettleCard(params), callback);
    }
}
