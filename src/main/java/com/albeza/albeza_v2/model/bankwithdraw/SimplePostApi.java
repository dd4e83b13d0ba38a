/*
 * Asks whether the agent may still add a settlement card, sending no parameters, and passes the
 * server's string reply to the callback.
 */
package com.albeza.albeza_v2.model.bankwithdraw;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.model.ResultRequests;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

/**
 * 查询代理商是否还能继续添加结算卡
 */
public class SimplePostApi extends BasePresenter {

    public SimplePostApi(LoadingView mView) {
        super(mView);
    }

    /**
     * Each call issues one fresh request, and the tag handed to the callback is this presenter's
     * mTag.
     */
    public void send(ApiCallbacks.ResultCallback<String> callback) {
        ResultRequests.deliver(mView, mTag, "canSaveSettleCard",
                getApiService().canSaveSettleCard(), callback);
    }
}
