/*
 * Loads the business products and passes them to a FilterDataView. The request sends an empty
 * parameter map, shows no loading indicator and only runs while a view is attached. Failures reach
 * showError with the returned message.
 */
package com.albeza.albeza_v2.presenter.product;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.ProductInfo;
import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 查询代理商可用的业务产品
 */
public class ProductPresenter extends BasePresenter<FilterDataView> {

    public void loadProducts() {
        if (!isViewAttached()) {
            return;
        }
        // A new empty HashMap is sent on each call, so no filter values go to listBusinessProduct.
        ApiManager.getInstance().getApiService().listBusinessProduct(new HashMap<>())
                .compose(RxSchedulers.<Result<List<ProductInfo>>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<List<ProductInfo>>>bindAutoDispose())
                .subscribe(new BaseObserver<List<ProductInfo>>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<ProductInfo> data, int count) {
                        // Null becomes an empty ArrayList, so onProductsLoaded always receives a
                        // list.
                        view.onProductsLoaded(data == null ? new ArrayList<>() : data);
                    }
                });
    }
}
