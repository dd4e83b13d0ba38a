/*
 * Callback for the product list, which the presenter replaces with an empty list when it is null.
 */
package com.albeza.albeza_v2.mvp.merchant;

import com.albeza.albeza_v2.bean.MerProductInfo;
import com.albeza.common.lib.mvp.view.LoadingView;

import java.util.List;

/**
 * 代客报件可选的业务产品
 */
public interface MerchantView extends LoadingView {

    void showProducts(List<MerProductInfo.DataBean> list);
}
