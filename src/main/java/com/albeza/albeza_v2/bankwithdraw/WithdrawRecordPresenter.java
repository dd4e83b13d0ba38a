/*
 * Loads one page of withdraw records from a page number, page size and parameter map, with a
 * loading indicator, and passes the data bean or the error text to an attached WithdrawRecordView.
 */
package com.albeza.albeza_v2.bankwithdraw;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.WithdrawRecordInfo;
import com.albeza.albeza_v2.model.bankwithdraw.WithdrawRecordApi;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.contract.WithdrawRecordActions;

import java.util.Map;

public class WithdrawRecordPresenter extends BasePresenter<WithdrawRecordView> implements WithdrawRecordActions {

    /**
     * Holds the latest request; each load replaces it with a new model.
     */
    private WithdrawRecordApi recordRequest;

    @Override
    public void loadWithdrawRecords(@NonNull int pageNo, @NonNull int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) return;
        // Shown before the paging values and map go to the model unchanged; both callbacks hide it
        // before passing on the record bean or the error.
        view.showLoading();
        recordRequest = new WithdrawRecordApi(view);
        recordRequest.query(pageNo, pageSize, mParams, new ApiCallbacks.ResultCallback<WithdrawRecordInfo.DataBean>() {
            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, WithdrawRecordInfo.DataBean data) {
                view.hideLoading();
                view.showWithdrawRecords(data);
            }
        });
    }
}
