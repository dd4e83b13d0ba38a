/*
 * Shows the withdrawal history as a paged list. initData requests page 1, PagedListHelper turns
 * pull-to-refresh and load-more gestures into load calls, and WithdrawRecordPresenter answers
 * through showWithdrawRecords. pageNo is the shared state: load sets it before each request, and
 * the reply handler reads it to decide how the page is shown, stepping it back when a page is
 * rejected.
 */
package com.albeza.albeza_v2.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.WithdrawRecordAdapter;
import com.albeza.albeza_v2.bankwithdraw.WithdrawRecordPresenter;
import com.albeza.albeza_v2.bankwithdraw.WithdrawRecordView;
import com.albeza.albeza_v2.bean.WithdrawRecordInfo;
import com.albeza.albeza_v2.util.EmptyStateHelper;
import com.albeza.albeza_v2.util.PagedListHelper;
import com.albeza.albeza_v2_hkhb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 提现记录：最新的在前，下拉刷新，上拉加载下一页
 */
@Route(path = "/my/WithdrawRecordAct")
@PresenterBinding(presenter = WithdrawRecordPresenter.class)
public class WithdrawRecordAct extends BaseMvpActivity<WithdrawRecordPresenter> implements WithdrawRecordView {

    @InjectPresenter
    WithdrawRecordPresenter recordPresenter;

    private SmartRefreshLayout refreshLayout;
    private WithdrawRecordAdapter adapter;
    private StatusLayoutManager stateHelper;
    /**
     * Sent unchanged with every page request; nothing in this class adds entries to it.
     */
    private final Map<String, Object> params = new HashMap<>();
    /**
     * One-based number of the page last requested, which is also the page the next reply is taken
     * to be.
     */
    private int pageNo = 1;
    private final int pageSize = 10;

    @Override
    protected int getContentView() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    protected String setTitle() {
        return "提现记录";
    }

    @Override
    protected void initView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        CommonLinerRecyclerView recyclerView = findViewById(R.id.recyclerview);
        adapter = new WithdrawRecordAdapter(mContext, new ArrayList<>(), R.layout.item_withdraw_record);
        recyclerView.setAdapter(adapter);
        stateHelper = EmptyStateHelper.createStateHelper(recyclerView);
    }

    @Override
    protected void initData() {
        load(1);
    }

    @Override
    protected void eventOnClick() {
        // PagedListHelper gets a supplier that reads the current pageNo and uses load as the
        // callback, so every gesture goes through the same request path as initData.
        PagedListHelper.bindRefresh(refreshLayout, () -> pageNo, this::load);
    }

    private void load(int page) {
        // Set before the request so that showWithdrawRecords can tell a first page from a later
        // one.
        pageNo = page;
        recordPresenter.loadWithdrawRecords(pageNo, pageSize, params);
    }

    @Override
    public void showWithdrawRecords(WithdrawRecordInfo.DataBean records) {
        // an empty page after the first one is the end of the records
        if (!PagedListHelper.showPage(adapter, stateHelper, pageNo, records == null ? null : records.getList())) {
            // Rolls back the rejected page so the next load-more asks for it again: an empty reply
            // for page 3 leaves pageNo at 2, and the next pull requests page 3.
            pageNo--;
        }
    }
}
