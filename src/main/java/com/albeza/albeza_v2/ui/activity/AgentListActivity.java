/*
 * Paged agent list in MVP form: AgentManagerPresenter.loadAgentManagers fetches one page with the
 * current filter fields, and answers through showAgentDetail, showTotalCount and showNetworkError.
 * Filters come from the launch extras in initView and from the filter screen's result (request
 * 101). Pull-to-refresh reloads page 1, load-more advances the page, and onResume and each filter
 * result trigger an auto-refresh. Tapping a row opens the agent detail screen with that agent's
 * number, name, parent id and directChild flag.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.albeza_v2.adapter.AgentManagerAdapter;
import com.albeza.albeza_v2.agent.detail.AgentManagerPresenter;
import com.albeza.albeza_v2.agent.detail.AgentManagerView;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.AgentManagerInfo;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.util.EmptyStateHelper;
import com.albeza.albeza_v2_hkhb.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.List;

/**
 * 代理商列表
 */
@PresenterBinding(presenter = AgentManagerPresenter.class)
@Route(path = "/agent/AgentListActivity")

public class AgentListActivity extends BaseMvpActivity<AgentManagerPresenter> implements AgentManagerView {

    @BindView(R.id.lv_result)
    ListView lv_result;
    @BindView(R.id.tv_tagtotal)
    TextView tv_tagtotal;
    @BindView(R.id.btn_toseupachild)
    Button btn_toseupachild;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    private AgentManagerAdapter adapter;
    /**
     * Pages start at 1; showAgentDetail and showTotalCount read this to choose between replacing
     * and appending.
     */
    private int pageIndex = 1; // 页数
    private int pageSize = 10; // 每页显示多少条数据
    /**
     * -1 after a page with data; otherwise the number of the page that came back empty, so the
     * next load-more asks for that page again instead of skipping past it.
     */
    private int emptyCheckPage = -1;
    private StatusLayoutManager statusLayout;

    String agentName = ""; // 代理商的名字
    String agentNo = ""; // 代理商的编号
    String mobilePhone = ""; // 手机号
    String createStartTime = ""; // 筛选区间的开始时间
    String createEndTime = ""; // 筛选结束的时间
    /**
     * "ALL" unless the launch extras or filter result give has_child.
     */
    String hasChild = "ALL"; // 默认是全部
    /**
     * Stays -1 unless a filter result supplies it while the public data flag is 1.
     */
    int openFloor9Points = -1;
    private int spareCounter;
    String spareFilter = "";

    @Override
    protected void eventOnClick() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) { // 获取更多
                // 累加1获取到最新的开始页面，然后再从这个开始页面的获取数据
                if (emptyCheckPage == -1) {
                    // For example, after page 2 returned data, load-more asks for page 3; if page
                    // 3 was empty, emptyCheckPage is 3 and the next load-more asks for 3 again.
                    pageIndex++;
                } else {
                    pageIndex = emptyCheckPage;
                }
                // Same filter arguments as onRefresh; only the page number differs.
                getPresenter().loadAgentManagers(agentNo, agentName, spareFilter, createStartTime, createEndTime, hasChild, mobilePhone
                        , openFloor9Points, pageIndex, pageSize);

                // The load-more animation ends after one second whether or not the response has
                // arrived.
                refreshLayout.finishLoadMore(1000); // 刷新一下，要不然没有反应了
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // emptyCheckPage is not reset here; showAgentDetail resets it once a page returns
                // data.
                pageIndex = 1;
                getPresenter().loadAgentManagers(agentNo, agentName, spareFilter, createStartTime, createEndTime, hasChild, mobilePhone
                        , openFloor9Points, pageIndex, pageSize);

                // Like load-more, the refresh animation ends on a fixed one-second delay.
                refreshLayout.finishRefresh(1000); // 结束刷新
            }
        });

        btn_toseupachild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening a sub-agent depends on the permission flag in the cached public data;
                // without that data a busy message is shown.
                PubDataInfo.DataBean dataBean = UserSession.getInstance().getPubData();
                if (dataBean != null) {
                    if (dataBean.isRight_share_activity()) {
                        goActivity("/agent/AddAgentStep1Act");
                    } else {
                        showError(getString(R.string.str_error));
                    }
                } else {
                    showError("系统繁忙，请稍后重新");
                }
            }
        });

        setRightResource(R.mipmap.screen_black, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same request code 101 that onActivityResult handles.
                goActivityForResult("/agent/AgentManagerAct", 101);
            }
        });
    }

    @Override
    public void showAgentDetail(AgentManagerInfo.DataBean data) {
        // A null list and an empty list are handled the same way.
        List<AgentManagerInfo.DataBean.ListBean> list = data.getList();
        if (list != null && !list.isEmpty()) {
            statusLayout.showSuccessLayout();
            emptyCheckPage = -1;
            // Page 1 replaces the adapter contents and re-sets the adapter; later pages append.
            if (pageIndex == 1) {
                adapter.replaceAll(list);
                lv_result.setAdapter(adapter);
            } else {
                adapter.addAll(list);
            }
        } else {
            // Remembering the empty page makes load-more retry it; on page 1 the empty layout is
            // shown, on later pages a no-more-data marker.
            emptyCheckPage = pageIndex;
            if (pageIndex == 1) {
                statusLayout.showEmptyLayout();
            } else {
                EmptyStateHelper.showNoMoreData(adapter);
            }
        }
    }

    @Override
    public void showTotalCount(int totalCount) {
        // Only page 1 rewrites the total, so load-more does not touch it. For example, 25 shows as
        // "总计 25 名" with the number in a different colour.
        if (pageIndex == 1) {
            SpannableStringBuilder spannableStringBuilder = new SpanUtils()
                    .append("总计 ").setForegroundColor(getResources().getColor(R.color.unify_text_color6)).setFontSize(14, true)
                    .append(totalCount + "").setForegroundColor(getResources().getColor(R.color.unify_text_color4)).setFontSize(14, true)
                    .append(" 名").setForegroundColor(getResources().getColor(R.color.unify_text_color6)).setFontSize(14, true)
                    .create();
            tv_tagtotal.setText(spannableStringBuilder);
        }
    }

    @Override
    public void showNetworkError(int code, String msg) {
        statusLayout.showErrorLayout();
    }

    @Override
    protected void initData() {
        // The status layout wraps the list and shows the given text when empty.
        statusLayout = EmptyStateHelper.createStatusLayout(lv_result, getResources().getString(R.string.str_noagentListdata));
        lv_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Rows come from the adapter; a null item is ignored.
                AgentManagerInfo.DataBean.ListBean listBean = (AgentManagerInfo.DataBean.ListBean) adapterView.getAdapter().getItem(i);
                if (listBean == null) {
                    return;
                }
                String agentName = listBean.getAgentName();
                String agentId = listBean.getAgentNo();
                String parentId = listBean.getParentId();
                boolean directChild = listBean.isDirectChild();
                Bundle bundle = new Bundle();
                bundle.putString("agentNo", agentId);
                bundle.putString("agentName", agentName);
                bundle.putBoolean("directChild", directChild);
                bundle.putString("parentId", parentId);
                // These keys are the ones AgentDetailInfoAct.initData reads.
                goActivity("/agent/AgentDetailInfoAct", bundle);
            }
        });
    }

    /**
     * 接收传递进来的参数进行筛选
     */
    @Override
    protected void initView() {
        // Filters passed at launch; missing keys keep empty strings and "ALL". openFloor9Points is
        // not read here.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            agentName = bundle.getString("agent_name", "");
            agentNo = bundle.getString("agentNo", "");
            mobilePhone = bundle.getString("mobilephone", "");
            createStartTime = bundle.getString("create_start_time", "");
            createEndTime = bundle.getString("create_end_time", "");
            hasChild = bundle.getString("has_child", "ALL");
        }
        refreshLayout.setEnableRefresh(true); // 上拉加载更多
        refreshLayout.setEnableLoadMore(true);
        // The adapter starts with no data; showAgentDetail fills it.
        adapter = new AgentManagerAdapter(mContext, null, R.layout.item_agent_manager);
        lv_result.setAdapter(adapter);
    }

    /**
     * 接收筛选完之后的数据，然后刷新列表
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the filter screen replaces the filters.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            agentName = bundle.getString("agent_name", "");
            agentNo = bundle.getString("agentNo", "");
            mobilePhone = bundle.getString("mobilephone", "");
            createStartTime = bundle.getString("create_start_time", "");
            createEndTime = bundle.getString("create_end_time", "");
            // Read only when the public data flag is 1; otherwise the previous value is kept (-1
            // at start). A missing key also keeps the previous value.
            PubDataInfo.DataBean pubData = UserSession.getInstance().getPubData();
            if (pubData != null && pubData.getOpenFloor9Points() == 1 && bundle.containsKey("openFloor9Points")) {
                openFloor9Points = bundle.getInt("openFloor9Points", 0);
            }
            hasChild = bundle.getString("has_child", "ALL");
            // autoRefresh runs onRefresh, reloading page 1 with the new filters.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_agent_list;
    }

    @Override
    protected String setTitle() {
        return "代理商列表";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads page 1 after a 500 ms delay, including the return
        // from the filter screen, where onActivityResult has already run.
        refreshLayout.autoRefresh(500);
    }
}
