/*
 * Packs the four card elements into one JSON string and passes it to
 * CheckAgentCardModel.verifyCode. The outcome goes back to the SubmitInfoView, with the loading
 * indicator wrapped around the call.
 */
package com.albeza.albeza_v2.mvp.settle;

import com.albeza.albeza_v2.agent.CheckAgentCardModel;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.google.gson.JsonObject;

/**
 * 校验结算卡四要素：户名、卡号、身份证号、银行预留手机号（与开下级的结算卡校验同一请求）
 */
public class SubmitInfoPresenter extends BasePresenter<SubmitInfoView> {

    public void submit(String accountName, String accountNo, String idCardNo, String bankMobileNo) {
        if (!isViewAttached()) {
            return;
        }
        JsonObject card = new JsonObject();
        card.addProperty("accountName", accountName);
        card.addProperty("accountNo", accountNo);
        card.addProperty("idCardNo", idCardNo);
        // The bank-reserved phone is sent under the key accountPhone. The values are not validated
        // here, and Gson turns a null argument into a JSON null.
        card.addProperty("accountPhone", bankMobileNo);
        view.showLoading();
        new CheckAgentCardModel(view).verifyCode(card.toString(), new ApiCallbacks.ResultCallback<String>() {
            @Override
            public void onError(String tag, String msg) {
                // Both paths call hideLoading first, so the indicator is gone before the error or
                // success callback runs.
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, String result) {
                view.hideLoading();
                view.onSubmitSuccess(result);
            }
        });
    }
}
