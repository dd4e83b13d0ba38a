/*
 * Unbinds the card with a given ID and shows the message from the returned result, or the error
 * text, on an attached UnbindCardView.
 */
package com.albeza.albeza_v2.bankwithdraw;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.UnbindSettleCardInfo;
import com.albeza.albeza_v2.model.bankwithdraw.UnbindCardApi;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.contract.UnbindCardActions;

public class UnbindCardPresenter extends BasePresenter<UnbindCardView> implements UnbindCardActions {

    /**
     * Holds the latest request; each unbind call replaces it with a new model.
     */
    private UnbindCardApi unbindRequest;


    @Override
    public void unbindCard(@NonNull String cardId) {
        if (!isViewAttached()) return;
        unbindRequest = new UnbindCardApi(view);
        unbindRequest.unbind(cardId, new ApiCallbacks.ResultCallback<UnbindSettleCardInfo>() {
            @Override
            public void onError(String tag, String msg) {
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, UnbindSettleCardInfo data) {
                // Only the message text of the result bean reaches the view.
                view.showUnbindMessage(data.getMessage());
            }
        });
    }
}
