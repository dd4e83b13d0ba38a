/*
 * Traffic-fee package change screen; its only own callback is failure.
 */
package com.albeza.albeza_v2.contract.merchant;

import com.albeza.common.lib.mvp.view.LoadingView;

/**
 * 更换流量费套餐：失败时提示并重新加载商户详情
 */
public interface TrafficView extends LoadingView {

    void onSubmitFailed(String desc);
}
