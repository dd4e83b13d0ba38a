/*
 * Shows the agent's survey orders page by page and opens one in DollotDetailActivity. load records
 * pageNo and asks the injected presenter for that page with a fixed empty condition object.
 * PagedListHelper wires refresh and load-more to load through a supplier of the current page.
 * showSurveyOrders renders the response and steps pageNo back when PagedListHelper.showPage
 * returns false.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.SurveyOrderAdapter;
import com.albeza.albeza_v2.bean.SelectBySyskeyInfo;
import com.albeza.albeza_v2.bean.SurveyOrderInfo;
import com.albeza.albeza_v2.mvp.reply.SurveyOrderPresenter;
import com.albeza.albeza_v2.mvp.reply.SurveyOrderView;
import com.albeza.albeza_v2.util.EmptyStateHelper;
import com.albeza.albeza_v2.util.PagedListHelper;
import com.albeza.albeza_v2_hkhb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;

/**
 * 调单列表（应用页"调单"）：代理商的调单，下拉刷新，上拉加载下一页；点一条打开调单详情
 * （extras 与推送相同：orderNo、ownStatus、agentNode）。
 */
@Route(path = "/dallot/DallotListActivity")
@PresenterBinding(presenter = SurveyOrderPresenter.class)
public class DallotListActivity extends BaseMvpActivity<SurveyOrderPresenter> implements SurveyOrderView {

    /**
     * Injected presenter that load calls directly.
     */
    @InjectPresenter
    SurveyOrderPresenter surveyOrderPresenter;

    private SmartRefreshLayout refreshLayout;
    private SurveyOrderAdapter adapter;
    private StatusLayoutManager stateHelper;
    /**
     * Condition object sent unchanged with every request; nothing here sets any of its fields.
     */
    private final SelectBySyskeyInfo conditions = new SelectBySyskeyInfo();
    private int pageNo = 1;
    /**
     * Ten orders per page.
     */
    private final int pageSize = 10;

    @Override
    protected int getContentView() {
        return R.layout.activity_dallot_list;
    }

    @Override
    protected String setTitle() {
        return "调单";
    }

    @Override
    protected void initView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        CommonLinerRecyclerView recyclerView = findViewById(R.id.recyclerview);
        adapter = new SurveyOrderAdapter(mContext, new ArrayList<>(), R.layout.item_survey_order);
        adapter.setOnItemClickListener((itemView, viewType, position) -> openOrder(adapter.getItem(position)));
        recyclerView.setAdapter(adapter);
        stateHelper = EmptyStateHelper.createStateHelper(recyclerView);
    }

    @Override
    protected void initData() {
        load(1);
    }

    @Override
    protected void eventOnClick() {
        // The helper reads the current page through the supplier and calls load with the page it
        // wants.
        PagedListHelper.bindRefresh(refreshLayout, () -> pageNo, this::load);
    }

    private void load(int page) {
        pageNo = page;
        surveyOrderPresenter.loadSurveyOrders(pageNo, pageSize, conditions);
    }

    @Override
    public void showSurveyOrders(SurveyOrderInfo list) {
        // an empty page after the first one is the end of the orders
        if (!PagedListHelper.showPage(adapter, stateHelper, pageNo, list == null ? null : list.getList())) {
            // Stepping back keeps pageNo on the last page that held orders: an empty page 4 leaves
            // pageNo at 3, so the next load-more asks for page 4 again.
            pageNo--;
        }
    }

    private void openOrder(SurveyOrderInfo.ListBean order) {
        // The extras use the same keys as the push notification, so the detail screen reads both
        // the same way.
        startActivity(new Intent(this, DollotDetailActivity.class)
                .putExtra("orderNo", order.getOrder_no())
                .putExtra("ownStatus", order.getOwn_status())
                .putExtra("agentNode", order.getAgent_node()));
    }
}
