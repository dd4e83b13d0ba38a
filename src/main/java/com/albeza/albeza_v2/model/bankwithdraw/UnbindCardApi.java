/*
 * Removes one settlement account by id and passes the resulting UnbindSettleCardInfo, or the error
 * message, to the callback.
 */
package com.albeza.albeza_v2.model.bankwithdraw;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.UnbindSettleCardInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.model.ResultRequests;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

/**
 * 删除结算账户
 */
public class UnbindCardApi extends BasePresenter {

    public UnbindCardApi(LoadingView mView) {
        super(mView);
    }

    public void unbind(String cardId, ApiCallbacks.ResultCallback<UnbindSettleCardInfo> callback) {
        // The id is put into params before ResultRequests.deliver validates the view, so it stays
        // in the map even if that check throws.
        params.put("id", cardId);
        ResultRequests.deliver(mView, mTag, "removeSettleCard",
                getApiService().removeSettleCard(params), callback);
    }
}
