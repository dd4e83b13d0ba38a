/*
 * Shows one account's income and outgoing records with their totals, ten per page. load stores the
 * page and asks ProfitDetailPresenter for it, using the subclass's account type and the shared
 * filter map. showProfitDetail writes the totals, hands the page's records to
 * PagedListHelper.showPage and turns load-more off once the adapter holds total rows. Refresh and
 * load-more come from PagedListHelper.bindRefresh, and applyFilter restarts at page 1 with new
 * conditions.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.adapter.ProfitAccAdapter;
import com.albeza.albeza_v2.bean.ProfitAccInfo;
import com.albeza.albeza_v2.mvp.income.ProfitDetailPresenter;
import com.albeza.albeza_v2.mvp.income.ProfitDetailView;
import com.albeza.albeza_v2.util.EmptyStateHelper;
import com.albeza.albeza_v2.util.PagedListHelper;
import com.albeza.albeza_v2_hkhb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 账户明细：分润账户的收支记录（活动补贴、调整账户由子类给出账户类型）
 */
@Route(path = "/accDetail/ProfitAccount")
@PresenterBinding(presenter = ProfitDetailPresenter.class)
public class ProfitAccFragment extends BaseMvpFragment implements ProfitDetailView {

    @InjectPresenter
    ProfitDetailPresenter presenter;

    private TextView tvIncome;
    private TextView tvOutcome;
    private SmartRefreshLayout refreshLayout;
    private ProfitAccAdapter adapter;
    private StatusLayoutManager stateHelper;
    /**
     * The same map is sent with every query; applyFilter replaces its contents in place, so later
     * pages keep the current filter.
     */
    private final Map<String, Object> filter = new HashMap<>();
    private int pageNo = 1;
    private final int pageSize = 10;

    /**
     * 1：分润账户 2：活动补贴 3：调整账户
     */
    protected String accountType() {
        return "1";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profit_acc;
    }

    @Override
    protected void initView() {
        tvIncome = getView().findViewById(R.id.tv_income);
        tvOutcome = getView().findViewById(R.id.tv_outcome);
        refreshLayout = getView().findViewById(R.id.refreshLayout);
        CommonLinerRecyclerView recyclerView = getView().findViewById(R.id.recyclerview);
        adapter = new ProfitAccAdapter(mContext, new ArrayList<>(), R.layout.item_profit_acc);
        recyclerView.setAdapter(adapter);
        stateHelper = EmptyStateHelper.createStateHelper(recyclerView);
        PagedListHelper.bindRefresh(refreshLayout, () -> pageNo, this::load);
    }

    @Override
    protected void lazyLoadData() {
        load(1);
    }

    /**
     * 按筛选条件重新加载：startDate、endDate、side，空值表示不限
     */
    public void applyFilter(Map<String, Object> newFilter) {
        filter.clear();
        filter.putAll(newFilter);
        // Before initView has made the adapter, the filter is only stored; lazyLoadData's load(1)
        // sends it later.
        if (presenter != null && adapter != null) {
            load(1);
        }
    }

    private void load(int page) {
        pageNo = page;
        // pageNo is set before the request so showProfitDetail passes the matching page to
        // showPage.
        presenter.loadProfitDetail(pageNo, pageSize, accountType(), filter);
    }

    @Override
    public void showProfitDetail(ProfitAccInfo.DataBean detail, int total) {
        if (detail == null) {
            // A null answer leaves the totals, the rows and the load-more state unchanged.
            return;
        }
        tvIncome.setText("收入 " + detail.getIncome() + "元");
        tvOutcome.setText("支出 " + detail.getOutcome() + "元");
        // Example: with total 25, load-more stays on while the adapter holds 10 or 20 rows and
        // turns off once it holds 25.
        PagedListHelper.showPage(adapter, stateHelper, pageNo, detail.getDetail_list());
        // the last page is reached when every record is shown
        refreshLayout.setEnableLoadMore(adapter.getCount() < total);
    }
}
