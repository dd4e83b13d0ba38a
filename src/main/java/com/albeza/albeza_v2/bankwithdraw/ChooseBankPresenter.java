package com.albeza.albeza_v2.bankwithdraw;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ChooseBanksRsBean;
import com.albeza.albeza_v2.model.bankwithdraw.ChooseBankApi;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.contract.ChooseBankActions;

import java.util.List;
import java.util.Map;

/**
 * Loads one page of banks for selection using a page number and a parameter map, with a loading
 * indicator, and passes the returned rows or the error text to an attached ChooseBankView.
 */
public class ChooseBankPresenter extends BasePresenter<ChooseBankView> implements ChooseBankActions {

    private static final String TAG = "ChooseBankPresenter";

    /**
     * Holds the latest request; each load replaces it with a new model.
     */
    private ChooseBankApi chooseBankRequest;

    @Override
    public void loadBanks(@NonNull int pageNo, Map<String, Object> mParams) {
        if (!isViewAttached()) return;
        view.showLoading();
        chooseBankRequest = new ChooseBankApi(view);
        // The coded callback also supplies a status code, and on success a total count; only the
        // rows are forwarded, so the code and total stop here, and both outcomes hide the loading
        // indicator before reporting.
        chooseBankRequest.query(pageNo, mParams, new ApiCallbacks.CodedResultCallback<List<ChooseBanksRsBean.DataBean>>() {

            @Override
            public void onError(String tag, int code, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, int code, List<ChooseBanksRsBean.DataBean> rows, int total) {
                view.hideLoading();
                view.showBanks(rows);
            }
        });
    }
}
