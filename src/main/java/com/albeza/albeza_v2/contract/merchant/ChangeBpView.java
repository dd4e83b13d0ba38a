/*
 * Receives the business products a merchant may switch to; both ChangeProductPresenter and
 * ProductPresenter2 drive it.
 */
package com.albeza.albeza_v2.contract.merchant;

import com.albeza.albeza_v2.bean.BpInfo;
import com.albeza.common.lib.mvp.view.LoadingView;

import java.util.List;

/**
 * 商户当前业务产品及可更换的业务产品
 */
public interface ChangeBpView extends LoadingView {

    void onCanReplaceBpsLoaded(List<BpInfo.DataBean> canReplaceBps);
}
