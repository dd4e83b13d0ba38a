/*
 * Shows a paged list of lower-level agents in a pull-to-refresh ListView, filtered by agent
 * number, a creation date range and a status. initView sets up the adapter and the
 * SmartRefreshLayout. Its refresh and load-more callbacks ask the presenter for one page using the
 * current filter fields, and the rows come back through onLowerAgentList. That method fills the
 * adapter or shows a no-data footer. The page and retryPage fields are shared by those callbacks,
 * so a page that came back empty is asked for again instead of being skipped. Otto bus events
 * trigger a reload, either unchanged or after new filter values arrive.
 */
package com.albeza.albeza_v2.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.EventData;
import com.albeza.albeza_v2.agent.manage.AgentLowerLevelPresenter;
import com.albeza.albeza_v2.agent.manage.AgentLowerLevelView;
import com.albeza.albeza_v2.adapter.AgentListAdapter;
import com.albeza.albeza_v2.bean.AgentLoeerLeveLInfo;
import com.albeza.albeza_v2.event.AppEvent;
import com.albeza.albeza_v2.event.ParamsEvent;
import com.albeza.albeza_v2_hkhb.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements AgentLowerLevelView so that list results are delivered to onLowerAgentList.
 */
@PresenterBinding(presenter = AgentLowerLevelPresenter.class)
public class AllAgentInfoFragment extends BaseMvpFragment<AgentLowerLevelPresenter> implements AgentLowerLevelView {
    @BindView(R.id.lv_agentlist)
    ListView lv_agentlist;
    @BindView(R.id.go_up)
    FloatingActionButton go_up;

    private AgentListAdapter adapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private View footerView;
    /**
     * -1 means the last response had rows. Otherwise it holds the page that came back empty. For
     * example, an empty page 3 sets this to 3, and the next load-more asks for page 3 again, not
     * page 4.
     */
    private int retryPage = -1;

    /**
     * Page last requested. Refresh resets it to 1, and onLowerAgentList reads it to tell a first
     * page from an appended one.
     */
    private int page = 1;

    /**
     * These filters are sent with every load. They start as empty strings, except lowerStatus,
     * which starts at "1", until a ParamsEvent supplies new values.
     */
    private String agentNo="";
    private String createDateBegin="";
    private String createDateEnd="";
    private String lowerStatus="1";

    public static AllAgentInfoFragment newInstance() {
        return new AllAgentInfoFragment();
    }

    /**
     * Opens the detail screen for the tapped row and passes only its agent number. A tap on the
     * no-data footer yields a null item, because ListView's wrapping adapter returns the footer's
     * null data, so it is ignored.
     */
    private void onAgentItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        AgentLoeerLeveLInfo.DataBean item = (AgentLoeerLeveLInfo.DataBean) adapterView.getAdapter().getItem(i);
        if (item == null) return;
        String agentNo = item.getAgentNo();
        Bundle bundle = new Bundle();
        bundle.putString("agentNo", agentNo);
        goActivity("/home/AgentManagerDetailInfoAct", bundle);
    }

    /**
     * 回调代理商模块数量
     */
    private void postAgentCount(String allCount) {
        // Posts the total under count_all only when it is non-empty and not "0". A zero total
        // posts nothing, so listeners keep the last count they received.
        if (!TextUtils.isEmpty(allCount)&&!allCount.equals("0")){
            EventData mEventData=new EventData();
            Map<String,String> map=new HashMap<>();
            map.put("count_all", allCount);
            mEventData.setDataMap(map);
            AppBus.getInstance().post(mEventData);
        }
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
                // Runs on every scroll callback. The back-to-top button is hidden only while row 0
                // is the first visible row.
                if (firstVisibleItem == 0) {
                    go_up.setVisibility(View.GONE);
                } else {
                    go_up.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Subscribe
    public void onRefreshEvent(AppEvent eventData) {
       // Any non-null AppEvent reloads from page 1, because autoRefresh runs the onRefresh
       // listener set in initView.
       if (eventData!=null){
           refreshLayout.autoRefresh();
       }
    }

    @Subscribe
    public void onParamsEvent(ParamsEvent paramsEvent) {
        if (paramsEvent!=null){
            // An empty map changes nothing. Otherwise all four keys are read, so a key missing
            // from the map sets that filter to null instead of keeping its old value. The reload
            // then uses the new filters.
            if (!paramsEvent.getParams().isEmpty()){
               Map<String,String> params=paramsEvent.getParams();
               agentNo=params.get("agentNo");
                createDateBegin=params.get("createDateBegin");
                createDateEnd=params.get("createDateEnd");
                lowerStatus=params.get("lowerStatus");
               refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    protected void initView() {
        // Inflated once, without a parent, and reused as the no-data footer. onLowerAgentList
        // always removes it before adding it, so it never appears twice.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata, null);
        // Starts with no rows. Rows arrive later through replaceAll and addAll.
        adapter = new AgentListAdapter(mContext, null);
        lv_agentlist.setAdapter(adapter);
        //设置Item的点击事件
        lv_agentlist.setOnItemClickListener((parent, view, position, id) -> {
            //条目的点击事件
            onAgentItemClick(parent, view, position, id);
        });

        initScrollListeners();
        //设置SmartRefreshLayout
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) { //加载更多
                // Moves forward one page after a good response, or repeats the empty page. For
                // example, with page 2 loaded and retryPage -1 this asks for page 3. If page 3 was
                // empty, retryPage is 3 and the next pull asks for page 3 again.
                if (retryPage == -1) {
                    page++;
                } else {
                    page = retryPage;
                }
                getPresenter().loadLowerAgents(page,agentNo,createDateBegin,createDateEnd,lowerStatus);
                // The indicator closes after a fixed one-second delay, whether or not the response
                // has arrived.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) { //下拉刷新
                // Resets to page 1 and empties the adapter before the request. An empty first page
                // therefore leaves the list blank with only the footer, and no count is posted.
                page = 1;
                adapter.clear();
                getPresenter().loadLowerAgents(page,agentNo,createDateBegin,createDateEnd,lowerStatus);
                refreshLayout.finishRefresh(1000);
            }
        });
        // Starts the first load as soon as the view is set up.
        refreshLayout.autoRefresh();
    }


    //数据回调
    @Override
    public void onLowerAgentList(List<AgentLoeerLeveLInfo.DataBean> models,int count) {
        // Page 1 replaces the rows, posts the total and sets the adapter again, which goes back to
        // the top; later pages append below the rows in view. Any non-empty response clears the
        // retry marker.
        if (models != null && !models.isEmpty()) {
            retryPage = -1;
            lv_agentlist.removeFooterView(footerView);
            if (page == 1) {
                // The count is turned into text here. A total of 0 becomes "0", which
                // postAgentCount drops.
                postAgentCount(count+"");
                adapter.replaceAll(models);
                lv_agentlist.setAdapter(adapter);
            } else {
                adapter.addAll(models);
            }
        } else {
            // A null or empty response stores this page for retry. The footer is removed before it
            // is added, so only one copy is shown.
            retryPage = page;
            lv_agentlist.removeFooterView(footerView);
            lv_agentlist.addFooterView(footerView);
        }
    }

    @Override
    public int getLayoutId() {
        // Layout that must contain the three ids bound in the ViewBinding class.
        return R.layout.fragment_agentinfolist;
    }
}
