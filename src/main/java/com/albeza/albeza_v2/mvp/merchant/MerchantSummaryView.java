/*
 * Callbacks for merchant statistics: one whole summary object, and paged per-agent rows reported
 * with their page number and total.
 */
package com.albeza.albeza_v2.mvp.merchant;

import com.albeza.albeza_v2.bean.AgentSummaryInfo;
import com.albeza.albeza_v2.bean.MerchantSummary;
import com.albeza.common.lib.mvp.view.LoadingView;

import java.util.List;

/**
 * 商户汇总（全部或今日新增）：团队及业务产品统计、直营与各下级代理商统计
 */
public interface MerchantSummaryView extends LoadingView {

    void showSummary(MerchantSummary.DataBean summary);

    /** 一页代理商统计，total 为总行数 */
    void showDirectAgents(int pageNo, List<AgentSummaryInfo.DataBean> agents, int total);
}
