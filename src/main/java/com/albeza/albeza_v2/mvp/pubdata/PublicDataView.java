/*
 * View contract that receives the merchant parameters loaded by PublicDataPresenter.
 */
package com.albeza.albeza_v2.mvp.pubdata;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.MerchantParamsInfo;

public interface PublicDataView extends LoadingView {
    //商户参数
    void onMerchantParams(MerchantParamsInfo.DataBean data);
}
