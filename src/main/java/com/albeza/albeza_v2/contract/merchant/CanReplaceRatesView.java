/*
 * Receives the list of traffic-fee plans a merchant may switch to, exactly as the presenter
 * received it.
 */
package com.albeza.albeza_v2.contract.merchant;

import com.albeza.albeza_v2.bean.ListCanReplaceVasRateResultInfo;
import com.albeza.common.lib.mvp.view.LoadingView;

import java.util.List;

/**
 * 可更换的流量费套餐
 */
public interface CanReplaceRatesView extends LoadingView {

    void onCanReplaceRatesLoaded(List<ListCanReplaceVasRateResultInfo.DataBean> canReplaceRates);
}
