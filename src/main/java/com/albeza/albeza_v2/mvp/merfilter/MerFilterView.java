/*
 * Callback that receives the merchants matching a search keyword, exactly as the presenter
 * received them.
 */
package com.albeza.albeza_v2.mvp.merfilter;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.MerFilterInfo;

import java.util.List;

public interface MerFilterView extends LoadingView {
    void showMerchants(List<MerFilterInfo.DataBean> merchants);
}
