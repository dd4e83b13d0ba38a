/*
 * Shows monthly achievement detail rows for an agent and team, page by page. Pull-to-refresh
 * reloads page 1 and load-more fetches further pages. newInstance supplies team_id and agentNo as
 * arguments, and an Otto QueryAgentScopeEvent can replace both and start a refresh. Every request
 * goes through requestData to the presenter, which replies through showDatas or showError. Those
 * replies set lastPage, which decides whether the next load-more moves on a page or asks for the
 * same page again. A no-data footer marks an empty page, and a scroll-to-top button appears
 * whenever row 0 is not the first visible row.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.LoadingUtils;
import com.albeza.albeza_v2.adapter.AchievementDimensionAdapter;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.AchievementDetailInfo;
import com.albeza.albeza_v2.event.QueryAgentScopeEvent;
import com.albeza.albeza_v2.mvp.achievement.MonthDetailPresenter;
import com.albeza.albeza_v2.mvp.achievement.MonthDetailView;
import com.albeza.albeza_v2_hkhb.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 月数据详情
 */
@PresenterBinding(presenter = MonthDetailPresenter.class)
public class MonthThreeDatasDetailFragment extends BaseMvpFragment<MonthDetailPresenter> implements MonthDetailView {
    @BindView(R.id.lv_incomelist)
    ListView lv_incomelist;
    @BindView(R.id.go_up)
    FloatingActionButton go_up;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private static final String TYPE_MONTH="month";
    private AchievementDimensionAdapter adapter;
    private Map<String, Object> params=new HashMap<>();
    private String teamId="";
    /**
     * Session value used until initView reads the arguments.
     */
    private String agentNo= UserSession.getInstance().getAgentNo();
    private View footerView;
    /**
     * -1 means the last page came back with rows; otherwise it holds the page number that came
     * back empty or failed.
     */
    private int lastPage=-1;
    /**
     * Pages are 1-based; page 1 replaces the rows and later pages append.
     */
    private int pageIndex=1;
    private int pageSize=10;

    @Override
    protected void initView() {
        // Expects the arguments bundle set by newInstance.
        Bundle bd=getArguments();
        teamId=bd.getString("team_id","");
        // Bundle.getString with a default falls back to the session agent when the key is missing
        // or holds null.
        agentNo=bd.getString("agentNo", UserSession.getInstance().getAgentNo());
        // Inflated once and reused, so it can be removed and added again as a footer.
        footerView=LayoutInflater.from(mContext).inflate(R.layout.layout_nodata,null);
        adapter=new AchievementDimensionAdapter(mContext,TYPE_MONTH);
        lv_incomelist.setAdapter(adapter);
        initListeners();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: pages 1 and 2 had rows, so lastPage is -1 and this asks for page 3. If
                // page 3 comes back empty, lastPage becomes 3 and the next load-more asks for page
                // 3 again instead of 4.
                if(lastPage==-1){
                    pageIndex++;
                }else{
                    pageIndex=lastPage;
                }
                requestData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex=1;
                requestData();
            }
        });
        // Fires onRefresh, which makes the first page-1 request.
        refreshLayout.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dimension;
    }

    private void requestData() {
        getPresenter().requestDetailList(pageIndex,pageSize,agentNo,teamId,TYPE_MONTH);
    }

    private void initListeners() {
        go_up.setOnClickListener(view -> scrollToTop(view));
        lv_incomelist.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The button only shows once the list has scrolled past its first row.
                if (firstVisibleItem == 0) {
                    go_up.setVisibility(View.GONE);
                } else {
                    go_up.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The keys written here are the ones initView reads.
     */
    public static MonthThreeDatasDetailFragment newInstance(String team_id,String agentno) {
        Bundle args = new Bundle();
        args.putString("team_id", team_id);
        args.putString("agentNo",agentno);
        MonthThreeDatasDetailFragment fragment = new MonthThreeDatasDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void scrollToTop(View view) {
        lv_incomelist.setSelection(0);
    }

    @Override
    public void showDatas(List<AchievementDetailInfo.DataBean> dataBeans) {
        LoadingUtils.finishRefresh(refreshLayout);
        if(LoadingUtils.isEmpty(dataBeans)){
            // Recorded so that load-more asks for this page again.
            lastPage=pageIndex;
            if(pageIndex==1){
                adapter.replaceAll(new ArrayList<>());
            }
            // Removing before adding keeps repeated empty pages from stacking several footers.
            lv_incomelist.removeFooterView(footerView);
            lv_incomelist.addFooterView(footerView);
        }else{
            lastPage=-1;
            lv_incomelist.removeFooterView(footerView);
            if(pageIndex==1){
                adapter.replaceAll(dataBeans);
                lv_incomelist.setAdapter(adapter);
            }else{
                // Rows from later pages are appended after the rows already shown.
                adapter.addAll(dataBeans);
            }

        }
    }

    @Override
    public void showError(String message) {
        // LoadingUtils.finishRefresh is called on errors as well as in showDatas. The failed page
        // is requested again next time.
        super.showError(message);
        // A failed page is retried by the next load-more, as with an empty page.
        lastPage=pageIndex;
        LoadingUtils.finishRefresh(refreshLayout);
    }

    @Subscribe
    public void onAgentChanged(QueryAgentScopeEvent data){
        // A null event is ignored and leaves the current scope in place.
        if(data==null)
            return;
        agentNo=data.getAgentNo();
        teamId=data.getTeamId();
        // Reloads from page 1 with the new agent and team.
        refreshLayout.autoRefresh();
    }
}
