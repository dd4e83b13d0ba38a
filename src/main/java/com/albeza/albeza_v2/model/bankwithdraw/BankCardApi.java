/*
 * Fetches the agent's settlement card list and hands it to a ResultCallback through
 * ResultRequests.deliver, tagged with this presenter's mTag.
 */
package com.albeza.albeza_v2.model.bankwithdraw;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.model.ResultRequests;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.List;

/**
 * 查询代理商的结算卡列表
 */
public class BankCardApi extends BasePresenter {

    public BankCardApi(LoadingView mView) {
        super(mView);
    }

    /**
     * The endpoint string passed along only labels the null-view exception message.
     */
    public void query(ApiCallbacks.ResultCallback<List<BankCardInfo.DataBean>> callback) {
        ResultRequests.deliver(mView, mTag, "getSettlementCardList",
                getApiService().getSettlementCardList(), callback);
    }
}
