/*
 * Fetches the current agent's promotion code parameters and passes the DataBean, or the error
 * message, to the callback via ResultRequests.deliver.
 */
package com.albeza.albeza_v2.model.income;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.CJTParams;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.model.ResultRequests;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

/**
 * 当前代理商的推广码参数（海报图、保存链接、分享链接）
 */
public class CjtParamsModel extends BasePresenter {

    public CjtParamsModel(LoadingView mView) {
        super(mView);
    }

    /**
     * The platform string "android" is fixed, so every call sends the same argument.
     */
    public void request(ApiCallbacks.ResultCallback<CJTParams.DataBean> callback) {
        ResultRequests.deliver(mView, mTag, "getCjtParams",
                getApiService().getCjtParams("android"), callback);
    }
}
