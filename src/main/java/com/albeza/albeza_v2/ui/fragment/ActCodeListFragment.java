/*
 * Runs the paged activation-code list shared by its subclasses. load builds the request from the
 * code range plus the subclass's fillParams, and tags it with the concrete class name. showCodes
 * drops replies whose tag differs. Refresh, load-more, setFilter and the first lazy load all go
 * through load, with pageNo recording the page that was asked for.
 */
package com.albeza.albeza_v2.ui.fragment;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.actcode.ActCodeListPresenter;
import com.albeza.albeza_v2.actcode.ActCodeListView;
import com.albeza.albeza_v2.bean.ActCodeListInfo;
import com.albeza.albeza_v2.util.EmptyStateHelper;
import com.albeza.albeza_v2.util.ListPages;
import com.albeza.albeza_v2_hkhb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.byteam.superadapter.SuperAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * The activation code lists of ActCodeManageActivity: paging, pull to refresh and the code filter
 * (code range, sendType 0 全部 / 1 已下发 / 2 未下发).
 */
public abstract class ActCodeListFragment extends BaseMvpFragment implements ActCodeListView {
    /**
     * Page size sent with each request.
     */
    protected static final int PAGE_SIZE = 20;

    @InjectPresenter
    ActCodeListPresenter listPresenter;

    protected SmartRefreshLayout refreshLayout;
    protected SuperAdapter<ActCodeListInfo.DataBean.PageDataBean> adapter;
    private StatusLayoutManager stateManager;
    /**
     * One-based page last requested; showCodes treats the reply as this page.
     */
    private int pageNo = 1;
    protected String codeMin = "";
    protected String codeMax = "";
    /**
     * 0, 1 or 2 as set by setFilter; only subclasses read it in fillParams.
     */
    protected int sendType = 0;

    protected abstract SuperAdapter<ActCodeListInfo.DataBean.PageDataBean> createAdapter();

    /** scope (mine / lower / all) and status of the request */
    protected abstract void fillParams(Map<String, Object> params);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_act_code_list;
    }

    @Override
    protected void initView() {
        refreshLayout = getView().findViewById(R.id.refreshLayout);
        CommonLinerRecyclerView listView = getView().findViewById(R.id.listview);
        stateManager = EmptyStateHelper.createStateManager(listView, "暂无激活码");
        adapter = createAdapter();
        listView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> {
            load(1);
            // The gesture animation ends after 500 ms whatever the state of the request, so it
            // doesn't wait for the reply.
            layout.finishRefresh(500);
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            // Requests the page after the last one asked for, which is one past the last loaded
            // page once showCodes has rolled back failures.
            load(pageNo + 1);
            layout.finishLoadMore(500);
        });
    }

    @Override
    protected void lazyLoadData() {
        load(1);
    }

    /**
     * Stores the filter even before the view exists; in that case the first lazyLoadData picks it
     * up.
     */
    public void setFilter(String codeMin, String codeMax, int sendType) {
        this.codeMin = codeMin;
        this.codeMax = codeMax;
        this.sendType = sendType;
        // Without a view the list widgets are not set yet, so loading waits for lazyLoadData.
        if (getView() != null) {
            load(1);
        }
    }

    protected void load(int page) {
        pageNo = page;
        // Built fresh per request, so a value from an earlier subclass call cannot linger.
        Map<String, Object> params = new HashMap<>();
        params.put("code_min", codeMin);
        params.put("code_max", codeMax);
        // Subclasses add their keys after the code range, so they could also overwrite it.
        fillParams(params);
        // The simple class name tags the reply, and showCodes compares against it.
        listPresenter.loadCodes(getClass().getSimpleName(), pageNo, PAGE_SIZE, params);
    }

    @Override
    public void showCodes(String tag, ActCodeListInfo.DataBean data, int total) {
        // Replies tagged for another list class are ignored here.
        if (!getClass().getSimpleName().equals(tag)) {
            return;
        }
        List<ActCodeListInfo.DataBean.PageDataBean> codes = data == null ? null : data.getPageData();
        // A rejected later page rolls pageNo back: if page 4 fails, pageNo becomes 3 and the next
        // load-more asks for 4 again. A rejected page 1 stays at 1.
        if (!ListPages.show(adapter, stateManager, codes, pageNo) && pageNo > 1) {
            pageNo -= 1;
        }
    }
}
