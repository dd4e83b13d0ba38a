/*
 * View contract that receives the hardware product types, which MerInfoListPresenter never
 * delivers as null.
 */
package com.albeza.albeza_v2.presenter.merchant;

import com.albeza.albeza_v2.bean.HardWareInfo;
import com.albeza.common.lib.mvp.view.LoadingView;

import java.util.List;

/**
 * 进件筛选：代理商的硬件产品类型
 */
public interface MerInfoListView extends LoadingView {

    void onHardwareTypesLoaded(List<HardWareInfo.DataBean> list);
}
