package com.albeza.albeza_v2.mvp.income;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.ProfitTrendInfo;

import java.util.List;

/**
 * Description: 接收总收益折线图数据
 */
public interface TrendView extends LoadingView {

    /**
     * 一个点一项：x 为日期或月份，y 为收益
     */
    void showTrend(List<ProfitTrendInfo.DataBean> trendData);
}
