/*
 * Loads one page of corporate account opening banks. The page number goes to the call as a
 * separate argument and the caller's filters go in params. Results arrive through deliverCoded, so
 * the callback also gets the server code and the row total.
 */
package com.albeza.albeza_v2.model.bankwithdraw;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.ChooseBanksRsBean;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.model.ResultRequests;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.List;
import java.util.Map;

/**
 * 对公账户的开户银行（大额行）列表，按页查询
 */
public class ChooseBankApi extends BasePresenter {

    public ChooseBankApi(LoadingView mView) {
        super(mView);
    }

    public void query(int pageNo, Map<String, Object> mParams, ApiCallbacks.CodedResultCallback<List<ChooseBanksRsBean.DataBean>> callback) {
        // The caller's entries are merged into params without clearing it first. The page number
        // is passed as a string, so 3 becomes "3".
        params.putAll(mParams);
        ResultRequests.deliverCoded(mView, mTag, "getCorporateBankCnapsList",
                getApiService().getCorporateBankCnapsList(String.valueOf(pageNo), params), callback);
    }
}
