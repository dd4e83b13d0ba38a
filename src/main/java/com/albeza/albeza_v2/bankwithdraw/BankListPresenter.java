/*
 * Loads the list of banks and passes the bank info list from the returned data bean to an attached
 * BankListView.
 */
package com.albeza.albeza_v2.bankwithdraw;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.BankListInfo;
import com.albeza.albeza_v2.model.bankwithdraw.BankListApi;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.contract.BankListActions;

public class BankListPresenter extends BasePresenter<BankListView> implements BankListActions {

    /**
     * Holds the latest request; each call replaces it with a new model.
     */
    private BankListApi bankListRequest;

    @Override
    public void loadBankList() {
        if (!isViewAttached()) return;
        bankListRequest = new BankListApi(view);
        bankListRequest.query(new ApiCallbacks.ResultCallback<BankListInfo.DataBean>() {

            @Override
            public void onError(String tag, String msg) {
                // On failure the view is told the load finished before the error is shown; on
                // success only showBankList is called, with the list taken out of the data bean.
                view.onBankListLoadFinished();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, BankListInfo.DataBean dataBean) {
                view.showBankList(dataBean.getBankInfoList());
            }
        });
    }
}
