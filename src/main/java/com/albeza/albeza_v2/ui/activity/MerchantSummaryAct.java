/*
 * Shows merchant totals with a team breakdown from one presenter call, and a paged list of the
 * agent's direct sub-agents from another call. initData issues both calls together, and
 * pull-to-refresh simply reruns initData. isToday is the single switch a subclass flips: the
 * adapters read it in initView and both presenter calls receive it. showError stops both
 * indicators before the base handling, so a failure in either call ends the spinner.
 */
package com.albeza.albeza_v2.ui.activity;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.adapter.AgentSummaryAdapter;
import com.albeza.albeza_v2.adapter.TeamGroupAdapter;
import com.albeza.albeza_v2.bean.AgentSummaryInfo;
import com.albeza.albeza_v2.bean.MerchantSummary;
import com.albeza.albeza_v2.mvp.merchant.MerchantSummaryPresenter;
import com.albeza.albeza_v2.mvp.merchant.MerchantSummaryView;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的商户：商户总数，按团队（展开为业务产品）统计，以及直营和各下级代理商的商户数；
 * 各数字点开为对应条件的商户列表，右上角进入商户查询
 */
@Route(path = "/merchant/MerchantSummaryAct")
@PresenterBinding(presenter = MerchantSummaryPresenter.class)
public class MerchantSummaryAct extends BaseMvpActivity<MerchantSummaryPresenter> implements MerchantSummaryView {

    /**
     * Page size for the sub-agent list only; the summary call takes no paging.
     */
    private static final int PAGE_SIZE = 20;

    private TextView tvTotal;
    private TextView tvActivated;
    private SmartRefreshLayout refreshLayout;
    private TeamGroupAdapter teamAdapter;
    private AgentSummaryAdapter agentAdapter;
    private final List<AgentSummaryInfo.DataBean> agents = new ArrayList<>();
    /**
     * Last sub-agent page received; load-more requests the page after it.
     */
    private int pageNo = 1;

    /** 今日新增的汇总由子类打开 */
    protected boolean isToday() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_merchant_summary;
    }

    @Override
    protected String setTitle() {
        return "我的商户";
    }

    @Override
    protected void initView() {
        tvTotal = findViewById(R.id.tv_merchant_total);
        tvActivated = findViewById(R.id.tv_merchant_activated);
        refreshLayout = findViewById(R.id.refreshLayout);
        CommonLinerRecyclerView rvTeam = findViewById(R.id.rv_team);
        CommonLinerRecyclerView rvAgent = findViewById(R.id.rv_agent);
        teamAdapter = new TeamGroupAdapter(mContext);
        teamAdapter.setStartTimeEnabled(isToday());
        rvTeam.setNestedScrollingEnabled(false);
        rvTeam.setAdapter(teamAdapter);
        agentAdapter = new AgentSummaryAdapter(mContext, agents, R.layout.item_agent_summary);
        agentAdapter.setTodayAgent(isToday());
        rvAgent.setNestedScrollingEnabled(false);
        rvAgent.setAdapter(agentAdapter);
        setRightTitle("查询", v -> goActivity("/merchant/SuperMerchantQuery"));
    }

    @Override
    protected void initData() {
        getPresenter().loadSummary(isToday());
        getPresenter().loadDirectAgents(isToday(), 1, PAGE_SIZE);
    }

    @Override
    protected void eventOnClick() {
        // A refresh reloads the summary and restarts the sub-agent list at page 1.
        refreshLayout.setOnRefreshListener(layout -> initData());
        refreshLayout.setOnLoadMoreListener(layout -> getPresenter().loadDirectAgents(isToday(), pageNo + 1, PAGE_SIZE));
    }

    @Override
    public void showSummary(MerchantSummary.DataBean summary) {
        // The refresh indicator stops even for a null summary, and the figures already shown are
        // left unchanged.
        refreshLayout.finishRefresh();
        if (summary == null) {
            return;
        }
        // The activated figure is the sum of the teams' activeNumber values: teams with 3 and 5
        // give "已激活 8户", and no team list gives 0.
        int activated = 0;
        if (summary.getTeamList() != null) {
            for (MerchantSummary.DataBean.TeamListBean team : summary.getTeamList()) {
                activated += team.getActiveNumber();
            }
        }
        // The total comes from the server's own field, not from adding up the teams.
        tvTotal.setText(String.valueOf(summary.getMerchantTotal()));
        tvActivated.setText(String.format("已激活 %s户", activated));
        teamAdapter.setTeamList(summary.getTeamList());
    }

    @Override
    public void showDirectAgents(int pageNo, List<AgentSummaryInfo.DataBean> list, int total) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        this.pageNo = pageNo;
        // Same paging as the merchant list: page 1 replaces the rows, and load-more stops once the
        // list reaches total.
        if (pageNo == 1) {
            agents.clear();
        }
        if (list != null) {
            agents.addAll(list);
        }
        if (agents.size() >= total) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        agentAdapter.notifyDataSetHasChanged();
    }

    @Override
    public void showError(String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        super.showError(msg);
    }
}
