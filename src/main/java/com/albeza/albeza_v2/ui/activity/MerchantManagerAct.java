/*
 * Shows a paged list of merchants filtered by one MerchantQueryCri, which is built once from the
 * launch extras and later replaced only by the query screen's result. The presenter loads pages
 * through loadMerchants and answers through showMerchants or onMerchantsFailed. pageNo holds the
 * last page delivered, so load-more asks for pageNo + 1, while the first load, a refresh and a new
 * filter all ask for page 1. The 筛选 action hands the current criteria to the query screen, and a
 * tapped row opens merchant detail with that row's merchant and agent numbers.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.adapter.MerchantManagerAdapter;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.MerchantManagerInfo;
import com.albeza.albeza_v2.bean.MerchantQueryCri;
import com.albeza.albeza_v2.constants.OrderScope;
import com.albeza.albeza_v2.mvp.merchant.MerchantListPresenter;
import com.albeza.albeza_v2.mvp.merchant.MerchantListView;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户管理：按打开时带来的条件分页列出商户（首页、数据页、商户汇总的各数字、商户查询），
 * 右上角修改查询条件，点开商户看详情
 */
@Route(path = "/merchantmanager/MerchantManagerAct")
@PresenterBinding(presenter = MerchantListPresenter.class)
public class MerchantManagerAct extends BaseMvpActivity<MerchantListPresenter> implements MerchantListView {

    /**
     * Request code that onActivityResult checks to pick out the result coming back from the query
     * screen.
     */
    private static final int REQUEST_QUERY = 100;
    private static final int PAGE_SIZE = 10;

    private TextView tvCount;
    private SmartRefreshLayout refreshLayout;
    private MerchantManagerAdapter adapter;
    private final List<MerchantManagerInfo.DataBean> merchants = new ArrayList<>();
    private MerchantQueryCri cri;
    /**
     * Last page actually received; it changes only in showMerchants, so a failed load-more leaves
     * it where it was and the next attempt asks for the same page.
     */
    private int pageNo = 1;

    @Override
    protected int getContentView() {
        return R.layout.activity_merchant_manager;
    }

    @Override
    protected String setTitle() {
        return "商户管理";
    }

    @Override
    protected void initView() {
        tvCount = findViewById(R.id.tv_count);
        refreshLayout = findViewById(R.id.refreshLayout);
        CommonLinerRecyclerView rvMerchant = findViewById(R.id.rv_merchant);
        adapter = new MerchantManagerAdapter(mContext, merchants, R.layout.item_merchant_manager);
        // The position indexes the activity's merchants list, which showMerchants fills before it
        // notifies the adapter.
        adapter.setOnItemClickListener((itemView, viewType, position) -> openMerchant(merchants.get(position)));
        rvMerchant.setAdapter(adapter);
        // An empty Bundle stands in when there are no extras, so every lookup gets null or its
        // default; the criteria then carry only searchType "QUERY" and scope ALL, because
        // merchantManager reads as false.
        cri = criFromExtras(bundle == null ? new Bundle() : bundle);
        String title = bundle == null ? null : bundle.getString("title");
        // An explicit title extra wins; otherwise the team name, else the agent name, with the
        // business product appended: team "A" with product "B" gives "A-B", while a product alone
        // leaves the default 商户管理.
        if (TextUtils.isEmpty(title)) {
            title = !TextUtils.isEmpty(cri.getTeamName()) ? cri.getTeamName()
                    : !TextUtils.isEmpty(cri.getAgentName()) ? cri.getAgentName() : null;
            if (title != null && !TextUtils.isEmpty(cri.getTheOpenBpName())) {
                title = title + "-" + cri.getTheOpenBpName();
            }
        }
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        setRightTitle("筛选", v -> {
            Bundle query = new Bundle();
            query.putSerializable("merchantQueryCri", cri);
            goActivityForResult("/merchant/SuperMerchantQuery", query, REQUEST_QUERY);
        });
    }

    /**
     * 查询条件：商户查询带来的条件，或首页、数据页、汇总各数字带来的代理商、团队、业务产品、激活状态、入网日期和查询范围
     */
    private MerchantQueryCri criFromExtras(Bundle extras) {
        // Criteria passed whole from the query screen take precedence, and every other extra is
        // then ignored.
        MerchantQueryCri query = (MerchantQueryCri) extras.getSerializable("merchantQueryCri");
        if (query != null) {
            return query;
        }
        query = new MerchantQueryCri();
        query.setAgentNo(extras.getString("agentNo"));
        // Both "agentName" and "agent_name" are accepted; "agentName" wins when both are present.
        query.setAgentName(extras.getString("agentName", extras.getString("agent_name")));
        query.setAgentNode(extras.getString("agentNode"));
        query.setTeamId(extras.getString("teamid"));
        query.setTeamEntryId(extras.getString("team_entry_id"));
        query.setTeamName(extras.getString("teamName"));
        query.setTheOpenBpId(extras.getString("theOpenBpId"));
        query.setTheOpenBpName(extras.getString("theOpenBp"));
        query.setHlfActive(extras.getString("hlfActive"));
        query.setStartCreateTime(extras.getString("create_start_time"));
        query.setEndCreateTime(extras.getString("create_end_time"));
        query.setSearchType(extras.getString("searchType", "QUERY"));
        String scope = extras.getString("queryScope");
        // An explicit queryScope is used as is; otherwise the scope is OFFICIAL only when the
        // merchantManager flag is true and agentNo equals the logged-in agent, so your own agentNo
        // without the flag still gives ALL.
        if (TextUtils.isEmpty(scope)) {
            // 汇总里本人那一行只含本人直营的商户，其余代理商含其整条线
            boolean own = TextUtils.equals(query.getAgentNo(), UserSession.getInstance().getAgentNo());
            scope = extras.getBoolean("merchantManager") && own ? OrderScope.OFFICIAL : OrderScope.ALL;
        }
        query.setQueryScope(scope);
        return query;
    }

    @Override
    protected void initData() {
        getPresenter().loadMerchants(1, PAGE_SIZE, cri);
    }

    @Override
    protected void eventOnClick() {
        // Both listeners read cri when they fire, so after a filter change, refresh and load-more
        // use the new criteria.
        refreshLayout.setOnRefreshListener(layout -> getPresenter().loadMerchants(1, PAGE_SIZE, cri));
        refreshLayout.setOnLoadMoreListener(layout -> getPresenter().loadMerchants(pageNo + 1, PAGE_SIZE, cri));
    }

    @Override
    public void showMerchants(int pageNo, List<MerchantManagerInfo.DataBean> list, int total) {
        // Both indicators are stopped because either gesture may have started this load.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        this.pageNo = pageNo;
        // Page 1 replaces the list and later pages append, so a refresh or a new filter never
        // leaves stale rows.
        if (pageNo == 1) {
            merchants.clear();
        }
        if (list != null) {
            merchants.addAll(list);
        }
        // Load-more stops once the loaded count reaches the server total. With total 23 and page
        // size 10, page 3 brings the size to 23 and stops it; a total of 0 stops it at once.
        if (merchants.size() >= total) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The count is the server total, not the number of rows loaded so far.
        tvCount.setText(String.format("共 %s 户", total));
        adapter.notifyDataSetHasChanged();
    }

    @Override
    public void onMerchantsFailed(String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showError(msg);
    }

    private void openMerchant(MerchantManagerInfo.DataBean merchant) {
        Bundle bundle = new Bundle();
        bundle.putString("merchantNo", merchant.getMerchantNo());
        bundle.putString("agentNo", merchant.getAgentNo());
        goActivity("/menchant/MenchantdetailedAct", bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving the query screen without a result keeps the old criteria and does not reload.
        if (requestCode == REQUEST_QUERY && resultCode == RESULT_OK && data != null) {
            MerchantQueryCri query = (MerchantQueryCri) data.getSerializableExtra("merchantQueryCri");
            if (query != null) {
                // Replacing cri here makes every later refresh and load-more use the new criteria.
                // The page-1 request clears the old rows when its results arrive.
                cri = query;
                getPresenter().loadMerchants(1, PAGE_SIZE, cri);
            }
        }
    }
}
