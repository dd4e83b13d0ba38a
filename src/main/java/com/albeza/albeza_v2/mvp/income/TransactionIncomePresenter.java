/*
 * Loads one page of transaction income through TransactionIncomeModel with the given pageNo,
 * pageSize and select_type, and delivers the page data to
 * TransactionIncomeView.showTransactionIncome or the error text to showError.
 */
package com.albeza.albeza_v2.mvp.income;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.TransactionIncomeInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.model.income.TransactionIncomeModel;
import com.albeza.albeza_v2.mvp.PresenterContracts.TransactionIncome;

/**
 * Description: 交易收益业务处理
 */
public class TransactionIncomePresenter extends BasePresenter<TransactionIncomeView>
    implements TransactionIncome{

    private TransactionIncomeModel incomeModel;


    @Override
    public void loadTransactionIncome(int pageNo, int pageSize, String select_type) {
        if(!isViewAttached()){
            return;
        }

        // Neither callback touches the loading indicator, and the paging arguments are not
        // range-checked here; a pageNo of 0 is passed to the model as is.
        incomeModel = new TransactionIncomeModel(view);
        incomeModel.request(pageNo, pageSize, select_type,
            new ApiCallbacks.ResultCallback<TransactionIncomeInfo.DataBean>() {

                @Override
                public void onError(String errorCode, String errorMsg) {
                    view.showError(errorMsg);
                }

                @Override
                public void onSuccess(String errorCode, TransactionIncomeInfo.DataBean result) {
                    view.showTransactionIncome(result);
                }
            });
    }
}
