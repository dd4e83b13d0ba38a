/*
 * Loads the list of bank cards, with a loading indicator around the request, and passes the card
 * list or the error text to an attached BankCardView.
 */
package com.albeza.albeza_v2.bankwithdraw;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2.model.bankwithdraw.BankCardApi;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.contract.BankCardActions;

import java.util.List;

public class BankCardPresenter extends BasePresenter<BankCardView> implements BankCardActions {

    /**
     * Holds the latest request; each call replaces it with a new model built around the view.
     */
    private BankCardApi bankCardRequest;

    @Override
    public void loadBankCards() {
        if (!isViewAttached()) return;
        // Shown before the request; both callbacks hide it first, then report the cards or the
        // error.
        view.showLoading();
        bankCardRequest = new BankCardApi(view);
        bankCardRequest.query(new ApiCallbacks.ResultCallback<List<BankCardInfo.DataBean>>() {
            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, List<BankCardInfo.DataBean> data) {
                view.hideLoading();
                view.showBankCards(data);
            }
        });
    }
}
