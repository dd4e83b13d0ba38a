/*
 * Requests one page of transaction income and passes the result to the caller's callback, with
 * getSuperPushIncome as the request name.
 */
package com.albeza.albeza_v2.model.income;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.TransactionIncomeInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.model.ResultRequests;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

/**
 * 超级推交易收益，按页
 */
public class TransactionIncomeModel extends BasePresenter {

    public TransactionIncomeModel(LoadingView mView) {
        super(mView);
    }

    /**
     * pageNo, pageSize and select_type are put into the inherited params map under the same keys
     * on every call, then the request is built from that map.
     */
    public void request(int pageNo, int pageSize, String select_type, ApiCallbacks.ResultCallback<TransactionIncomeInfo.DataBean> callback) {
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("select_type", select_type);
        ResultRequests.deliver(mView, mTag, "getSuperPushIncome",
                getApiService().getSuperPushIncome(params), callback);
    }
}
