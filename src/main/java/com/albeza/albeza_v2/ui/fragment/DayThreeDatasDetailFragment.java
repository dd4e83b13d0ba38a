/*
 * Shows a paged list of day-type achievement detail rows for one team and agent, loaded through
 * the bound presenter. Pull-to-refresh and load-more both set the shared page counter and call
 * loadData, and the presenter answers through showList or showError. Those callbacks keep
 * resumePage, the page the next load-more should request again, and attach a no-data footer when a
 * page comes back empty. An Otto filter event swaps the team and agent scope and starts a fresh
 * refresh.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenter = MonthDetailPresenter.class)
public class DayThreeDatasDetailFragment extends BaseMvpFragment<MonthDetailPresenter> implements MonthDetailView {
    @BindView(R.id.lv_incomelist)
    ListView lv_incomelist;
    @BindView(R.id.go_up)
    FloatingActionButton go_up;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Passed both to the presenter request and to the adapter, so rows are fetched and drawn as
     * daily figures.
     */
    private static final String dayType = "day";
    private View footerView;
    private Map<String, Object> extraParams = new HashMap<>();
    private String teamId = "";
    /**
     * Only a default; initView overwrites it from the arguments, falling back to the session agent
     * again.
     */
    private String agentNo = UserSession.getInstance().getAgentNo();
    /**
     * -1 means the last page returned rows, so load-more advances; any other value is a page that
     * came back empty or failed, so load-more asks for it again. Example: page 3 empty gives 3,
     * and the next load-more requests page 3 rather than 4.
     */
    private int resumePage  = -1 ;
    private int page = 1;
    private int pageSize = 10 ;
    /**
     * Reads page, agentNo and teamId at call time, so callers must set them first.
     */
    private void loadData(){
        getPresenter().getAchievementDetail(page,pageSize,agentNo,teamId,dayType);
    }

    private AchievementDimensionAdapter adapter;
    private void initListeners() {
        go_up.setOnClickListener(this::scrollToTop);
        lv_incomelist.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The button shows only once the first row has scrolled out of view.
                if (firstVisibleItem == 0){
                    go_up.setVisibility(View.GONE);
                }else {
                    go_up.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 回到顶部
     */
    private void scrollToTop(View view){
        // Jumps straight to row 0 without an animated scroll.
        lv_incomelist.setSelection(0);
    }

    /**
     * The keys here must match the ones initView reads back.
     */
    public static DayThreeDatasDetailFragment newInstance(String teamId,String agentNo) {
        DayThreeDatasDetailFragment fragment = new DayThreeDatasDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("team_id",teamId);
        bundle.putString("agentNo",agentNo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // Requires arguments set by newInstance; the Bundle is used without a null check.
        Bundle bundle = getArguments();
        teamId = bundle.getString("team_id","");
        agentNo = bundle.getString("agentNo", UserSession.getInstance().getAgentNo());
        // One footer view is inflated and reused, so removing and re-adding it never stacks
        // copies.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata,null);
        adapter = new AchievementDimensionAdapter(mContext,dayType);
        lv_incomelist.setAdapter(adapter);
        initListeners();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                // Example: after page 2 loads rows, resumePage is -1 and this moves to page 3;
                // after page 3 fails, resumePage is 3 and this stays on 3.
                if (resumePage == -1){
                    page++ ;
                }else {
                    page = resumePage ;
                }
                loadData();
            }

            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1; showList then replaces rather than appends.
                page = 1 ;
                loadData();
            }
        });
        // Starts the first load by running onRefresh through the refresh layout.
        refreshLayout.autoRefresh();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_dimension;
    }

    @Override
    public void showList(List<AchievementDetailInfo.DataBean> dataList) {
        LoadingUtils.finishRefresh(refreshLayout);
        // An empty later page keeps the rows already shown; an empty page 1 clears them. Removing
        // the footer first keeps only one copy attached.
        if (LoadingUtils.isEmpty(dataList)) {
            // Keeps the empty page number so another load-more retries it instead of skipping
            // ahead.
            resumePage = page ;
            if (page == 1){
                adapter.replaceAll(new ArrayList<>());
            }
            lv_incomelist.removeFooterView(footerView);
            lv_incomelist.addFooterView(footerView);
        }else {
            resumePage = -1 ;
            lv_incomelist.removeFooterView(footerView);
            if (page == 1){
                adapter.replaceAll(dataList);
                // Page 1 replaces all rows and sets the adapter on the list again.
                lv_incomelist.setAdapter(adapter);
            }else {
                adapter.addAll(dataList);
            }
        }
    }

    @Override
    public void showError(String message) {
        // Stop the refresh indicator on failure too; the failed page is requested again next time.
        super.showError(message);
        resumePage = page ;
        LoadingUtils.finishRefresh(refreshLayout);
    }

    /**
     * Otto calls this for each posted QueryAgentScopeEvent while this fragment is registered on
     * the bus.
     */
    @Subscribe
    public void onFilterChanged(QueryAgentScopeEvent data) {
        if (data == null){
            return;
        }
        agentNo = data.getAgentNo();
        teamId = data.getTeamId();
        // Goes through onRefresh, so the new scope loads from page 1.
        refreshLayout.autoRefresh();
    }
}
