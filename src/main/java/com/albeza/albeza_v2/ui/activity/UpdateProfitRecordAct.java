/*
 * Loads records one page at a time through ProfitRecordPresenter, which answers through
 * showProfitRecord. pageNo is the shared state: refresh resets it to 1, load-more advances it, and
 * showProfitRecord reads it to choose between replacing and appending rows. showProfitRecord steps
 * pageNo back when a later page comes back empty.
 */
package com.albeza.albeza_v2.ui.activity;

import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.adapter.ProfitUpdateAdapter;
import com.albeza.albeza_v2.agent.detail.ProfitRecordPresenter;
import com.albeza.albeza_v2.agent.detail.ProfitRecordView;
import com.albeza.albeza_v2.bean.UpdatePofitInfo;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 修改记录: the changes of one profit-share setting (extra shareId, long), newest first, page by
 * page; opened from 修改分润 (ProfitSetActivity).
 */
@Route(path = "/agent/UpdateProfitRecordAct")
@PresenterBinding(presenter = ProfitRecordPresenter.class)
public class UpdateProfitRecordAct extends BaseMvpActivity<ProfitRecordPresenter> implements ProfitRecordView {
    private static final int PAGE_SIZE = 10;

    private ListView lv_result;
    private SmartRefreshLayout refreshLayout;
    private ProfitUpdateAdapter adapter;
    private long shareId;
    /**
     * Page numbers start at 1, and a page-1 answer always replaces the list.
     */
    private int pageNo = 1;

    @Override
    protected int getContentView() {
        return R.layout.activity_update_profit_record;
    }

    @Override
    protected String setTitle() {
        return "修改记录";
    }

    @Override
    protected void initView() {
        lv_result = findViewById(R.id.lv_result);
        refreshLayout = findViewById(R.id.refreshLayout);
        // Starts with no rows; they arrive only through showProfitRecord.
        adapter = new ProfitUpdateAdapter(mContext, null, R.layout.item_profit_record);
        lv_result.setAdapter(adapter);
        lv_result.setEmptyView(findViewById(R.id.tv_empty));
    }

    @Override
    protected void initData() {
        // A missing bundle or key loads records for shareId 0.
        shareId = bundle == null ? 0 : bundle.getLong("shareId", 0);
        getPresenter().loadProfitRecords(shareId, pageNo, PAGE_SIZE);
    }

    @Override
    protected void eventOnClick() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Advanced before the request, so showProfitRecord already sees the new page
                // number when the answer arrives.
                pageNo++;
                getPresenter().loadProfitRecords(shareId, pageNo, PAGE_SIZE);
                // The indicator is closed after a 1000 ms delay without waiting for the response.
                layout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                pageNo = 1;
                getPresenter().loadProfitRecords(shareId, pageNo, PAGE_SIZE);
                layout.finishRefresh(1000);
            }
        });
    }

    @Override
    public void showProfitRecord(UpdatePofitInfo.DataBean data) {
        List<UpdatePofitInfo.DataBean.ListBean> list = data == null ? null : data.getList();
        // The first page replaces the rows even when the list is null or empty, so a refresh never
        // mixes old and new rows.
        if (pageNo == 1) {
            adapter.replaceAll(list);
        } else if (list == null || list.isEmpty()) {
            pageNo--; // nothing more: the next pull asks for the same page again
        } else {
            // Later pages are appended after the rows already shown; with PAGE_SIZE 10, page 3
            // adds records 21 to 30.
            adapter.addAll(list);
        }
    }
}
