/*
 * Shows a paged list of belt-setting entries in a pull-to-refresh ListView and reports their total
 * on the app bus under count_dsz. Loads go through the injected presenter, with the page number as
 * the only argument, and results return in onBeltSettingList. Page stepping, the retry marker for
 * empty pages and the no-data footer work as in the agent list. The difference is that the first
 * page also saves its total with CacheUtils, and an empty first page saves and posts 0. The list
 * reloads from page 1 on each onResume and on any AppEvent.
 */
package com.albeza.albeza_v2.ui.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.EventData;
import com.albeza.albeza_v2.adapter.BeltSettingAdapter;
import com.albeza.albeza_v2.agent.manage.BeltSettingPresenter;
import com.albeza.albeza_v2.agent.manage.BeltSettingView;
import com.albeza.albeza_v2.bean.BeltSettingInfo;
import com.albeza.albeza_v2.event.AppEvent;
import com.albeza.albeza_v2_hkhb.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenter = BeltSettingPresenter.class)
public class BeltSettingsFragment extends BaseMvpFragment implements BeltSettingView {
    @BindView(R.id.lv_agentlist)
    ListView lv_agentlist;
    @BindView(R.id.go_up)
    FloatingActionButton go_up;

    private BeltSettingAdapter adapter;

    /**
     * Filled by the injection annotation and used for every load call in the refresh listener.
     */
    @InjectPresenter
    BeltSettingPresenter presenter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private View footerView;
    /**
     * -1 after a page with rows. Otherwise it holds the empty page number, so load-more requests
     * that page again.
     */
    private int retryPage = -1;

    private int page = 1;
    /**
     * Total from the last non-empty first page. It is read only to build the posted text.
     */
    int totalCount=0;


    /**
     * Posts whatever text it is given, including "0", so listeners also learn when the list is
     * empty.
     */
    private void postBeltCount(String allCount) {
        EventData mEventData=new EventData();
        Map<String,String> map=new HashMap<>();
        map.put("count_dsz", allCount);
        mEventData.setDataMap(map);
        AppBus.getInstance().post(mEventData);
    }

    private void initScrollListeners() {
        go_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lv_agentlist.smoothScrollToPosition(0);
            }
        });
        lv_agentlist.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (firstVisibleItem == 0) {
                    go_up.setVisibility(View.GONE);
                } else {
                    go_up.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public static BeltSettingsFragment newInstance() {
        return new BeltSettingsFragment();
    }

    @Subscribe
    public void onRefreshEvent(AppEvent eventData) {
        if (eventData!=null){
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onBeltSettingList(List<BeltSettingInfo.DataBean> beltSettingInfoList,int count) {
        if (beltSettingInfoList != null && !beltSettingInfoList.isEmpty()) {
            retryPage = -1;
            lv_agentlist.removeFooterView(footerView);
            // Only page 1 stores and posts the total and sets the adapter again, which goes back to
            // the top; later pages just append below the rows in view.
            if (page == 1) {
                totalCount=count;
                // The cached total and the posted total stay equal. Both receive count here, and
                // both receive 0 on an empty first page below.
                CacheUtils.putInt("key_old_tobesetlistsize_simple", count);
                postBeltCount(totalCount+"");
                adapter.replaceAll(beltSettingInfoList);
                lv_agentlist.setAdapter(adapter);
            } else {
                adapter.addAll(beltSettingInfoList);
            }
        } else {
            retryPage = page;
            // Only an empty first page resets the cached and posted total to 0. An empty later
            // page leaves them unchanged.
            if (page==1){
                CacheUtils.putInt("key_old_tobesetlistsize_simple", 0);
                postBeltCount("0");
            }
            lv_agentlist.removeFooterView(footerView);
            lv_agentlist.addFooterView(footerView);
        }
    }

    @Override
    protected void initView() {
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata, null);
        initScrollListeners();
        adapter = new BeltSettingAdapter(mContext, null);
        // Opens the same detail screen as the agent list, with update set to "1" in the bundle.
        adapter.setItemClickListener((view, position, model) -> {
            //条目的点击事件
            String agentNo = model.getAgentNo();
            Bundle bundle = new Bundle();
            bundle.putString("agentNo", agentNo);
            bundle.putString("update", "1");
            goActivity("/home/AgentManagerDetailInfoAct", bundle);
        });
        lv_agentlist.setAdapter(adapter);
        //设置SmartRefreshLayout
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) { //加载更多
                // Advances after a good page and repeats an empty one. For example, after page 2
                // this asks for page 3, and if page 3 was empty it asks for page 3 again.
                if (retryPage == -1) {
                    page++;
                } else {
                    page = retryPage;
                }
                presenter.loadBeltSettings(page);
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) { //下拉刷新
                page = 1;
                // Clearing first means a page-1 response replaces the rows instead of appending to
                // them.
                adapter.clear();
                presenter.loadBeltSettings(page);
                refreshLayout.finishRefresh(1000);
            }
        });
    }

    @Override
    public void onResume() {
        // Each return to this fragment reloads from page 1. initView starts no load itself, so the
        // rows come from here.
        refreshLayout.autoRefresh();
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        // Same layout as the agent list, so the same three ids resolve in the ViewBinding class.
        return R.layout.fragment_agentinfolist;
    }
}
