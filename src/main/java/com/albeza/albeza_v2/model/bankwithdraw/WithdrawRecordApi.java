/*
 * Queries one page of the agent's withdrawal records. The page number and page size are passed as
 * strings, and optional filters are merged into params.
 */
package com.albeza.albeza_v2.model.bankwithdraw;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.WithdrawRecordInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.model.ResultRequests;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

/**
 * 查询代理商提现记录，按页
 */
public class WithdrawRecordApi extends BasePresenter {

    public WithdrawRecordApi(LoadingView mView) {
        super(mView);
    }

    /**
     * pageNo and pageSize become strings, so 2 and 20 are sent as "2" and "20".
     */
    public void query(int pageNo, int pageSize, Map<String, Object> mParams, ApiCallbacks.ResultCallback<WithdrawRecordInfo.DataBean> callback) {
        // mParams may be null. In that case no filters are merged and only what params already
        // holds is sent.
        if (mParams != null) {
            params.putAll(mParams);
        }
        ResultRequests.deliver(mView, mTag, "queryWithdrawRecordList",
                getApiService().queryWithdrawRecordList(String.valueOf(pageNo), String.valueOf(pageSize), params), callback);
    }
}
