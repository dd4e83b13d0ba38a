package com.albeza.albeza_v2.mvp.businessproduct;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.BusinessProductInfo;

import java.util.List;

/**
 * Description: 功能业务产品处理展示接口
 */
public interface BusinessProductView extends LoadingView {

    /**
     * 展示所有功能业务
     */
    void showBusinessProducts(List<BusinessProductInfo.DataBean> products);
}
