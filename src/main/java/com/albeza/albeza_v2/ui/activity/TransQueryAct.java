/*
 * Drives two linked lists from the same scope. loadCollect fills at most two summary groups, one
 * by agent and one by product, and loadOrders fetches order pages using the scope plus the current
 * TransFilterInfo. Changing the scope reloads both lists. Tapping a summary row, returning from
 * the filter page or tapping the clear label replaces the filter and reloads page one of the
 * orders only. The filter and bpName fields are the shared state read by detailParams, hasFilter
 * and the filter-page launch, and pageNo records the last page loaded successfully so load-more
 * can ask for the next one.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.adapter.AgentGroupAdapter;
import com.albeza.albeza_v2.adapter.TransDetailAdapter;
import com.albeza.albeza_v2.bean.TransCollectInfo;
import com.albeza.albeza_v2.bean.TransDetailInfo;
import com.albeza.albeza_v2.bean.TransFilterInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.constants.OrderScope;
import com.albeza.albeza_v2.transaction.TransCollectPresenter;
import com.albeza.albeza_v2.transaction.TransDetailPresenter;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AmountUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 交易查询：按查询范围汇总交易（代理商汇总、业务产品汇总），下方分页列出交易明细；
 * 汇总行点开后明细按该代理商或业务产品筛选，右上角进入筛选条件，明细点开看订单详情
 */
@Route(path = "/homePage/TransQuery")
public class TransQueryAct extends BaseMvpActivity implements AgentGroupAdapter.OnGroupClickListener {

    private static final int REQUEST_FILTER = 100;
    /**
     * This page size is sent with every detail request; a page returning fewer rows than this
     * marks the end of the list.
     */
    private static final int PAGE_SIZE = 10;

    private RadioGroup rgScope;
    private TextView tvTotal;
    private TextView tvFilter;
    private CommonLinerRecyclerView rvCollect;
    private SmartRefreshLayout refreshLayout;
    private CommonLinerRecyclerView rvDetail;

    private AgentGroupAdapter collectAdapter;
    private TransDetailAdapter detailAdapter;
    private final List<TransCollectInfo.DataBean.AgentGroupBean> groups = new ArrayList<>();
    private final List<TransDetailInfo.DataBean.PageBeanBean> orders = new ArrayList<>();

    private TransCollectPresenter collectPresenter;
    private TransDetailPresenter detailPresenter;

    /**
     * Starts as ALL, matching the scope used by the first loads in initData.
     */
    private String queryScope = OrderScope.ALL;
    private TransFilterInfo filter = new TransFilterInfo();
    // 筛选条件中业务产品的名称，筛选页显示用
    private String bpName = "";
    /**
     * Updated only after a successful load, so a failed load-more retries the same next page.
     */
    private int pageNo = 1;

    @Override
    protected int getContentView() {
        return R.layout.activity_trans_query;
    }

    @Override
    protected String setTitle() {
        return "交易查询";
    }

    @Override
    protected void initView() {
        rgScope = findViewById(R.id.rg_scope);
        tvTotal = findViewById(R.id.tv_total);
        tvFilter = findViewById(R.id.tv_filter);
        rvCollect = findViewById(R.id.rv_collect);
        refreshLayout = findViewById(R.id.refreshLayout);
        rvDetail = findViewById(R.id.rv_detail);

        collectAdapter = new AgentGroupAdapter(mContext, groups, R.layout.item_trans_collect_view, this);
        rvCollect.setNestedScrollingEnabled(false);
        rvCollect.setAdapter(collectAdapter);
        detailAdapter = new TransDetailAdapter(mContext, orders, R.layout.item_trans_detail);
        // The click position indexes orders directly, so orders must stay in the same sequence the
        // adapter shows.
        detailAdapter.setOnItemClickListener((itemView, viewType, position) -> openOrder(orders.get(position)));
        rvDetail.setAdapter(detailAdapter);

        collectPresenter = new TransCollectPresenter(TransCollectPresenter.class.getSimpleName(), this);
        detailPresenter = new TransDetailPresenter(TransDetailPresenter.class.getSimpleName(), this);
        setRightTitle("筛选", v -> {
            Bundle bundle = new Bundle();
            // The current filter and product name are sent so the filter page can open with them;
            // a chosen filter comes back through onActivityResult.
            bundle.putSerializable("filter", filter);
            bundle.putString("bpName", bpName);
            goActivityForResult("/TransCollect/TransQueryFilterAct", bundle, REQUEST_FILTER);
        });
    }

    @Override
    protected void initData() {
        loadCollect();
        loadOrders(1);
    }

    @Override
    protected void eventOnClick() {
        rgScope.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_scope_official) {
                queryScope = OrderScope.OFFICIAL;
            } else if (checkedId == R.id.rb_scope_children) {
                queryScope = OrderScope.CHILDREN;
            } else {
                queryScope = OrderScope.ALL;
            }
            loadCollect();
            loadOrders(1);
        });
        // Pull-to-refresh reloads page one only; the summary is not refreshed here.
        refreshLayout.setOnRefreshListener(layout -> loadOrders(1));
        // Load more asks for pageNo + 1; for example, after pages 1 and 2 succeed it requests page
        // 3.
        refreshLayout.setOnLoadMoreListener(layout -> loadOrders(pageNo + 1));
        tvFilter.setOnClickListener(v -> {
            // 清除汇总行或筛选页带来的条件
            filter = new TransFilterInfo();
            bpName = "";
            loadOrders(1);
        });
    }

    private void loadCollect() {
        // Only the scope is sent for the summary, so the filter never affects it.
        collectPresenter.collect(queryScope, new ApiCallbacks.ResultCallback<TransCollectInfo.DataBean>() {
            @Override
            public void onSuccess(String tag, TransCollectInfo.DataBean data) {
                showCollect(data);
            }

            @Override
            public void onError(String tag, String msg) {
                showError(msg);
            }
        });
    }

    private void showCollect(TransCollectInfo.DataBean data) {
        // The list is rebuilt from scratch on each response, so a scope change never leaves old
        // groups behind.
        groups.clear();
        if (data != null && data.getAgentGroup() != null) {
            // When present, the agent summary is always the first group.
            groups.add(data.getAgentGroup());
        }
        if (data != null && data.getProductGroup() != null) {
            // 业务产品汇总按代理商汇总的行样式显示，行类型 "1" 表示业务产品
            TransCollectInfo.DataBean.ProductGroupBean productGroup = data.getProductGroup();
            TransCollectInfo.DataBean.AgentGroupBean group = new TransCollectInfo.DataBean.AgentGroupBean();
            group.setTitle("业务产品汇总");
            group.setTotalCountOrder(productGroup.getTotalCountOrder());
            group.setTotalSumOrderAmount(productGroup.getTotalSumOrderAmount());
            List<TransCollectInfo.DataBean.AgentGroupBean.GroupListBeanX> rows = new ArrayList<>();
            if (productGroup.getGroupList() != null) {
                for (TransCollectInfo.DataBean.ProductGroupBean.GroupListBean row : productGroup.getGroupList()) {
                    // The product key becomes the row key and the type is "1", which onGroupClick
                    // later checks to filter by product instead of by agent.
                    rows.add(new TransCollectInfo.DataBean.AgentGroupBean.GroupListBeanX(row.getName(),
                            row.getSumOrderAmount(), row.getCountOrder(), row.getKey(), "1", row.getEntryTeam()));
                }
            }
            group.setGroupList(rows);
            groups.add(group);
        }
        collectAdapter.notifyDataSetHasChanged();
    }

    /** 明细的请求条件：筛选条件全部带上（未填为空串），请求对象复用时不会留下上次的条件 */
    private Map<String, Object> detailParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("queryScope", queryScope);
        params.put("startCreateTime", text(filter.getStartCreateTime()));
        params.put("endCreateTime", text(filter.getEndCreateTime()));
        params.put("bpId", text(filter.getBpId()));
        params.put("agentNo", text(filter.getAgentNo()));
        params.put("transStatus", text(filter.getTransStatus()));
        params.put("cardType", text(filter.getCardType()));
        params.put("merchantKey", text(filter.getMerchantKey()));
        params.put("mobileNo", text(filter.getMobileNo()));
        params.put("accountNo", text(filter.getAccountNo()));
        params.put("minTransAmount", text(filter.getMinTransAmount()));
        params.put("maxTransAmount", text(filter.getMaxTransAmount()));
        return params;
    }

    /**
     * Maps null fields to empty strings so every filter key is sent.
     */
    private static String text(String s) {
        return s == null ? "" : s;
    }

    private void loadOrders(final int page) {
        // The clear label's visibility is set before the request, from the same filter that
        // request will use.
        tvFilter.setVisibility(hasFilter() ? View.VISIBLE : View.GONE);
        detailPresenter.submit(page, PAGE_SIZE, detailParams(), new ApiCallbacks.ResultCallback<TransDetailInfo.DataBean>() {
            @Override
            public void onSuccess(String tag, TransDetailInfo.DataBean data) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // pageNo and the list change only on success; page 1 replaces the list and later
                // pages append to it.
                pageNo = page;
                if (page == 1) {
                    orders.clear();
                }
                List<TransDetailInfo.DataBean.PageBeanBean> found = data == null ? null : data.getPageBean();
                if (found != null) {
                    orders.addAll(found);
                }
                // A null page or a short page ends loading more, for example 4 rows with a page
                // size of 10.
                if (found == null || found.size() < PAGE_SIZE) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                detailAdapter.notifyDataSetHasChanged();
                // The total comes from the latest response only, and shows 0 when data is null.
                tvTotal.setText(String.format("交易金额合计 %s元", AmountUtils.formatAmount(data == null ? 0 : data.getTotalTransAmount())));
            }

            @Override
            public void onError(String tag, String msg) {
                // Both finish calls run on error too; otherwise the refresh or load-more spinner
                // would stay visible.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                showError(msg);
            }
        });
    }

    private boolean hasFilter() {
        Map<String, Object> params = detailParams();
        // queryScope is always included, so it is removed before checking. Every other value is a
        // string from text, so the cast holds; with only an end date set, this returns true.
        params.remove("queryScope");
        for (Object value : params.values()) {
            if (!TextUtils.isEmpty((String) value)) {
                return true;
            }
        }
        return false;
    }

    private void openOrder(TransDetailInfo.DataBean.PageBeanBean order) {
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", order.getOrder_no());
        goActivity("/TransCollect/TransOrderDetailAct", bundle);
    }

    @Override
    public void onGroupClick(String name, TransCollectInfo.DataBean.AgentGroupBean.GroupListBeanX group) {
        // 业务产品行按业务产品筛选，代理商行按代理商筛选
        filter = new TransFilterInfo();
        bpName = "";
        if (TextUtils.equals(group.getType(), "1")) {
            filter.setBpId(group.getKey());
            bpName = group.getName();
        } else {
            filter.setAgentNo(group.getKey());
        }
        loadOrders(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILTER && resultCode == RESULT_OK && data != null) {
            // A result without a filter extra is ignored, and the current filter stays.
            TransFilterInfo chosen = (TransFilterInfo) data.getSerializableExtra("filter");
            if (chosen != null) {
                filter = chosen;
                bpName = data.getStringExtra("bpName");
                loadOrders(1);
            }
        }
    }
}
