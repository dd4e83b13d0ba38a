package com.albeza.albeza_v2.presenter.data;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.MerchantWarning;
import com.albeza.albeza_v2.bean.MonthSumTransAmountInfo;
import com.albeza.albeza_v2.bean.ViewDataTrendInfo;

import java.util.List;

/**
 * The statistics of the data tab and of the trend screen for one agent and scope.
 */
public interface DataStatisticsView extends LoadingView {
    void showMonthSumTransAmount(MonthSumTransAmountInfo.DataBean data);

    void showMerchantWarnings(List<MerchantWarning> data);

    void showDataTrend(ViewDataTrendInfo.DataBean data);
}
