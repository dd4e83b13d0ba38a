/*
 * Callbacks for a paged merchant list: either a page with its number and total, or a failure
 * message.
 */
package com.albeza.albeza_v2.mvp.merchant;

import com.albeza.albeza_v2.bean.MerchantManagerInfo;
import com.albeza.common.lib.mvp.view.LoadingView;

import java.util.List;

/**
 * 商户列表的一页，total 为符合条件的商户总数
 */
public interface MerchantListView extends LoadingView {

    void showMerchants(int pageNo, List<MerchantManagerInfo.DataBean> merchants, int total);

    void onMerchantsFailed(String msg);
}
