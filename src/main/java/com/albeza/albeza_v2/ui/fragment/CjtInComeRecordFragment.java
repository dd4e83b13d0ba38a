/*
 * Shows transaction income as a paged list with pull-to-refresh and load-more. The refresh
 * listener sets pageNo and asks the presenter for that page. The presenter's answer comes back
 * through showTransactionIncome, which posts today's and accumulated income on AppBus and then
 * replaces or extends the adapter's list. If no items come back, it shows an empty layout or a
 * no-more-data state instead. pageNo and failedPage are shared between the listener and the
 * callback, so an empty page is asked for again on the next load-more instead of being skipped.
 */
package com.albeza.albeza_v2.ui.fragment;

import butterknife.BindView;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.albeza_v2.adapter.TransactionIncomeAdapter;
import com.albeza.albeza_v2.bean.TransactionIncomeInfo;
import com.albeza.albeza_v2.event.IncomeEvent;
import com.albeza.albeza_v2.mvp.income.TransactionIncomePresenter;
import com.albeza.albeza_v2.mvp.income.TransactionIncomeView;
import com.albeza.albeza_v2.util.EmptyStateHelper;
import com.albeza.albeza_v2_hkhb.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易收益
 */
@PresenterBinding(presenter = TransactionIncomePresenter.class)
public class CjtInComeRecordFragment extends BaseMvpFragment implements TransactionIncomeView {

    @BindView(R.id.recyclerview)
    CommonLinerRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    private TransactionIncomeAdapter adapter;
    /**
     * The page currently requested, counted from 1. Refresh resets it to 1 and load-more raises
     * it, and the callback reads it to decide whether to replace the list or append to it.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    private int tempPage;
    /**
     * Set to -1 after a page that had items. Otherwise it holds the page number that came back
     * empty, so the next load-more asks for that page again.
     */
    private int failedPage = -1;
    private StatusLayoutManager stateHelper;

    public static CjtInComeRecordFragment newInstance() {
        CjtInComeRecordFragment fragment = new CjtInComeRecordFragment();
        return fragment;
    }
    @InjectPresenter
    private TransactionIncomePresenter presenter;

    @Override
    public void showTransactionIncome(TransactionIncomeInfo.DataBean data) {
        //发送收益数据
        double today_income = data.getToday_income();
        double accumulated_income = data.getAccumulated_income();
        // The totals are posted before the list is checked, so an empty page still updates any
        // listener of IncomeEvent.
        AppBus.getInstance().post(new IncomeEvent(today_income,accumulated_income));

        List<TransactionIncomeInfo.DataBean.ListBean> itemList = data.getList();

        if (null == itemList || itemList.isEmpty()) {
            // An empty first page shows the empty layout, while an empty later page marks the
            // adapter as out of data. Either way failedPage keeps the page number for a retry.
            if(pageNo == 1) {
                stateHelper.showEmptyLayout();
                failedPage = pageNo;
            } else {
                EmptyStateHelper.showNoMoreData(adapter);
                failedPage = pageNo;
            }
            return;
        }
        stateHelper.showSuccessLayout();
        failedPage = -1;
        //设置数据
        if(pageNo == 1) {
            adapter.replaceAll(itemList);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.addAll(itemList);
        }
    }

    @Override
    protected void initView() {
        stateHelper = EmptyStateHelper.createStateHelper(recyclerView);
        adapter = new TransactionIncomeAdapter(mContext, new ArrayList<>(),R.layout.item_cjtinfo_list);
        recyclerView.setAdapter(adapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always starts over at page 1. failedPage is not reset here, only by a
                // response that has items.
                pageNo = 1;
                presenter.loadTransactionIncome(pageNo,pageSize,"1");
                // The header is closed after a fixed 1000 ms delay, which does not wait for the
                // presenter's response.
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
               // After page 2 loads with items, pageNo becomes 3. If page 3 comes back empty,
               // failedPage is 3 and the next load-more asks for page 3 again.
               if(failedPage == -1) {
                   pageNo++;
               } else {
                   pageNo = failedPage;
               }
                presenter.loadTransactionIncome(pageNo,pageSize,"1");
                refreshLayout.finishLoadMore(1000);

            }
        });

        // Triggers onRefresh after 500 ms, which loads page 1 once the view is set up.
        refreshLayout.autoRefresh(500);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cjtincomelistrecord;
    }

}
