/*
 * Screen contract that renders one TransOrderDataDetailInfo.DataBean from a detail query.
 */
package com.albeza.albeza_v2.statistics;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.TransOrderDataDetailInfo;

public interface TransOrderDetailView extends LoadingView {
    void showDetail(TransOrderDataDetailInfo.DataBean obj);
}
