/*
 * Fetches the list of business products through BusinessProductModel and shows it in
 * BusinessProductView, or shows the error text on failure. The loading indicator is shown before
 * the request and hidden before either result is displayed.
 */
package com.albeza.albeza_v2.mvp.businessproduct;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.BusinessProductInfo;
import com.albeza.albeza_v2.model.businessproduct.BusinessProductModel;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.PresenterContracts.BusinessProducts;

import java.util.List;

/**
 * Description: 功能业务产品业务处理及接收侧
 */
public class BusinessProductPresenter extends BasePresenter<BusinessProductView> implements BusinessProducts {

    /**
     * 请求标识
     */
    private static final String TAG = "BusinessProductPresenter";

    private BusinessProductModel productModel;

    @Override
    public void loadBusinessProducts() {
        // Returning here when no view is attached keeps the request from being sent, since both
        // callbacks below write to view.
        if(!isViewAttached()){
            return;
        }

        view.showLoading();
        // TAG is handed to the model together with the view; a new model replaces productModel on
        // every load.
        productModel = new BusinessProductModel(TAG, view);
        productModel.batch(new ApiCallbacks.ResultCallback<List<BusinessProductInfo.DataBean>>() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                view.hideLoading();
                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(String errorCode, List<BusinessProductInfo.DataBean> result) {
                view.hideLoading();
                view.showBusinessProducts(result);
            }
        });
    }
}
