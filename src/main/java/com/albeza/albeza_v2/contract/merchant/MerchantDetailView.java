/*
 * Receives a merchant's details and, separately, a flag that decides whether the
 * update-business-product button is visible.
 */
package com.albeza.albeza_v2.contract.merchant;

import com.albeza.albeza_v2.bean.MenchantDetailInfo;
import com.albeza.common.lib.mvp.view.LoadingView;

/**
 * 商户详情
 */
public interface MerchantDetailView extends LoadingView {

    void onMerchantDetailLoaded(MenchantDetailInfo.DataBean data);

    /** 根据代理商修改进件开关显示[更新业务产品]按钮 */
    void showUpdateBpButton(boolean openAgentUpdateBpSwitch);
}
