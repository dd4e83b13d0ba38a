package com.albeza.albeza_v2.mvp.income;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.ProfitDayInfo;

/**
 * Description: 接收今日收益
 */
public interface TodayIncomeView extends LoadingView {

    void showTodayIncome(ProfitDayInfo.DataBean todayIncome);
}
