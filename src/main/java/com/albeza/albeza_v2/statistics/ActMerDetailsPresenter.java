/*
 * Queries details described by a caller-built parameter map and shows the ActMerDetailsInfo result
 * in the attached ActMerDetailsView. Each call shows loading, builds a new ActMerDetailsModel from
 * the view, and calls find. Whichever callback fires hides loading first, then shows the error
 * message or the details.
 */
package com.albeza.albeza_v2.statistics;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ActMerDetailsInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.model.activitydata.ActMerDetailsModel;
import com.albeza.albeza_v2.contract.ResultCallbacks;

import java.util.Map;

public class ActMerDetailsPresenter extends BasePresenter<ActMerDetailsView> implements ResultCallbacks.ActMerDetailsContract {
    private ActMerDetailsModel merDetailsModel;

    @Override
    public void queryMerDetails(@NonNull Map<String, Object> params) {
        if (!isViewAttached())
            return;
        view.showLoading();
        // The field keeps only the model of the most recent call.
        merDetailsModel = new ActMerDetailsModel(view);
        merDetailsModel.find(params, new ApiCallbacks.ResultCallback<ActMerDetailsInfo>() {
            @Override
            public void onError(String tag, String errorMsg) {
                view.hideLoading();
                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(String tag, ActMerDetailsInfo result) {
                view.hideLoading();
                view.showMerDetails(result);
            }
        });

    }


}
