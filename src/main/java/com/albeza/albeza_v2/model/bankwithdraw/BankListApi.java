/*
 * Requests the bank list with no parameters and passes the DataBean result, or the error message,
 * to the callback via ResultRequests.deliver.
 */
package com.albeza.albeza_v2.model.bankwithdraw;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.BankListInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.model.ResultRequests;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

/**
 * 获取银行列表（银行编码、图标、背景图）
 */
public class BankListApi extends BasePresenter {

    public BankListApi(LoadingView mView) {
        super(mView);
    }

    /**
     * Takes no argument besides the callback, so every call sends the same request.
     */
    public void query(ApiCallbacks.ResultCallback<BankListInfo.DataBean> callback) {
        ResultRequests.deliver(mView, mTag, "getBankInfoList",
                getApiService().getBankInfoList(), callback);
    }
}
