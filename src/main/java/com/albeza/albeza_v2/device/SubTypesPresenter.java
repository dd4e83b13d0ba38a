/*
 * Loads the full list of subtypes, with no parameters, and passes it to the attached SubTypesView.
 * loadSubTypes shows loading and creates a new SubTypesModel tagged with its class name. On reply
 * it hides loading before showing either the error message or the list of ActSubTypesInfo.DataBean
 * items.
 */
package com.albeza.albeza_v2.device;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ActSubTypesInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.model.device.SubTypesModel;
import com.albeza.albeza_v2.contract.ResultCallbacks;

import java.util.List;

public class SubTypesPresenter extends BasePresenter<SubTypesView> implements ResultCallbacks.SubTypesContract {
    private SubTypesModel subTypesModel;

    /**
     * Returns before touching the view when isViewAttached() reports false.
     */
    @Override
    public void loadSubTypes() {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        subTypesModel = new SubTypesModel(SubTypesModel.class.getSimpleName(), view);
        subTypesModel.loadSubTypes(new ApiCallbacks.ResultCallback<List<ActSubTypesInfo.DataBean>>() {

            @Override
            public void onError(String tag, String errorMsg) {
                view.hideLoading();
                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(String tag, List<ActSubTypesInfo.DataBean> obj) {
                view.hideLoading();
                view.showSubTypes(obj);
            }
        });
    }
}
