/*
 * Shows a list of merchants and their activity entries, filtered by query scope, agent, dates,
 * statuses and sorting. Filters arrive as a serialized ActMerDetailsFilterInfo in the start bundle
 * or from the filter screen's result. Each change goes through buildRequestParams into the shared
 * requestParams map, which the presenter sends; showMerDetails receives the response. The values
 * present at start (scope, sub type and its name) are kept so the reset action can restore them. A
 * tips banner is shown until the current user dismisses it, and the dismissal is stored in the
 * cache.
 */
package com.albeza.albeza_v2.ui.activity.data;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.albeza_v2.adapter.ActMerDetailAdapter;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.ActMerDetailsFilterInfo;
import com.albeza.albeza_v2.bean.ActMerDetailsInfo;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.statistics.ActMerDetailsPresenter;
import com.albeza.albeza_v2.statistics.ActMerDetailsView;
import com.albeza.albeza_v2.util.EmptyStateHelper;
import com.albeza.albeza_v2.util.DropDownHelper;
import com.albeza.albeza_v2.ui.view.CommomWebviewDialog;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2_hkhb.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.githang.statusbar.StatusBarCompat;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/home/ActMerDetailsActivity")
@PresenterBinding(presenter = ActMerDetailsPresenter.class)
public class ActMerDetailsActivity extends BaseMvpActivity implements ActMerDetailsView, View.OnClickListener, ActMerDetailAdapter.OnActDetailClickListener {

    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_current_agent)
    RelativeLayout ll_current_agent;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.ll_selected)
    LinearLayout ll_selected;
    @BindView(R.id.tv_agentName)
    TextView tv_agentName;
    @BindView(R.id.tv_reset)
    TextView tv_reset;
    @BindView(R.id.lv_content)
    CommonLinerRecyclerView lv_content;
    @BindView(R.id.go_up)
    FloatingActionButton go_up;
    @BindView(R.id.ll_bottom_tips)
    LinearLayout ll_bottom_tips;
    @BindView(R.id.btn_iKnow)
    Button btn_iKnow;

    TitleBar titleBar;
    View headerView;

    @InjectPresenter
    ActMerDetailsPresenter presenter;

    /**
     * Sent as the page number; it is set back to 1 when a new filter result arrives, and
     * showMerDetails clears the list only while it is 1.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Default title; it is kept when the scope matches none of the cases in initView.
     */
    private String titleText = "全部活动商户";
    /**
     * Scope, sub type and sub type name as first received; the reset action copies them back into
     * filterInfo after clearing it.
     */
    private String queryScope;
    private ActMerDetailsFilterInfo filterInfo;
    private String subType;
    private String subTypeName;
    private String agentNo;
    private String agentName;

    private CommomWebviewDialog transTypeDialog;

    //请求参数
    private Map<String, Object> requestParams = new HashMap<>();
    private ActMerDetailAdapter adapter;
    /**
     * Flattened rows for the adapter: each merchant row is followed by its own activity rows.
     */
    private List<ActMerDetailsInfo.DataBean.MerActDetail> merActDetails = new ArrayList<>();
    /**
     * Loaded per user in initView; false once the tips have been dismissed.
     */
    private boolean showBottomTips = true;
    private StatusLayoutManager pageStateManager;


    @Override
    protected int getContentView() {
        return R.layout.activity_act_merchant_details;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Inflated without a parent because dropDownView takes it as its header; the title bar
        // lives inside this header, not in the activity layout.
        headerView = LayoutInflater.from(mContext).inflate(R.layout.view_my_drop_down_header2, null, false);
        titleBar = headerView.findViewById(R.id.title_bar);
        titleBar.setTitleBg(R.color.white);
        titleBar.setTiteTextViewColor(R.color.unify_text_color4);
        titleBar.setRightTextColor(R.color.unify_text_color4);
        dropDownView.setHeaderView(headerView);
        pageStateManager = EmptyStateHelper.createStateManager(lv_content, "暂时没有活动商户");

        filterInfo = new ActMerDetailsFilterInfo();
        ll_current_agent.setVisibility(View.VISIBLE);
        tv_count.setVisibility(View.VISIBLE);
        tv_agentName.setText("已根据筛选条件展示");

        // The cache key includes the user number, so dismissing the tips for one user does not
        // hide them for another; it defaults to true when nothing is stored.
        showBottomTips = CacheUtils.getBoolean("showActStatus_" + UserSession.get().getUserNo(),true);
        ll_bottom_tips.setVisibility(showBottomTips?View.VISIBLE:View.GONE);

        // When started with a bundle, it must carry a filter object under this key, and that
        // object replaces the blank one created above; without a bundle the blank one is used.
        if (null != bundle) {
            filterInfo = (ActMerDetailsFilterInfo) bundle.getSerializable("Serializable_obj");
            queryScope = filterInfo.getQueryScope();
            agentNo = filterInfo.getAgentNo();
            agentName = filterInfo.getAgentName();
            subType = filterInfo.getSubType();
            subTypeName = filterInfo.getSubTypeName();
            updateSelectedVisibility();
        }

        // The scope must be non-null here, because switching on a null String throws
        // NullPointerException.
        switch (filterInfo.getQueryScope()) {
            case "OFFICAL":
                titleText = "直属活动商户";
                break;
            case "CHILDREN":
                titleText = "下级活动商户";
                break;
            case "ALL":
                titleText = "全部活动商户";
                break;
        }

        titleBar.setTiteTextView(titleText);
        // Must run before autoRefresh, since refreshData sends requestParams without rebuilding
        // them.
        buildRequestParams(filterInfo);

        //设置刷新监听
        refreshLayout.setOnRefreshListener(layout -> refreshData(layout));
        // Fires the refresh listener, which runs refreshData and so performs the first query.
        refreshLayout.autoRefresh();

        setupScrollListener();
    }

    @Override
    protected void eventOnClick() {
        // Puts a down arrow to the right of the title so it reads as a drop-down; tapping the
        // title opens the scope menu.
        Drawable drawable = getResources().getDrawable(R.mipmap.nav_down_black);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        titleBar.getTv_title().setCompoundDrawablePadding(DensityUtils.dp2px(10.0F));
        titleBar.getTv_title().setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        titleBar.getTv_title().setOnClickListener(view -> showScopeDropDown(view));

        titleBar.setShowRight(View.VISIBLE);
        titleBar.setRightResource(R.mipmap.icon_selectoption);
        titleBar.setRightOnClickListener(view -> openFilterScreen(view));

        tv_reset.setOnClickListener(this);
        btn_iKnow.setOnClickListener(this);
    }

    @Override
    public void onMerNameClick(ActMerDetailsInfo.DataBean.MerActDetail item) {
        // Overwrites the inherited bundle field, so the bundle received at start is no longer held
        // there.
        bundle = new Bundle();
        bundle.putString("merchantNo",item.getMerchantNo());
        goActivity("/menchant/MenchantdetailedAct", bundle);
    }

    @Override
    public void showMerDetails(ActMerDetailsInfo detailsInfo) {
         // A null response is shown as an empty page with a total of zero.
         if (detailsInfo == null) {
            tv_count.setText("总计：0");
            pageStateManager.showEmptyLayout();
            return;
        }

        // Only the first page clears earlier rows and scrolls back to the top; an empty first page
        // shows the empty state instead and returns early.
        if (pageNo == 1) {
            if (CollectionUtils.isEmpty(detailsInfo.getData())) {
                tv_count.setText("总计：0");
                pageStateManager.showEmptyLayout();
                return;
            }
            tv_count.setText("总计：" + detailsInfo.getCount());
            merActDetails.clear();
            adapter.clear();
            lv_content.scrollToPosition(0);

        }
        pageStateManager.showSuccessLayout();

        // Passes the current filter's activity data so the adapter renders rows for that filter.
        adapter.setActivityData(filterInfo.getActivityData());

        // Flattens the response. For example, merchant A with three activity entries and merchant
        // B with none gives five rows: A (type 1), three entries (type 2), then B (type 1).
        for (ActMerDetailsInfo.DataBean data : detailsInfo.getData()) {
            merActDetails.add(new ActMerDetailsInfo.DataBean.MerActDetail(data, 1));
            if(!CollectionUtils.isEmpty(data.getMerActDetail())) {
                for (ActMerDetailsInfo.DataBean.MerActDetail merActDetail :data.getMerActDetail()) {
                    merActDetails.add(new ActMerDetailsInfo.DataBean.MerActDetail(merActDetail,2));
                }
            }

        }

        adapter.addAll(merActDetails);
    }

    @Override
    protected void initData() {
        tv_agentName.setText("已根据筛选条件展示");
        // showMerDetails and the click callbacks rely on this adapter and listener being set.
        adapter = new ActMerDetailAdapter(this);
        lv_content.setAdapter(adapter);
        adapter.setListener(this);
    }

    @Override
    protected String setTitle() {
        return null;
    }

    /**
     * 打开查询范围筛选下拉菜单
     */
    private void showScopeDropDown(View view) {
        // The menu is anchored to the title and marks the current scope; picking an entry calls
        // onScopeSelected.
        DropDownHelper.showQueryScopeMenu(
                mContext,
                titleBar.getTv_title(),
                dropDownView,
                filterInfo.getQueryScope(),
                "活动商户",
                this::onScopeSelected
        );
    }

    /**
     * 打开筛选界面
     */
    private void openFilterScreen(View view) {
        bundle = new Bundle();
        if (null != filterInfo) {
            bundle.putSerializable("Serializable_obj", filterInfo);
        }
        // The filter screen gets the current filter, and its result comes back through
        // onActivityResult.
        goActivityForResult("/home/ActMerDetailsScreenActivity", bundle, 100);
    }

    /**
     * 刷新
     */
    private void refreshData(RefreshLayout layout) {
        // Closes the refresh indicator after a fixed 1000 ms whether or not the query has
        // finished.
        presenter.queryMerDetails(requestParams);
        refreshLayout.finishRefresh(1000);
    }

    /**
     * 切换查询范围
     */
    private void onScopeSelected(int position, OptionTypeInfo dataInfo) {
        // Also updates queryScope, so a later reset keeps the newly picked scope instead of the
        // one the activity started with.
        filterInfo.setQueryScope(dataInfo.getKey());
        queryScope = dataInfo.getKey();
        titleText = dataInfo.getValue();
        titleBar.setTiteTextView(titleText);
        buildRequestParams(filterInfo);
        presenter.queryMerDetails(requestParams);
    }

    /**
     * 回到顶部
     */
    private void scrollToTop(View view) {
        lv_content.smoothScrollToPosition(0);
    }


    /**
     * 构建查询参数
     */
    private void buildRequestParams(ActMerDetailsFilterInfo info) {
        // A null filter leaves the previous parameters unchanged.
        if (info == null) return;

        requestParams.clear();
        // Page values are sent as strings, for example "1" and "10".
        requestParams.put("pageNo", "" + pageNo);
        requestParams.put("pageSize", "" + pageSize);
        requestParams.put("queryScope", info.getQueryScope());
        requestParams.put("agentNo", info.getAgentNo());
        // A date gets a start-of-day or end-of-day time appended so the range covers whole days;
        // an empty or null date is sent as an empty string.
        requestParams.put("startTime", TextUtils.isEmpty(info.getStartTime()) ? "" : info.getStartTime() + " 00:00:00");
        requestParams.put("endTime", TextUtils.isEmpty(info.getEndTime()) ? "" : info.getEndTime() + " 23:59:59");
        requestParams.put("phone", info.getPhone());
        requestParams.put("merchantNo", info.getMerchantNo());
        // Sub type and activity data are added only when non-empty; the other keys are always put,
        // even with null values.
        if (!TextUtils.isEmpty(info.getSubType())) {
            requestParams.put("subType", info.getSubType());
        }
        requestParams.put("activityTypeNo", info.getActivityTypeNo());
        if(!TextUtils.isEmpty(info.getActivityData())) {
            requestParams.put("activityData", info.getActivityData());
        }

        requestParams.put("sortType", info.getSortType());
        requestParams.put("startActivityTime", TextUtils.isEmpty(info.getStartActivityTime()) ? "" : info.getStartActivityTime() + " 00:00:00");
        requestParams.put("endActivityTime", TextUtils.isEmpty(info.getEndActivityTime()) ? "" : info.getEndActivityTime() + " 23:59:59");

        requestParams.put("rewardStatus", info.getRewardStatus());
        requestParams.put("deductionStatus", info.getDeductionStatus());
        requestParams.put("activityDataStatus", info.getActivityDataStatus());


    }

    /**
     * 筛选条件不同于默认时显示已筛选提示
     */
    private void updateSelectedVisibility() {
        // The marker appears when the sub type differs from the one received at start, when
        // activity data differs from its temporary copy, when an agent other than the logged-in
        // one is chosen, or when any other condition is set. Only start dates are checked, not end
        // dates. Right after initView copies subType, the first clause is false.
        if (!TextUtils.equals(subType, filterInfo.getSubType())
                || !TextUtils.equals(filterInfo.getActivityData(), filterInfo.getTempActivityData())
                || !TextUtils.isEmpty(filterInfo.getStartTime())
                || (!TextUtils.isEmpty(filterInfo.getAgentNo()) && !TextUtils.equals(filterInfo.getAgentNo(), UserSession.getInstance().getAgentNo()))
                || !TextUtils.isEmpty(filterInfo.getMerchantNo())
                || !TextUtils.isEmpty(filterInfo.getPhone())
                || !TextUtils.isEmpty(filterInfo.getActivityTypeNo())
                || !TextUtils.isEmpty(filterInfo.getRewardStatus())
                || !TextUtils.isEmpty(filterInfo.getDeductionStatus())
                || !TextUtils.isEmpty(filterInfo.getSortType())
                || !TextUtils.isEmpty(filterInfo.getStartActivityTime())
        ) {
            ll_selected.setVisibility(View.VISIBLE);
        } else {
            ll_selected.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化滚动监听
     */
    private void setupScrollListener() {
        go_up.setOnClickListener(this::scrollToTop);
        lv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Assumes the list uses a LinearLayoutManager. The button is hidden once the first
                // item is at the top, and the check runs only when the scroll state changes.
                int findFirstVisibleItemPosition = ((LinearLayoutManager) lv_content.getLayoutManager()).findFirstVisibleItemPosition();
                go_up.setVisibility(findFirstVisibleItemPosition == 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returned intent with data is applied, whatever the request or result code.
        if (null != data) {
            // 接受传递的对象
            filterInfo = (ActMerDetailsFilterInfo) data.getSerializableExtra("Serializable_obj");
            updateSelectedVisibility();
            // Starts again from the first page so the new filter replaces the old list.
            pageNo = 1;
            buildRequestParams(filterInfo);
            // Rebuilding the parameters first matters: the refresh it triggers sends requestParams
            // as they are.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_iKnow:
                ll_bottom_tips.setVisibility(View.GONE);
                // Stores false under the same per-user key that initView reads, so the tips stay
                // hidden on later visits.
                CacheUtils.putBoolean("showActStatus_" + UserSession.getInstance().getUserNo(), false);
                break;
            case R.id.tv_reset:
                ll_selected.setVisibility(View.GONE);
                // Clears every condition, then restores the current scope and the sub type
                // received at start, so the list returns to the entry view rather than to a
                // completely blank filter.
                filterInfo.reset();
                filterInfo.setQueryScope(queryScope);
                titleBar.setTiteTextView(titleText);
                filterInfo.setSubType(subType);
                filterInfo.setSubTypeName(subTypeName);
                buildRequestParams(filterInfo);
                presenter.queryMerDetails(requestParams);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRuleClick(ActMerDetailsInfo.DataBean.MerActDetail item) {
        if (item == null) {
            return;
        }
        showTransTypeDialog(item);
    }


    /**
     * 显示交易类型弹窗 TransTypeDesc
     */
    private void showTransTypeDialog(ActMerDetailsInfo.DataBean.MerActDetail item) {
        // Without a transaction type description no dialog is shown.
        if (TextUtils.isEmpty(item.getTransTypeDesc())) {
            return;
        }
        // Created once and reused; each call only replaces the message. Its button callbacks do
        // nothing beyond the dialog's own handling.
        if (null == transTypeDialog) {
            transTypeDialog = CommomWebviewDialog.with(mContext).setTitleVisible(false)
                    .setNegativeVisible(false)
                    .setPositiveButton("我知道了")
                    .setOnCommomDialogListener(new CommomWebviewDialog.OnCommomDialogListener() {
                        @Override
                        public void onNegativeClick(View v) {

                        }

                        @Override
                        public void onPositiveClick(View v) {

                        }
                    });
        }
        // Builds HTML for the dialog: the transaction types are shown in red, and a second
        // numbered line is added only when a remark exists.
        StringBuffer content = new StringBuffer();
        content.append("1.所参加的活动交易量仅统计交易类型为：<font color = \"#E60012\">");
        content.append(item.getTransTypeDesc());
        content.append("</font>");
        if (!TextUtils.isEmpty(item.getTransTypeRemark())) {
            content.append("<br>2.");
            content.append(item.getTransTypeRemark());
        }
        transTypeDialog
                .setMessage(content.toString())
                .refreshMessage()
                .show();
    }
}
