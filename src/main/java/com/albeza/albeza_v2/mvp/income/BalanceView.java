package com.albeza.albeza_v2.mvp.income;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.ProfitBalanceInfo;

public interface BalanceView extends LoadingView {
    //分润账户、活动补贴、调账账户余额
    void showBalance(ProfitBalanceInfo.DataBean data);
}
