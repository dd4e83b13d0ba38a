/*
 * Fetches the withdrawal page data for one select_type and passes the WithdrawCashInfo result, or
 * the error message, to the callback.
 */
package com.albeza.albeza_v2.model.bankwithdraw;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.WithdrawCashInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.model.ResultRequests;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

/**
 * 提现页数据：可提现余额、冻结金额、手续费规则、提现时间
 */
public class WithdrawCashApi extends BasePresenter {

    public WithdrawCashApi(LoadingView mView) {
        super(mView);
    }

    public void query(String select_type, ApiCallbacks.ResultCallback<WithdrawCashInfo> callback) {
        // select_type is stored unchanged under the same key, and no value or null check is made
        // here.
        params.put("select_type", select_type);
        ResultRequests.deliver(mView, mTag, "getWithdrawCashInfo",
                getApiService().getWithdrawCashInfo(params), callback);
    }
}
