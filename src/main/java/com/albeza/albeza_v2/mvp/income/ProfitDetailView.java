package com.albeza.albeza_v2.mvp.income;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.ProfitAccInfo;

/**
 * Description: 接收账户明细（收入、支出合计与一页收支记录）
 */
public interface ProfitDetailView extends LoadingView {

    void showProfitDetail(ProfitAccInfo.DataBean detail, int total);
}
