/*
 * Requests the CJTParams data through CjtParamsModel and passes it to CjtParamsView.showCjtParams.
 * Here the model is built before showLoading, and each callback shows its result or error first
 * and hides the loading indicator afterwards.
 */
package com.albeza.albeza_v2.mvp.income;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.CJTParams;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.model.income.CjtParamsModel;
import com.albeza.albeza_v2.mvp.PresenterContracts.CjtParams;

/**
 * Description: 缴税通接口处理
 */
public class CjtParamsPresenter extends BasePresenter<CjtParamsView> implements CjtParams {

    private CjtParamsModel cjtModel;

    @Override
    public void loadCjtParams() {
        if(!isViewAttached()){
            return;
        }

        cjtModel = new CjtParamsModel(view);
        view.showLoading();
        cjtModel.request(new ApiCallbacks.ResultCallback<CJTParams.DataBean>() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                view.showError(errorMsg);
                view.hideLoading();
            }

            @Override
            public void onSuccess(String errorCode, CJTParams.DataBean info) {
                view.showCjtParams(info);
                view.hideLoading();
            }
        });
    }
}
