/*
 * Submits a business list string and a type to CheckRateInfoModel for rate checking and delivers
 * the RateErrorTipMsgTotal to FilterMultiRateView.onFilterMultiRate. The loading indicator wraps
 * the request and is hidden before either outcome reaches the view.
 */
package com.albeza.albeza_v2.agent.manage;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.RateErrorTipMsgTotal;
import com.albeza.albeza_v2.agent.CheckRateInfoModel;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.PresenterContracts.FilterMultiRate;

/**
 * Description: 校验多业务费率接口,批量接收数据
 */
public final class MultiRatePresenter2 extends BasePresenter<FilterMultiRateView>
    implements FilterMultiRate{

    private CheckRateInfoModel rateModel;

    @Override
    public void filterMultiRate(@NonNull String bpList, @NonNull String type) {
        if(!isViewAttached()){
            return;
        }

        // Neither bpList nor type is validated; both are forwarded unchanged, and a new model
        // replaces rateModel on each call.
        view.showLoading();
        rateModel = new CheckRateInfoModel(view);
        rateModel.receive(bpList, type, new ApiCallbacks.ResultCallback<RateErrorTipMsgTotal>() {

            @Override
            public void onError(String errorCode, String errorMsg) {
                view.hideLoading();
                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(String errorCode, RateErrorTipMsgTotal result) {
                view.hideLoading();
                view.onFilterMultiRate(result);
            }
        });
    }
}
