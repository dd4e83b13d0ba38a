/*
 * Submits a caller-built form that adds a settlement card and reports the server's string reply,
 * or the error message, to the callback.
 */
package com.albeza.albeza_v2.model.bankwithdraw;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.model.ResultRequests;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

/**
 * 添加结算卡
 */
public class SubmitFormApi extends BasePresenter {

    public SubmitFormApi(LoadingView mView) {
        super(mView);
    }

    public void submit(Map<String, Object> mParams, ApiCallbacks.ResultCallback<String> callback) {
        // All form fields come from mParams. They are merged into params, overwriting any keys of
        // the same name, before the request is built.
        params.putAll(mParams);
        ResultRequests.deliver(mView, mTag, "saveAgentSettleCard",
                getApiService().saveAgentSettleCard(params), callback);
    }
}
