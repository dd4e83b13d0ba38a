/*
 * Lists device flow records of one operation type, ten per page. Pull-to-refresh, load-more, the
 * first visible load and setDateRange all call queryRecords with the current pageNo and date
 * range. showRecords passes each answer to ListPages.show and steps pageNo back when a later page
 * is not accepted. Tapping a record asks the second presenter for page 1 of that record's serial
 * numbers, and showList shows them in a dialog. Subclasses change only operType.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.adapter.FlowRecordAdapter;
import com.albeza.albeza_v2.adapter.SerialNumberAdapter;
import com.albeza.albeza_v2.bean.FlowRecordInfo;
import com.albeza.albeza_v2.flowrecord.FlowRecordPresenter;
import com.albeza.albeza_v2.flowrecord.FlowRecordView;
import com.albeza.albeza_v2.flowrecord.PagedStringListPresenter;
import com.albeza.albeza_v2.flowrecord.PagedStringListView;
import com.albeza.albeza_v2.util.EmptyStateHelper;
import com.albeza.albeza_v2.util.ListPages;
import com.albeza.albeza_v2_hkhb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.byteam.superadapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * 机具接收记录（入库）；点一条记录列出它的机具SN。DevSendFragment 只换了操作类型。
 */
@Route(path = "/devicesManage/DevRecFragment")
@PresenterBinding(presenter = {FlowRecordPresenter.class, PagedStringListPresenter.class})
public class DevRecFragment extends BaseMvpFragment implements FlowRecordView, PagedStringListView, OnItemClickListener {
    private static final int PAGE_SIZE = 10;

    @InjectPresenter
    FlowRecordPresenter flowRecordPresenter;
    @InjectPresenter
    PagedStringListPresenter snListPresenter;

    private SmartRefreshLayout refreshLayout;
    private StatusLayoutManager stateManager;
    private FlowRecordAdapter adapter;
    // The 1-based page of the most recent query; showRecords passes it to ListPages.show, so it
    // must already hold the page being answered.
    private int pageNo = 1;
    // The date fields start as empty strings and are sent that way until setDateRange replaces
    // them.
    private String dateStart = "";
    private String dateEnd = "";

    /**
     * 1 入库（接收的机具），2 出库（下发的机具）
     */
    protected String operType() {
        return "1";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_flow_record;
    }

    @Override
    protected void initView() {
        refreshLayout = getView().findViewById(R.id.refreshLayout);
        CommonLinerRecyclerView listView = getView().findViewById(R.id.listview);
        stateManager = EmptyStateHelper.createStateManager(listView, "暂无记录");
        adapter = new FlowRecordAdapter(mContext, new ArrayList<>(), R.layout.item_flow_record);
        adapter.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                pageNo = 1;
                // pageNo is reset before the query so the answer is handed to ListPages.show as
                // page 1.
                flowRecordPresenter.queryRecords(pageNo, PAGE_SIZE, operType(), dateStart, dateEnd);
                // The refresh spinner closes after 500 ms whether or not the query has answered
                // yet.
                layout.finishRefresh(500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // pageNo advances before the request goes out; if showRecords then rejects that
                // page, it steps back, so the next load-more asks for the same page again.
                pageNo += 1;
                flowRecordPresenter.queryRecords(pageNo, PAGE_SIZE, operType(), dateStart, dateEnd);
                layout.finishLoadMore(500);
            }
        });
    }

    @Override
    protected void lazyLoadData() {
        flowRecordPresenter.queryRecords(pageNo, PAGE_SIZE, operType(), dateStart, dateEnd);
    }

    /**
     * 按操作日期筛选，从第一页重新查询
     */
    public void setDateRange(String start, String end) {
        dateStart = start;
        dateEnd = end;
        pageNo = 1;
        // Before the presenter is injected or the view exists, only the range and page are stored;
        // lazyLoadData later queries with those same fields.
        if (flowRecordPresenter != null && getView() != null) {
            flowRecordPresenter.queryRecords(pageNo, PAGE_SIZE, operType(), dateStart, dateEnd);
        }
    }

    @Override
    public void showRecords(List<FlowRecordInfo.DataBean> records, int totalSize) {
        // Example: if ListPages.show returns false for page 3, pageNo drops back to 2; on page 1
        // the guard keeps it at 1.
        if (!ListPages.show(adapter, stateManager, records, pageNo) && pageNo > 1) {
            pageNo -= 1;
        }
    }

    @Override
    public void onItemClick(View itemView, int viewType, int position) {
        // Only page 1 of the serial numbers is requested, keyed by the id of the tapped record.
        snListPresenter.loadPage(1, adapter.getItem(position).getId());
    }

    @Override
    public void showList(String totalSize, List<String> snList) {
        // Each answer opens a new dialog; its views are filled in the listener, which receives the
        // dialog's content view.
        final CommomDialog dialog = CommomDialog.with(mContext).setView(R.layout.dialog_flow_record_sns);
        dialog.setViewListener(new CommomDialog.ContentViewListener() {
            @Override
            public void onView(View view) {
                ((TextView) view.findViewById(R.id.tv_total)).setText("共" + totalSize + "台");
                CommonLinerRecyclerView listView = view.findViewById(R.id.listview);
                listView.setAdapter(new SerialNumberAdapter(mContext, snList, R.layout.item_serial_number));
                view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is captured as final so the confirm button can close this
                        // very instance.
                        dialog.dismiss();
                    }
                });
            }
        });
        dialog.show();
    }
}
