/*
 * Runs a data query for an agent number and query scope and shows the ActDataQueryInfo result in
 * the attached ActDataQueryView. queryData shows loading, creates a new ActDataTypeModel from the
 * view alone with no tag, and calls submit. On either reply it hides loading before showing the
 * error or the result.
 */
package com.albeza.albeza_v2.statistics;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ActDataQueryInfo;
import com.albeza.albeza_v2.model.activitydata.ActDataTypeModel;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.contract.ResultCallbacks;

public class ActDataQueryPresenter extends BasePresenter<ActDataQueryView> implements ResultCallbacks.ActDataQueryContract {
    private ActDataTypeModel queryModel;

    @Override
    public void queryData(@NonNull String agentNo, @NonNull String queryScope) {
        if (!isViewAttached())
            return;
        view.showLoading();
        queryModel = new ActDataTypeModel(view);
        queryModel.submit(agentNo, queryScope, new ApiCallbacks.ResultCallback<ActDataQueryInfo>() {
            @Override
            public void onError(String tag, String errorMsg) {
                view.hideLoading();
                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(String tag, ActDataQueryInfo obj) {
                view.hideLoading();
                view.showQueryResult(obj);
            }
        });

    }

}
