/*
 * Shows a paged, searchable list of agents and returns the one tapped to the caller. Every load
 * goes through the refresh layout: a refresh resets pageNo to 1 and a load-more advances it, and
 * both ask the presenter for that page with the current keyword and agent type. The presenter
 * answers through showAgents or showError, which read the same pageNo to decide whether to replace
 * the list, extend it or roll the page back. Search only updates keyword and starts a refresh, so
 * each new search begins at page 1.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.KeyboardUtils;
import com.albeza.albeza_v2.adapter.AgentNameAdapter;
import com.albeza.albeza_v2.agent.detail.AgentListPresenter;
import com.albeza.albeza_v2.agent.detail.AgentListView;
import com.albeza.albeza_v2.bean.AgentInfo;
import com.albeza.albeza_v2.util.EmptyStateHelper;
import com.albeza.albeza_v2_hkhb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * 代理商选择：按名称/编号/手机号搜索本代理商的下级，分页加载，点中一项带回
 * agentNo、agentName、agentNode。
 * Extras: "all" (true puts a 全部代理商 row with an empty agentNo first), "intent_flag" (sent as
 * the agent type, e.g. k_x_f).
 */
@Route(path = "/agent/ListAgentInfoAct")
@PresenterBinding(presenter = AgentListPresenter.class)
public class ListAgentInfoAct extends BaseMvpActivity<AgentListPresenter> implements AgentListView {
    /**
     * Sent to the presenter as the page size and used as the threshold in showAgents: a page with
     * fewer rows than this ends load-more.
     */
    private static final int PAGE_SIZE = 5;

    @InjectPresenter
    AgentListPresenter presenter;

    private EditText et_search;
    private SmartRefreshLayout refreshLayout;
    private ListView lv_agent;
    private AgentNameAdapter adapter;
    private StatusLayoutManager pageStateManager;

    private boolean showAll;
    /**
     * Both start empty; agentType is only set from the bundle and keyword only changes in
     * search().
     */
    private String agentType = "";
    private String keyword = "";
    /**
     * Current page, shared by the load listeners and the result callbacks; it is advanced before
     * the request is made, so showError has to undo it on failure.
     */
    private int pageNo = 1;

    @Override
    protected int getContentView() {
        return R.layout.activity_list_agent_info;
    }

    @Override
    protected String setTitle() {
        return "选择代理商";
    }

    @Override
    protected void initView() {
        et_search = getViewById(R.id.et_search);
        refreshLayout = getViewById(R.id.refreshLayout);
        lv_agent = getViewById(R.id.lv_agent);
        if (bundle != null) {
            showAll = bundle.getBoolean("all", false);
            // Passed unchanged to every load request.
            agentType = bundle.getString("intent_flag", "");
        }
        adapter = new AgentNameAdapter(mContext, new ArrayList<>(), R.layout.item_agent_name);
        lv_agent.setAdapter(adapter);
        pageStateManager = EmptyStateHelper.createStateManager(lv_agent, "暂无代理商");
    }

    @Override
    protected void initData() {
        refreshLayout.autoRefresh();
    }

    @Override
    protected void eventOnClick() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                pageNo = 1;
                presenter.loadAgentList(pageNo, PAGE_SIZE, keyword, agentType);
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                pageNo++;
                presenter.loadAgentList(pageNo, PAGE_SIZE, keyword, agentType);
            }
        });
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            // Handles both the keyboard's search action and a hardware Enter key; returning true
            // consumes the event so the editor does not act on it as well.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search();
                return true;
            }
            return false;
        });
        adapter.setOnItemClickListener((itemView, viewType, position) -> pick(adapter.getItem(position)));
    }

    private void search() {
        KeyboardUtils.hideSoftInput(this);
        keyword = et_search.getText().toString().trim();
        // The refresh this starts resets pageNo, so results for the new keyword replace the list
        // instead of being appended to it.
        refreshLayout.autoRefresh();
    }

    private void pick(AgentInfo agent) {
        Intent intent = new Intent();
        intent.putExtra("agentNo", agent.getAgentNo());
        // Falls back to the agent number when the name is empty; for the 全部代理商 row both the number
        // and the node are empty strings.
        intent.putExtra("agentName", TextUtils.isEmpty(agent.getAgentName()) ? agent.getAgentNo() : agent.getAgentName());
        intent.putExtra("agentNode", agent.getAgentNode());
        setResult(RESULT_OK, intent);
        finish();
    }

    /** A page shorter than PAGE_SIZE is the last one: loading more stops until a refresh
     * brings a full page again. */
    @Override
    public void showAgents(List<AgentInfo> agentInfos) {
        // A null response is treated as an empty page so the size check at the end still works.
        List<AgentInfo> page = agentInfos == null ? new ArrayList<>() : agentInfos;
        if (pageNo == 1) {
            refreshLayout.finishRefresh();
            List<AgentInfo> rows = new ArrayList<>();
            // The extra row is only added on an unfiltered first page, and it is not counted in
            // the size check below, so it never keeps load-more switched on.
            if (showAll && TextUtils.isEmpty(keyword)) {
                AgentInfo all = new AgentInfo();
                all.setAgentNo("");
                all.setAgentName("全部代理商");
                all.setAgentNode("");
                rows.add(all);
            }
            rows.addAll(page);
            adapter.replaceAll(rows);
            if (rows.isEmpty()) {
                pageStateManager.showEmptyLayout();
            } else {
                pageStateManager.showSuccessLayout();
            }
        } else {
            refreshLayout.finishLoadMore();
            adapter.addAll(page);
        }
        // With PAGE_SIZE 5, a page of 5 rows keeps load-more on and the next pull asks for the
        // following page; a page of 3 rows switches it off until a refresh returns a full page.
        refreshLayout.setEnableLoadMore(page.size() >= PAGE_SIZE);
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // A failed load-more rolls the page back: if page 3 fails, pageNo returns to 2 and the
        // next pull asks for page 3 again. Page 1 is never lowered.
        if (pageNo > 1) {
            pageNo--;
        }
        // Both are finished because the error may answer either kind of load.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
