/*
 * View contract that receives the business products used for filtering, as loaded by
 * ProductPresenter.
 */
package com.albeza.albeza_v2.presenter.product;

import com.albeza.albeza_v2.bean.ProductInfo;
import com.albeza.common.lib.mvp.view.LoadingView;

import java.util.List;

/**
 * 筛选用的业务产品
 */
public interface FilterDataView extends LoadingView {

    void onProductsLoaded(List<ProductInfo> data);
}
