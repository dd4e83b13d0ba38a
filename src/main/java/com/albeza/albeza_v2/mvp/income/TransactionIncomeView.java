package com.albeza.albeza_v2.mvp.income;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.TransactionIncomeInfo;

/**
 * Description: 接收交易收益业务数据
 */
public interface TransactionIncomeView extends LoadingView {

    /**
     * 展示交易收益业务数据
     */
    void showTransactionIncome(TransactionIncomeInfo.DataBean data);
}
