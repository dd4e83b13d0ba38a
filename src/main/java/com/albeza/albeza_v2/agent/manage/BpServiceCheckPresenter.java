/*
 * Sends a business-channel list string to CheckBpServiceModel for checking and passes the returned
 * ErrorTipMsgTotal to BpServiceCheckView.onCheckbpService, or the error text to showError, hiding
 * the loading indicator first in both cases.
 */
package com.albeza.albeza_v2.agent.manage;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.agent.CheckBpServiceModel;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.PresenterContracts.CheckBpService;

public final class BpServiceCheckPresenter extends BasePresenter<BpServiceCheckView>
    implements CheckBpService{

    private CheckBpServiceModel bpCheckModel;

    @Override
    public void checkBpService(@NonNull String bpList) {
        if(!isViewAttached()){
            return;
        }

        // Unlike the modify presenters, bpList is not checked for emptiness, so "" goes straight
        // to the model.
        view.showLoading();
        // A new model bound to the view replaces bpCheckModel on every call.
        bpCheckModel = new CheckBpServiceModel(view);
        bpCheckModel.transfer(bpList, new ApiCallbacks.ResultCallback<ErrorTipMsgTotal>() {

            @Override
            public void onError(String errorCode, String errorMsg) {
                view.hideLoading();
                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(String errorCode, ErrorTipMsgTotal result) {
                view.hideLoading();
                view.onCheckbpService(result);
            }
        });
    }
}
