/*
 * Shows one month of transaction figures for a scope and agent taken from the launching extras: a
 * month summary with per-group rows, then a daily list. The month Calendar is the only state that
 * changes. Previous/next clicks and the year-month picker each change it and call query, which
 * formats it, shows it and requests the detail. The presenter's reply arrives in showDetail, which
 * rebuilds the summary and replaces the daily list.
 */
package com.albeza.albeza_v2.ui.activity.data;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.albeza_v2.adapter.DailyDataAdapter;
import com.albeza.albeza_v2.bean.TransOrderDataDetailInfo;
import com.albeza.albeza_v2.statistics.TransOrderDetailPresenter;
import com.albeza.albeza_v2.statistics.TransOrderDetailView;
import com.albeza.albeza_v2.util.EmptyStateHelper;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * 交易数据明细：所选范围（queryScope）与代理商在某月的交易量、新增商户、新增代理商，
 * 先是整月汇总，再按日列出。月份默认本月，可前后翻月或选择。
 * Extras from DataFragment: queryScope, title (the scope's name), agentNo, agent_name.
 */
@Route(path = "/data/TransOrderDataDetailAct")
@PresenterBinding(presenter = TransOrderDetailPresenter.class)
public class TransOrderDataDetailAct extends BaseMvpActivity<TransOrderDetailPresenter> implements TransOrderDetailView {

    @InjectPresenter
    TransOrderDetailPresenter presenter;

    private TextView tv_month;
    private TextView tv_scope;
    private SuperTextView stv_month_trans;
    private SuperTextView stv_month_merchant;
    private SuperTextView stv_month_agent;
    private LinearLayout ll_month_trans_groups;
    private LinearLayout ll_month_merchant_groups;
    private ListView lv_daily;
    private DailyDataAdapter adapter;
    private StatusLayoutManager pageStateManager;

    /**
     * Defaults used when the activity is started without extras; initView overwrites them from the
     * bundle.
     */
    private String queryScope = "ALL";
    private String agentNo = "";
    /**
     * Starts at the current date; only its year and month reach the request, through the yyyy-MM
     * format in query.
     */
    private final Calendar month = Calendar.getInstance();

    @Override
    protected int getContentView() {
        return R.layout.activity_trans_order_data_detail;
    }

    @Override
    protected String setTitle() {
        return "交易数据";
    }

    @Override
    protected void initView() {
        tv_month = getViewById(R.id.tv_month);
        tv_scope = getViewById(R.id.tv_scope);
        stv_month_trans = getViewById(R.id.stv_month_trans);
        stv_month_merchant = getViewById(R.id.stv_month_merchant);
        stv_month_agent = getViewById(R.id.stv_month_agent);
        ll_month_trans_groups = getViewById(R.id.ll_month_trans_groups);
        ll_month_merchant_groups = getViewById(R.id.ll_month_merchant_groups);
        lv_daily = getViewById(R.id.lv_daily);
        String scopeName = "";
        String agentName = "";
        // bundle comes from the base activity; every key falls back to a default when it is
        // missing.
        if (bundle != null) {
            queryScope = bundle.getString("queryScope", "ALL");
            agentNo = bundle.getString("agentNo", "");
            scopeName = bundle.getString("title", "");
            agentName = bundle.getString("agent_name", "");
        }
        // With an agent name, both parts are joined, for example agent "A" and scope "B" give "A ·
        // B"; without one, only the scope name shows.
        tv_scope.setText(TextUtils.isEmpty(agentName) ? scopeName : String.format("%s · %s", agentName, scopeName));
        adapter = new DailyDataAdapter(mContext, new ArrayList<>(), R.layout.item_daily_data);
        lv_daily.setAdapter(adapter);
        // The empty view carries the no-data text for a month, which showDetail switches to when
        // the daily list is empty.
        pageStateManager = EmptyStateHelper.createStateManager(lv_daily, "本月暂无交易数据");
    }

    @Override
    protected void initData() {
        query();
    }

    @Override
    protected void eventOnClick() {
        findViewById(R.id.tv_prev_month).setOnClickListener(v -> moveMonth(-1));
        findViewById(R.id.tv_next_month).setOnClickListener(v -> moveMonth(1));
        // Picking a month replaces the whole date and re-queries, just like the arrows.
        tv_month.setOnClickListener(v -> PickerUtils.showYearMonthPicker(mContext, (date, view) -> {
            month.setTime(date);
            query();
        }));
    }

    private void moveMonth(int months) {
        // Calendar carries over the year, so moving back one month from 2024-01 lands on 2023-12.
        month.add(Calendar.MONTH, months);
        query();
    }

    private void query() {
        // The same yyyy-MM string is shown, given to the adapter and sent as the query date, so
        // all three always agree.
        String queryDate = PickerUtils.formatDate(month.getTime(), "yyyy-MM");
        tv_month.setText(queryDate);
        // The adapter is told the month before the reply arrives, so rows drawn from the reply see
        // the month that was asked for.
        adapter.setCurrentMonth(queryDate);
        presenter.queryDetail(agentNo, queryDate, queryScope);
    }

    @Override
    public void showDetail(TransOrderDataDetailInfo.DataBean obj) {
        // A null reply is treated like an empty month and leads to the zero texts and the empty
        // layout below.
        TransOrderDataDetailInfo.DataBean.MonthDataBean monthData = obj == null ? null : obj.getMonthData();
        // The group rows are cleared on every reply, otherwise rows from the previous month would
        // stay above the new ones.
        ll_month_trans_groups.removeAllViews();
        ll_month_merchant_groups.removeAllViews();
        // Both groups must be present; if either is missing, all three summaries fall back to
        // zero, including the agent count.
        if (monthData != null && monthData.getTeamGroup() != null && monthData.getMerGroup() != null) {
            TransOrderDataDetailInfo.DataBean.MonthDataBean.TeamGroupBean teamGroup = monthData.getTeamGroup();
            // The amount goes through AmountUtils and the count is printed as given, for example
            // "1,000.00元(共5笔)" if formatAmount adds separators.
            stv_month_trans.setRightString(String.format("%s元(共%s笔)",
                    AmountUtils.formatAmount(teamGroup.getTotalSumOrderAmount()), teamGroup.getTotalCountOrder()));
            if (teamGroup.getGroupList() != null) {
                for (TransOrderDataDetailInfo.DataBean.MonthDataBean.TeamGroupBean.GroupListBean group : teamGroup.getGroupList()) {
                    // Group rows are built by the adapter so they look like the daily rows; a null
                    // group list leaves this block empty.
                    ll_month_trans_groups.addView(adapter.createRowView(group.getName(),
                            String.format("%s元(共%s笔)", AmountUtils.formatAmount(group.getSumOrderAmount()), group.getCountOrder())));
                }
            }
            TransOrderDataDetailInfo.DataBean.MonthDataBean.MerGroupBean merGroup = monthData.getMerGroup();
            stv_month_merchant.setRightString(String.format("%s户(激活%s户)", merGroup.getTotalMerCount(), merGroup.getTotalActiveMerCount()));
            if (merGroup.getGroupList() != null) {
                for (TransOrderDataDetailInfo.DataBean.MonthDataBean.MerGroupBean.GroupListBeanX group : merGroup.getGroupList()) {
                    ll_month_merchant_groups.addView(adapter.createRowView(group.getName(),
                            String.format("%s户(激活%s户)", group.getCountMer(), group.getActiveCountMer())));
                }
            }
            // The agent count is printed as returned, so a null value shows as "null名".
            stv_month_agent.setRightString(String.format("%s名", monthData.getAgentAddCount()));
        } else {
            stv_month_trans.setRightString("0.00元(共0笔)");
            stv_month_merchant.setRightString("0户(激活0户)");
            stv_month_agent.setRightString("0名");
        }
        List<TransOrderDataDetailInfo.DataBean.DailyDataBean> days = obj == null ? null : obj.getDailyData();
        adapter.replaceAll(days);
        // The empty layout shows for both a null list and an empty list; otherwise the filled list
        // is shown.
        if (days == null || days.isEmpty()) {
            pageStateManager.showEmptyLayout();
        } else {
            pageStateManager.showSuccessLayout();
        }
    }
}
