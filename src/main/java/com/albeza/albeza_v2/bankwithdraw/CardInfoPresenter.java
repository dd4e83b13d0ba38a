/*
 * Looks up information for one card ID and passes the returned string or the error text to an
 * attached CardInfoView.
 */
package com.albeza.albeza_v2.bankwithdraw;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.model.bankwithdraw.CardInfoApi;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.contract.CardInfoActions;

public class CardInfoPresenter extends BasePresenter<CardInfoView> implements CardInfoActions {

    /**
     * Holds the latest request; each query replaces it with a new model.
     */
    private CardInfoApi cardInfoRequest;

    @Override
    public void queryCardInfo(@NonNull String cardId) {
        if (!isViewAttached()) return;
        cardInfoRequest = new CardInfoApi(view);
        // The card ID goes to the model unchanged, and the result reaches the view as the raw
        // string.
        cardInfoRequest.query(cardId, new ApiCallbacks.ResultCallback<String>() {

            @Override
            public void onError(String tag, String msg) {
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, String data) {
                view.showCardInfo(data);
            }
        });
    }
}
