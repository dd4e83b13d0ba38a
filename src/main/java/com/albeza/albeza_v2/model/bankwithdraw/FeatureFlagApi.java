/*
 * Asks the server for one Boolean switch and passes it to the callback, or the error message on
 * failure.
 */
package com.albeza.albeza_v2.model.bankwithdraw;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.model.ResultRequests;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

/**
 * 功能开关：非对公提现选择对公账户时是否允许
 */
public class FeatureFlagApi extends BasePresenter {

    public FeatureFlagApi(LoadingView mView) {
        super(mView);
    }

    /**
     * No parameters are sent, and the Boolean arrives as the callback's data argument.
     */
    public void query(ApiCallbacks.ResultCallback<Boolean> callback) {
        ResultRequests.deliver(mView, mTag, "getFunctionSwitch",
                getApiService().getFunctionSwitch(), callback);
    }
}
