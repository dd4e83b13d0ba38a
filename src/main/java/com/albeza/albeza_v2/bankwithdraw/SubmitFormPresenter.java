/*
 * Submits a form given as a parameter map, with a loading indicator, and passes the response
 * string or the error text to an attached SubmitFormView.
 */
package com.albeza.albeza_v2.bankwithdraw;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.model.bankwithdraw.SubmitFormApi;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.contract.SubmitFormActions;

import java.util.Map;

/**
 * 提交表单
 */

public class SubmitFormPresenter extends BasePresenter<SubmitFormView> implements SubmitFormActions {

    /**
     * Holds the latest request; each submit replaces it with a new model.
     */
    private SubmitFormApi submitFormRequest;

    @Override
    public void submitForm(Map<String, Object> mParams) {
        if (!isViewAttached()) return;
        // Shown before the map is sent unchanged; both callbacks hide it before reporting, so it
        // ends on either outcome.
        view.showLoading();
        submitFormRequest = new SubmitFormApi(view);
        submitFormRequest.submit(mParams, new ApiCallbacks.ResultCallback<String>() {
            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, String data) {
                view.hideLoading();
                view.showSubmitResult(data);
            }
        });
    }
}
