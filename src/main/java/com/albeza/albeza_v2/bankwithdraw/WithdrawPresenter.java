/*
 * Drives the withdraw screen with three separate requests: cash info for a selection type, one
 * card's detail, and the withdraw submission. Each method returns early without an attached view,
 * replaces its own request field with a new model, and forwards results to WithdrawView. Only
 * submission shows a loading indicator, and only submission reports failure through its own method
 * rather than showError.
 */
package com.albeza.albeza_v2.bankwithdraw;

import android.util.Log;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.WithdrawCashInfo;
import com.albeza.albeza_v2.constants.annotation.ParamName;
import com.albeza.albeza_v2.model.bankwithdraw.CardDetailApi;
import com.albeza.albeza_v2.model.bankwithdraw.WithdrawCashApi;
import com.albeza.albeza_v2.model.bankwithdraw.WithdrawSubmitApi;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.contract.WithdrawActions;

/**
 * 提现
 */
public class WithdrawPresenter extends BasePresenter<WithdrawView> implements WithdrawActions {

    /**
     * Each field holds the latest request of its kind; the three do not depend on each other, and
     * no order of calls is required.
     */
    private CardDetailApi cardDetailRequest;
    private WithdrawCashApi cashInfoRequest;
    private WithdrawSubmitApi submitRequest;

    @Override
    public void loadWithdrawInfo(@ParamName String select_type) {
        if (!isViewAttached()) return;
        cashInfoRequest = new WithdrawCashApi(view);
        Log.d("select_type", select_type);
        cashInfoRequest.query(select_type, new ApiCallbacks.ResultCallback<WithdrawCashInfo>() {
            @Override
            public void onError(String tag, String msg) {
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, WithdrawCashInfo data) {
                view.showCashInfo(data);
            }
        });

    }

    @Override
    public void loadCardDetail(@NonNull final String cardId) {
        if (!isViewAttached()) return;
        cardDetailRequest = new CardDetailApi(view);
        cardDetailRequest.query(cardId, new ApiCallbacks.ResultCallback<String>() {
            @Override
            public void onError(String tag, String msg) {
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, String data) {
                view.showCardDetail(data, cardId);
            }
        });
    }

    @Override
    public void submitWithdraw(@ParamName String cardId, String select_type, String password, String money) {
        if (!isViewAttached()) return;

        // Shown before sending card ID, selection type, password and amount; both callbacks hide
        // it before reporting.
        view.showLoading();
        submitRequest = new WithdrawSubmitApi(view);
        submitRequest.submit(cardId, select_type, password, money, new ApiCallbacks.ResultCallback<String>() {
            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                // Failure goes to showWithdrawFailure instead of showError, so the view can handle
                // a failed withdrawal apart from other errors.
                view.showWithdrawFailure(msg);
            }

            @Override
            public void onSuccess(String tag, String data) {
                view.hideLoading();
                view.showWithdrawSuccess(data);
            }
        });
    }
}
