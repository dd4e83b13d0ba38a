/*
 * Drives a statistics dashboard: summary counts with month-over-month rates, three line charts
 * (new merchants, transaction volume, new agents), a list of merchant warnings, and activity
 * counts split across two tabs. Everything is scoped by queryScope and an optional chosen agent.
 * Every data request is sent from the pull-to-refresh listener. That listener is started by
 * lazyLoadData, the title scope popup, agent selection in onActivityResult, resetFilter and the
 * type-4 MessStatusEvent, and it passes the current scope and agent. Results come back through the
 * show* view callbacks, which fill the views and store the trend lists that the radio groups later
 * redraw from. The same scope and agent fields are copied into the bundle of each detail screen
 * opened by a click.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.squareup.otto.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.common.lib.view.PopupWindow.CommonPopupWindow;
import com.albeza.albeza_v2.adapter.ActivityDataCountAdapter;
import com.albeza.albeza_v2.adapter.DataChoiceAdapter;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.ActMerDetailsFilterInfo;
import com.albeza.albeza_v2.bean.ActivityDataCountQueryInfo;
import com.albeza.albeza_v2.bean.MerchantWarning;
import com.albeza.albeza_v2.bean.MonthSumTransAmountInfo;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.bean.ViewDataTrendInfo;
import com.albeza.albeza_v2.event.MessStatusEvent;
import com.albeza.albeza_v2.presenter.data.DataStatisticsPresenter;
import com.albeza.albeza_v2.presenter.data.DataStatisticsView;
import com.albeza.albeza_v2.statistics.ActivityDataCountPresenter;
import com.albeza.albeza_v2.statistics.ActivityDataCountView;
import com.albeza.albeza_v2.util.PopupHelper;
import com.albeza.albeza_v2.ui.activity.ListAgentInfoAct;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2_hkhb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Two presenter types are bound here, and their instances are injected into dataPresenter and
 * agentPresenter. The class implements both matching view interfaces so those presenters can
 * deliver results through the show* methods below.
 */
@PresenterBinding(presenter = {DataStatisticsPresenter.class, ActivityDataCountPresenter.class})
@Route(path = "/home/DataFragment")
public class DataFragment extends BaseMvpFragment implements View.OnClickListener, DataStatisticsView,
        ActivityDataCountView, ActivityDataCountAdapter.SubItemClickListener {
    private static final int TYPE_WEEK = 0;
    private static final int TYPE_HALF_YEAR = 1;

    // The title text holds the name of the selected scope. Several navigation methods read it back
    // and forward it as the "title" extra.
    @BindView(R.id.titlebar)
    TitleBar titleBar;
    /*新商户*/
    /*本月新增：*/
    @BindView(R.id.tv_addmencherofmonth)
    TextView tv_addmencherofmonth;
    @BindView(R.id.view1)
    LinearLayout view1;
    // Clicking this opens the merchant list limited to merchants created from the first day of
    // this month to today (openMerRevDetail).
    @BindView(R.id.ll_currentmonthofnewmerchant)
    LinearLayout ll_currentmonthofnewmerchant;
    // Hidden until an agent is picked in onActivityResult, and hidden again by resetFilter.
    @BindView(R.id.ll_tag)
    LinearLayout ll_tag;
    // Shows which agent's data is on screen. Its tag is set to "agentNo-agentNode" when an agent
    // is picked.
    @BindView(R.id.tv_tagMsg)
    TextView tv_tagMsg;
    // Clears the agent filter through resetFilter; the scope selection is kept.
    @BindView(R.id.tv_reset)
    TextView tv_reset;
    /*当前选择*/
    @BindView(R.id.tv_summencher)
    TextView tv_summencher;
    // Shows the activated-merchant count taken from the allMerchant block of the summary response.
    @BindView(R.id.tv_activated)
    TextView tv_activated;
    // Clicking this opens the merchant list with no creation-date range
    // (openCurrentSelectMerchant).
    @BindView(R.id.ll_tagsummerchant)
    LinearLayout ll_tagsummerchant;
    // Month-over-month comparison for new merchants. showMonthRateCompare hides it when the rate
    // string is empty.
    @BindView(R.id.tv_pre_month)
    TextView tv_pre_month;
    /*本月新增代理商*/
    @BindView(R.id.tv_addAgentofmonth)
    TextView tv_addAgentofmonth;
    // Month-over-month comparison for new agents, handled the same way as tv_pre_month.
    @BindView(R.id.tv_pre_month_Agent)
    TextView tv_pre_month_Agent;
    // Clicking this opens the agent list limited to this month's new agents.
    @BindView(R.id.llcurrentmonthaddagent)
    LinearLayout llcurrentmonthaddagent;
    /*当前选择的代理商*/
    @BindView(R.id.tv_sumagent)
    TextView tv_sumagent;
    // Clicking this opens the agent list with no date range.
    @BindView(R.id.llsumagent)
    LinearLayout llsumagent;
    // Container for the warning rows. showMerchantWarnings empties it before adding rows again, so
    // repeated refreshes do not stack duplicates.
    @BindView(R.id.view2)
    LinearLayout view2;
    // Wrapper around the warning rows. It is hidden when the warning list is empty.
    @BindView(R.id.ll_taggger)
    LinearLayout ll_taggger;
    /*近 6 个月交易量 */
    @BindView(R.id.tv_merchanttrading)
    TextView tv_merchanttrading;//金额
    /*本月交易量*/
    @BindView(R.id.tv_merchanttradingtag)
    TextView tv_merchanttradingtag;
    // Shows the current month's transaction amount with a fixed text prefix.
    @BindView(R.id.tradingofmonth)
    TextView tradingofmonth;
    // New-merchant trend chart, redrawn by updateMerchantChart.
    @BindView(R.id.blc_view01)
    BroLineChart blc_view01;
    // Transaction-volume trend chart, redrawn by updateTransChart, which may also rescale its
    // units.
    @BindView(R.id.blc_view02)
    BroLineChart blc_view02;
    // New-agent trend chart, redrawn by updateAgentChart.
    @BindView(R.id.blc_view03)
    BroLineChart blc_view03;
    // The six trend lists below are replaced wholesale by showDataTrend with the lists from the
    // response. They stay as they are until the next response, so switching a radio button redraws
    // without a new request.
    List<ViewDataTrendInfo.DataBean.NewlyMerTrendBean.SevenDayTrendBeanX> newMerSevenDayTrend = new ArrayList<>();
    List<ViewDataTrendInfo.DataBean.NewlyMerTrendBean.HalfYearTrendBeanX> newMerHalfYearTrend = new ArrayList<>();
    // Label and value buffers are reused: each chart update clears its pair first, then refills it
    // from the stored trend list.
    ArrayList<String> merXLabels = new ArrayList<>();
    ArrayList<String> merValues = new ArrayList<>();
    List<ViewDataTrendInfo.DataBean.TransOrderTrendBean.SevenDayTrendBean> transSevenDayTrend = new ArrayList<>();
    List<ViewDataTrendInfo.DataBean.TransOrderTrendBean.HalfYearTrendBean> transHalfYearTrend = new ArrayList<>();
    ArrayList<String> transXLabels = new ArrayList<>();
    ArrayList<String> transValues = new ArrayList<>();
    // Scratch list for the rescaled transaction values; it is copied back into transValues after
    // conversion.
    List<String> convertedTransValues = new ArrayList<>();
    List<ViewDataTrendInfo.DataBean.NewlyAgentTrendBean.SevenDayTrendBeanXX> agentSevenDayTrend = new ArrayList<>();
    List<ViewDataTrendInfo.DataBean.NewlyAgentTrendBean.HalfYearTrendBeanXX> agentHalfYearTrend = new ArrayList<>();
    ArrayList<String> agentXLabels = new ArrayList<>();
    ArrayList<String> agentValues = new ArrayList<>();
    // Issues the summary and trend requests on each refresh.
    @InjectPresenter
    private DataStatisticsPresenter dataPresenter;
    // Radio groups 1 to 3 switch the merchant, transaction and agent charts between the seven-day
    // and half-year series.
    @BindView(R.id.marklayout_group)
    RadioGroup marklayout_group;
    @BindView(R.id.marklayout_group2)
    RadioGroup marklayout_group2;
    @BindView(R.id.marklayout_group3)
    RadioGroup marklayout_group3;
    // Scope key sent with every request and navigation bundle. It starts as "ALL" and is replaced
    // by the key of the option chosen in the title popup; resetFilter does not change it.
    private String queryScope = "ALL";
    // The agent filter fields start empty, are set from the agent picker result, and are cleared
    // again by resetFilter.
    private String agentNo = "";
    private String agentNode = "";
    private String agentName = "";
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    // Flat list of activity rows. Its data is the list of whichever tab is selected.
    @BindView(R.id.listview_act)
    CommonLinerRecyclerView listView;
    @BindView(R.id.iv_newHappyGive_more)
    TextView iv_newHappyGive_more;
    @BindView(R.id.ll_newHappyGive)
    LinearLayout ll_newHappyGive;
    @BindView(R.id.tv_newHappyGiveName)
    TextView tv_newHappyGiveName;
    @BindView(R.id.ll_happyBack)
    LinearLayout ll_happyBack;
    @BindView(R.id.iv_newHappyGive_active_line)
    TextView iv_newHappyGive_active_line;
    @BindView(R.id.tv_happyBackName)
    TextView tv_happyBackName;
    @BindView(R.id.iv_happyBack_active_line)
    TextView iv_happyBack_active_line;
    @BindView(R.id.iv_happyBack_more)
    TextView iv_happyBack_more;

    // Single adapter used for both tabs. setFlag and setData swap its content when the tab
    // changes.
    private ActivityDataCountAdapter adapter;//统一适配器
    // Last group of each kind from showCounts that had sub-activities. It is passed to
    // openMerDetails and is null before the first activity response.
    private ActivityDataCountQueryInfo newHappyGiveInfo;//新欢乐送
    private ActivityDataCountQueryInfo happyBackInfo;//欢乐返
    // One filter object, created on first use and reset before each navigation, so fields from an
    // earlier click do not carry over.
    private ActMerDetailsFilterInfo merDetailsFilter;
    @BindView(R.id.ll_activity)
    LinearLayout ll_activity;


    // The time range starts empty. It is forwarded unchanged to queryCount and to the
    // merchant-details filter.
    private String startTime = "";
    private String endTime = "";

    // Adapter-ready rows per tab, rebuilt by showCounts. deductionSubs is a scratch list that
    // collects one group's "deductionStatus" rows at a time.
    private List<ActivityDataCountQueryInfo.SubActivityBean> newHappyGiveSubs = new ArrayList<>();
    private List<ActivityDataCountQueryInfo.SubActivityBean> happyBackSubs = new ArrayList<>();
    private List<ActivityDataCountQueryInfo.SubActivityBean> deductionSubs = new ArrayList<>();

    // Selects the tab whose list the adapter shows. Every call to switchActivityTab passes this
    // field.
    private int selectedActivityIndex = 0;//0 新欢乐送 1 欢乐返

    @Override
    public int getLayoutId() {
        return R.layout.fragment_datafragment;
    }

    private CommonPopupWindow popupWindow;

    /**
     * title弹窗选择按钮
     *
     * @param id
     */
    public void setTitleArrow(int id) {
        // setCompoundDrawables draws a drawable using its own bounds, so the bounds are set to the
        // drawable's minimum size first; without this the arrow would not appear.
        Drawable dw = mContext.getResources().getDrawable(id);
        dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());
        titleBar.getTv_title().setCompoundDrawables(null, null, dw, null);
        // Each call installs a new click listener, replacing the previous one, so calling this
        // only to change the arrow also rebinds the popup.
        titleBar.getTv_title().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow points up while the scope popup is open and is set back down when an
                // option is chosen.
                setTitleArrow(R.mipmap.nav_up_white);
                PopupHelper.showMerchantTypeTitlePopup(mContext, titleBar, queryScope, new PopupHelper.OptionSelectListener() {
                    @Override
                    public void onOptionSelected(int position, OptionTypeInfo info) {
                        setTitleArrow(R.mipmap.nav_down_white);
                        // The option key becomes the request scope and its value becomes the
                        // title. autoRefresh then runs the refresh listener, so all sections
                        // reload for the new scope.
                        queryScope = info.getKey();
                        String subTypeName = info.getValue();
                        titleBar.getTv_title().setText(subTypeName);
                        refreshLayout.autoRefresh();
                    }
                });
            }
        });
    }

    private DataChoiceAdapter dataCache;

    // Rebuilds the agent chart from the stored seven-day or half-year list. If that list is null
    // or empty, it returns after clearing the buffers and leaves the chart as it was last drawn.
    // Each entry gives one x label (key) and one y value (value), in list order.
    private void updateAgentChart(boolean isWeek) {
        agentXLabels.clear();
        agentValues.clear();
        String[] values;
        if (isWeek) {//近七日
            if (agentSevenDayTrend == null || agentSevenDayTrend.isEmpty()) {
                return;
            }
            for (int i = 0; i < agentSevenDayTrend.size(); i++) {
                ViewDataTrendInfo.DataBean.NewlyAgentTrendBean.SevenDayTrendBeanXX bean = agentSevenDayTrend.get(i);
                String key = bean.getKey();
                String value = bean.getValue();
                agentXLabels.add(key);
                agentValues.add(value);
            }
            blc_view03.setxLabel("日期");
            // The array is sized exactly to the value count, so toArray fills that same array
            // rather than allocating a new one.
            values = new String[agentValues.size()];
            agentValues.toArray(values);
        } else {//半年
            if (agentHalfYearTrend == null || agentHalfYearTrend.isEmpty()) {
                return;
            }
            for (int i = 0; i < agentHalfYearTrend.size(); i++) {
                ViewDataTrendInfo.DataBean.NewlyAgentTrendBean.HalfYearTrendBeanXX bean = agentHalfYearTrend.get(i);
                String key = bean.getKey();
                String value = bean.getValue();
                agentXLabels.add(key);
                agentValues.add(value);
            }
            blc_view03.setxLabel("月份");
            values = new String[agentValues.size()];
            agentValues.toArray(values);
        }
        drawTrendChart(blc_view03, agentXLabels, values);
    }

    // Builds one full-width warning row, 50dp high (-1 is MATCH_PARENT), appends it to view2, and
    // wires its click to open the warning page in a web view.
    private void addWarningView(int resId, final MerchantWarning bean) {
        SuperTextView warningView = new SuperTextView(mContext);
        LinearLayout.LayoutParams rlp = new LinearLayout.LayoutParams(-1, DensityUtils.dp2px(50.0F));
        warningView.setLayoutParams(rlp);
        String warningImg = bean.getWarningImg();
        // Glide loads the remote icon at 20dp by 20dp and shows the data_v image until it arrives.
        Glide.with(mContext).load(warningImg)
                .override(DensityUtils.dp2px(20.0F), DensityUtils.dp2px(20.0F))
                .placeholder(R.mipmap.data_v).into(warningView.getLeftIconIV());
        warningView.setLeftString(bean.getWarningTitle());
        warningView.setRightString(bean.getWaringCount() + "");
        warningView.setDividerLineType(0);
        warningView.getLeftTextView().setTextSize(14);
        warningView.getRightTextView().setTextSize(19);
        warningView.setLeftTextColor(getResources().getColor(R.color.unify_text_color5));
        warningView.setRightTextColor(getResources().getColor(R.color.unify_text_color5));
        // The bean is kept as the row's tag, and the click handler reads its id and URL back from
        // that tag.
        warningView.setTag(bean);
        warningView.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                MerchantWarning tag = (MerchantWarning) superTextView.getTag();
                String id = tag.getId();
                String warningUrl = tag.getWarningUrl();
                String session = UserSession.getInstance().getLoginToken();
                // The page address is the API base URL concatenated with the warning's relative
                // URL. Scope, agent, login token and warning id are then added as query
                // parameters.
                String format = String.format("%s%s", ApiManager.getInstance().getBaseUrl(), warningUrl);
                Uri parse = Uri.parse(format);
                Uri.Builder builder = parse.buildUpon();
                builder.appendQueryParameter("queryScope", queryScope);
                // With no agent chosen, the logged-in session's agent number is sent instead of
                // the empty field.
                builder.appendQueryParameter("agentNo", TextUtils.isEmpty(
                        agentNo) ? UserSession.getInstance().getAgentNo() : agentNo);
                builder.appendQueryParameter("LOGIN_TOKEN", session);
                builder.appendQueryParameter("warningId", id);

                Logger.d(builder.toString());

                Bundle mBundle = new Bundle();
                mBundle.putString("title", bean.getWarningTitle());
                mBundle.putString("intent_flag", "canps_query");
                mBundle.putString("canps_query", builder.toString());
                // The web view receives the full address under the "canps_query" key and is told
                // through "intent_flag" to read it from that key.
                goActivity("/config/path/WebViewActivity", mBundle);
            }
        });
        view2.addView(warningView);
    }

    // Opens the transaction detail screen with the current scope, title text and agent, so it
    // shows the same selection as this page.
    private void openTransOrderDetail() {
        Bundle mBundle = new Bundle();
        String titleTag = titleBar.getTv_title().getText().toString().trim();
        mBundle.putString("queryScope", queryScope);
        mBundle.putString("title", titleTag);
        mBundle.putString("agentNo", agentNo);
        mBundle.putString("agent_name", agentName);
        goActivity("/data/TransOrderDataDetailAct", mBundle);
    }

    // One-time wiring of the title bar, click targets, chart switches, pull-to-refresh and the
    // activity list. Data loading itself starts later, from lazyLoadData.
    @Override
    protected void initListener() {
        setTitleArrow(R.mipmap.nav_down_white);
        titleBar.setShowRight(0);
        titleBar.setRightResource(R.mipmap.screen_white);
        titleBar.setTitleBgDrawable(mContext.getResources().getDrawable(R.drawable.gradient_7980fb_33378e_shape));
        // The right button opens the agent picker; its result arrives in onActivityResult with
        // request code 103.
        titleBar.setRightOnClickListener(view -> openAgentList(view));
        titleBar.setRightSecondOnClickListener(new TitleBar.RightSecondBtnOnClickListener() {
            @Override
            public void onRightSecondClick(View view) {
                Bundle mBundle = new Bundle();
                mBundle.putString("agentNo", agentNo);
                mBundle.putString("queryScope", queryScope);
                goActivity("/home/DataTrendActivity", mBundle);
            }
        });
        tv_reset.setOnClickListener(this);
        ll_currentmonthofnewmerchant.setOnClickListener(this);
        ll_tagsummerchant.setOnClickListener(this);
        llcurrentmonthaddagent.setOnClickListener(this);
        llsumagent.setOnClickListener(this);
        tv_merchanttrading.setOnClickListener(this);
        tv_merchanttradingtag.setOnClickListener(this);

        // The branch is chosen by the checked button's visible text: "近七日" selects the seven-day
        // series and any other label selects the half-year series. Renaming that label in the
        // layout changes which series is drawn.
        marklayout_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rbtn = group.findViewById(checkedId);
                String tag = rbtn.getText().toString();
                if (TextUtils.equals(tag, "近七日")) {
                    updateMerchantChart(true);
                } else {
                    updateMerchantChart(false);
                }
            }
        });

        marklayout_group2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rbtn = group.findViewById(checkedId);
                String tag = rbtn.getText().toString();
                if (TextUtils.equals(tag, "近七日")) {
                    updateTransChart(true);
                } else {
                    updateTransChart(false);
                }
            }
        });

        marklayout_group3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rbtn = group.findViewById(checkedId);
                String tag = rbtn.getText().toString();
                if (TextUtils.equals(tag, "近七日")) {
                    updateAgentChart(true);
                } else {
                    updateAgentChart(false);
                }
            }
        });
        // Only pull-down refresh is used; load-more is disabled because each refresh replaces all
        // data.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // The three requests are sent one after another without waiting, and each result
                // arrives through its own show* callback. finishRefresh(1000) closes the refresh
                // header after 1000 ms whatever the state of the requests.
                dataPresenter.requestSummaryData(agentNo, queryScope);
                dataPresenter.requestTrendData(agentNo, queryScope);
                agentPresenter.queryCount(queryScope, agentNo, startTime, endTime);
                refreshLayout.finishRefresh(1000);
            }
        });
        // The fragment receives row clicks through onSubItemClick, which opens the merchant
        // details for the tapped status.
        adapter = new ActivityDataCountAdapter(getActivity());
        adapter.setSubItemClickListener(this);
        listView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);

        listView.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the list does not take scroll gestures through the
        // nested scrolling mechanism.
        listView.setHasFixedSize(true);
        listView.setNestedScrollingEnabled(false);
        ll_newHappyGive.setOnClickListener(this);
        ll_happyBack.setOnClickListener(this);
        iv_happyBack_more.setOnClickListener(this);
        iv_newHappyGive_more.setOnClickListener(this);
    }

    // Checking a button fires its group listener only when the checked button actually changes.
    // The explicit update calls afterwards make sure all three charts are redrawn even when the
    // seven-day buttons were already checked.
    private void resetTrendToWeek() {
        ((RadioButton) marklayout_group.findViewById(R.id.tv_nearly7days)).setChecked(true);
        ((RadioButton) marklayout_group2.findViewById(R.id.tv_nearly7days2)).setChecked(true);
        ((RadioButton) marklayout_group3.findViewById(R.id.tv_nearly7days3)).setChecked(true);
        updateMerchantChart(true);
        updateTransChart(true);
        updateAgentChart(true);
    }

    // Request code 103 is the value onActivityResult matches to read the picked agent.
    private void openAgentList(View view) {
        Intent intent = new Intent(mContext, ListAgentInfoAct.class);
        startActivityForResult(intent, 103);
    }

    /**
     * 打开商户详情 条件设置
     */
    private void openMerDetails(ActivityDataCountQueryInfo subInfo) {
        // Prepares the merchant-details filter for a whole activity group: agent, scope and time
        // range, plus the group's subtype and name as both the applied and the temporary
        // selection. With a null group, only agent, scope and time are set.
        if (merDetailsFilter == null) {
            merDetailsFilter = new ActMerDetailsFilterInfo();
        }
        merDetailsFilter.reset();

        merDetailsFilter.setAgentNo(agentNo);
        merDetailsFilter.setAgentName(agentName);
        merDetailsFilter.setQueryScope(queryScope);
        if (subInfo != null) {
            merDetailsFilter.setSubType(subInfo.getSubType());
            merDetailsFilter.setSubTypeName(subInfo.getActivityName());
            merDetailsFilter.setTempSubType(subInfo.getSubType());
            merDetailsFilter.setTempSubTypeName(subInfo.getActivityName());
        }

        merDetailsFilter.setStartTime(startTime);
        merDetailsFilter.setEndTime(endTime);

        bundle = new Bundle();
        bundle.putSerializable("Serializable_obj", merDetailsFilter);
        goActivity("/home/ActMerDetailsActivity", bundle);
    }

    /**
     * 重置筛选条件,并刷新界面数据
     */
    private void resetFilter() {
        // Clears every agent-related field and the tag label, then auto-refreshes so every section
        // reloads for the whole scope. queryScope and the title are kept.
        agentNo = "";
        agentNode = "";
        agentName = "";
        tv_tagMsg.setText("");
        ll_tag.setVisibility(View.GONE);
        refreshLayout.autoRefresh();
    }

    // The y values are passed as strings both to compute the chart maximum and as the data points.
    // The x labels must line up with them index by index.
    private void drawTrendChart(BroLineChart chart, List<String> xValue, String[] yValues) {
        chart.setMax(yValues);
        chart.setDatas(yValues);
        chart.setXString(xValue);
        chart.setShowGrid(true);
    }


    /**
     * 选中新欢乐送，或者欢乐返Tab
     *
     * @param check 1 欢乐返 否则欢乐送
     */
    private void switchActivityTab(int check) {
        // The adapter is always updated, using selectedActivityIndex, while the tab colours and
        // underline use check. Every caller passes the same value, so the two agree. The tab
        // styling is skipped unless both tabs have rows, because a single-tab layout hides the
        // other tab entirely.
        adapter.setFlag(selectedActivityIndex);
        adapter.setData(selectedActivityIndex == 0 ? newHappyGiveSubs : happyBackSubs);
        if (CollectionUtils.isEmpty(happyBackSubs) || CollectionUtils.isEmpty(newHappyGiveSubs)) {
            //如果有一个为空集合 则不处理
            return;
        }
        tv_newHappyGiveName.setTextColor(mContext.getResources().getColor(check == 0 ?
                R.color.color_333333 : R.color.unify_text_color6));
        iv_newHappyGive_active_line.setVisibility(check == 0 ? View.VISIBLE : View.INVISIBLE);
        tv_happyBackName.setTextColor(mContext.getResources().getColor(check == 1 ?
                R.color.color_333333 : R.color.unify_text_color6));
        iv_happyBack_active_line.setVisibility(check == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showCounts(List<ActivityDataCountQueryInfo> data) {
        if (CollectionUtils.isEmpty(data)) {
            listView.setVisibility(View.GONE);
            ll_activity.setVisibility(View.GONE);
            return;
        }
        listView.setVisibility(View.VISIBLE);
        ll_activity.setVisibility(View.VISIBLE);
        newHappyGiveSubs.clear();
        happyBackSubs.clear();
        for (int i = 0; i < data.size(); i++) {
            // Cleared at the start of each group, so one group's deduction rows never end up under
            // another group's header.
            deductionSubs.clear();//先清空上次的缓存
            ActivityDataCountQueryInfo activityDataCountQueryInfo = data.get(i);
            List<ActivityDataCountQueryInfo.SubActivityBean> subActivity = activityDataCountQueryInfo.getSubActivity();
            String subType = activityDataCountQueryInfo.getSubType();
            // A group with no sub-activities is skipped before the info fields are assigned. The
            // fields then keep whatever they held before.
            if (CollectionUtils.isEmpty(subActivity)) {
                continue;
            }
            if (TextUtils.equals("newHappyGive", subType)) {
                newHappyGiveInfo = activityDataCountQueryInfo;
            } else {
                happyBackInfo = activityDataCountQueryInfo;
            }
            if (CollectionUtils.isEmpty(subActivity)) {
                continue;
            }
            if (TextUtils.equals("newHappyGive", subType)) {
                tv_newHappyGiveName.setText(String.format("新欢乐送(%s户)", activityDataCountQueryInfo.getActivtyMerCount()));
            } else {
                tv_happyBackName.setText(String.format("欢乐返(%s户)", activityDataCountQueryInfo.getActivtyMerCount()));
            }
            //将代扣的剥离开来
            for (Iterator<ActivityDataCountQueryInfo.SubActivityBean> iterator = subActivity.iterator();
                 iterator.hasNext(); ) {
                ActivityDataCountQueryInfo.SubActivityBean sub = iterator.next();
                if (TextUtils.equals("deductionStatus", sub.getStatusType())) {
                    deductionSubs.add(sub);
                    iterator.remove();
                }
            }
            // Each block becomes a header row (view type 1, built from the block's first item)
            // followed by one type-2 row per item. For example, a newHappyGive group with items A
            // (ordinary), B (deduction) and C (ordinary) produces: header(A), A, C, header(B), B.
            if (subActivity.size() > 0) {
                //处理普通模块数据
                //补充一个类型字段用于 适配器中区分类型
                ActivityDataCountQueryInfo.SubActivityBean firstSub = new ActivityDataCountQueryInfo.SubActivityBean(
                        subActivity.get(0), subType, 1);
                if (TextUtils.equals("newHappyGive", subType)) {
                    newHappyGiveSubs.add(firstSub);
                } else {
                    happyBackSubs.add(firstSub);
                }
                for (ActivityDataCountQueryInfo.SubActivityBean bean : subActivity) {
                    if (TextUtils.equals("newHappyGive", subType)) {
                        newHappyGiveSubs.add(new ActivityDataCountQueryInfo.SubActivityBean(bean,
                                activityDataCountQueryInfo.getSubType(),
                                activityDataCountQueryInfo.getActivityName(), 2));
                    } else {
                        happyBackSubs.add(new ActivityDataCountQueryInfo.SubActivityBean(bean,
                                activityDataCountQueryInfo.getSubType(),
                                activityDataCountQueryInfo.getActivityName(), 2));
                    }
                }
            }
            if (!CollectionUtils.isEmpty(deductionSubs)) {
                //处理代扣签约数据
                //补充一个类型字段用于 适配器中区分类型
                ActivityDataCountQueryInfo.SubActivityBean firstSub = new ActivityDataCountQueryInfo.SubActivityBean(
                        deductionSubs.get(0), subType, 1);
                if (TextUtils.equals("newHappyGive", subType)) {
                    newHappyGiveSubs.add(firstSub);
                } else {
                    happyBackSubs.add(firstSub);
                }
                for (ActivityDataCountQueryInfo.SubActivityBean bean : deductionSubs) {
                    if (TextUtils.equals("newHappyGive", subType)) {
                        newHappyGiveSubs.add(new ActivityDataCountQueryInfo.SubActivityBean(bean,
                                activityDataCountQueryInfo.getSubType(),
                                activityDataCountQueryInfo.getActivityName(), 2));

                    } else {
                        happyBackSubs.add(new ActivityDataCountQueryInfo.SubActivityBean(bean,
                                activityDataCountQueryInfo.getSubType(),
                                activityDataCountQueryInfo.getActivityName(), 2));

                    }
                }
            }
        }

        //判断是否展示Tab，如果两个都为空的话 则直接隐藏
        if (!CollectionUtils.isEmpty(newHappyGiveSubs)
                && !CollectionUtils.isEmpty(happyBackSubs)) {
            selectedActivityIndex = 0;
            switchActivityTab(selectedActivityIndex);
            ll_happyBack.setVisibility(View.VISIBLE);
            ll_newHappyGive.setVisibility(View.VISIBLE);
            return;
        }
        //只有新欢乐送时
        if (!CollectionUtils.isEmpty(newHappyGiveSubs)
                && CollectionUtils.isEmpty(happyBackSubs)) {
            selectedActivityIndex = 0;
            switchActivityTab(selectedActivityIndex);
            ll_newHappyGive.setVisibility(View.VISIBLE);
            ll_happyBack.setVisibility(View.GONE);
            return;
        }
        //只有欢乐返数据时
        if (CollectionUtils.isEmpty(newHappyGiveSubs)
                && !CollectionUtils.isEmpty(happyBackSubs)) {
            selectedActivityIndex = 1;
            switchActivityTab(selectedActivityIndex);
            //切换为欢乐返
            ll_happyBack.setVisibility(View.VISIBLE);
            ll_newHappyGive.setVisibility(View.GONE);
            return;
        }
        //新欢乐送和欢乐返数据都为空时兜底
        ll_activity.setVisibility(View.GONE);

    }

    @Override
    public void onSubItemClick(int id, ActivityDataCountQueryInfo.SubActivityBean bean) {
        // Header rows (view type 1) are not clickable targets; only data rows (type 2) open the
        // details screen.
        int viewType = bean.getViewType();
        //界面标题点击，不作响应
        if (1 == viewType) {
            return;
        }

        if (merDetailsFilter == null) {
            merDetailsFilter = new ActMerDetailsFilterInfo();
        }
        merDetailsFilter.reset();

        merDetailsFilter.setAgentNo(agentNo);
        merDetailsFilter.setAgentName(agentName);
        merDetailsFilter.setSubType(bean.getSubType());
        merDetailsFilter.setSubTypeName(bean.getActivityName());
        merDetailsFilter.setActivityData(bean.getActivityData());
        merDetailsFilter.setActivityDataName(bean.getActivityDataName());
        merDetailsFilter.setQueryScope(queryScope);

        merDetailsFilter.setStartTime(startTime);
        merDetailsFilter.setEndTime(endTime);

        String activityDataStatus = "";
        String activityDataStatusName = "";

        // The clicked view decides the status code: examining gives "1" and not-begun gives "0".
        // For reached and unreached, the code depends on whether activityData contains "deduction"
        // in any letter case: for example, "DeductionSign" gives "5" and "4", while other values
        // give "2" and "3". Any other id leaves the status and its name empty.
        switch (id) {
            case R.id.tv_examining:
                activityDataStatus = "1";
                activityDataStatusName = bean.getExamineName();
                break;
            case R.id.tv_notBegin:
                activityDataStatus = "0";
                activityDataStatusName = bean.getNotBeginName();
                break;
            case R.id.tv_reach:
                String activityData = bean.getActivityData();
                activityDataStatus = activityData.toLowerCase().contains("deduction") ? "5" : "2";
                activityDataStatusName = bean.getReachStandardName();
                break;
            case R.id.tv_unReach:
                activityData = bean.getActivityData();
                activityDataStatus = activityData.toLowerCase().contains("deduction") ? "4" : "3";
                activityDataStatusName = bean.getNotStandardName();
                break;
        }
        merDetailsFilter.setActivityDataStatus(activityDataStatus);//活动审核状态  0-未开始 1-审核中 2-达标 3-未达标
        merDetailsFilter.setActivityDataStatusName(activityDataStatusName);

        bundle = new Bundle();
        bundle.putSerializable("Serializable_obj", merDetailsFilter);
        goActivity("/home/ActMerDetailsActivity", bundle);
    }

    @Override
    public void showMonthSumTransAmount(MonthSumTransAmountInfo.DataBean resObj) {

        if (resObj == null) {
            return;
        }
        double allTransAmount = resObj.getSixMonthSumTransAmount();
        double month01 = resObj.getCurrMonthSumTransAmount();

        // Each amount goes through formatAmount twice: first the double, then the string that the
        // first call returned.
        tv_merchanttrading.setText(String.format("¥%s", AmountUtils.formatAmount(AmountUtils.formatAmount(
                allTransAmount))));
        tradingofmonth.setText(String.format("本月交易量 ¥%s", AmountUtils.formatAmount(AmountUtils.formatAmount(
                month01))));

        MonthSumTransAmountInfo.DataBean.CurrentMonthMerchantBean currentMonthMerchant = resObj.getCurrentMonthMerchant();
        int addThisMonthMerchantNumber = currentMonthMerchant.getTotal();
        tv_addmencherofmonth.setText(addThisMonthMerchantNumber + "");
        String currentMonthMerchantRate = currentMonthMerchant.getRate();
        MonthSumTransAmountInfo.DataBean.CurrentMonthAgentBean currentMonthAgent = resObj.getCurrentMonthAgent();
        int addThisMonthAgentNumber = currentMonthAgent.getTotal();
        tv_addAgentofmonth.setText(addThisMonthAgentNumber + "");
        String currentMonthAgentRate = currentMonthAgent.getRate();
        // The raw rate strings from both current-month blocks are turned into coloured comparison
        // text, or hide their views when empty.
        showMonthRateCompare(currentMonthMerchantRate, currentMonthAgentRate);
        MonthSumTransAmountInfo.DataBean.AllMerchantBean allMerchant = resObj.getAllMerchant();
        int allMerchantTotal = allMerchant.getTotal();
        int activeMerchantNum = allMerchant.getActiveNumber();
        tv_summencher.setText(allMerchantTotal + "");
        tv_activated.setText(String.format("已激活 %s户", activeMerchantNum));
        int allAgentNumber = resObj.getAllAgentCount();
        tv_sumagent.setText(allAgentNumber + "");
    }

    // Merchant list limited to a creation date from the first day of the current month to today,
    // both formatted as yyyy-MM-dd.
    private void openMerRevDetail() {
        //同用“当前选择”
        Bundle mBundle = new Bundle();
        String titleTag = titleBar.getTv_title().getText().toString().trim();
        mBundle.putString("title", titleTag);
        mBundle.putString("agentNo", agentNo);
        mBundle.putString("agentNode", agentNode);
        mBundle.putString("create_start_time", PickerUtils.formatFirstDayOfMonth("yyyy-MM-dd"));
        mBundle.putString("create_end_time", PickerUtils.formatDate(new Date(), "yyyy-MM-dd"));
        mBundle.putString("queryScope", queryScope);
        mBundle.putString("searchType", "QUERY");
        goActivity("/merchantmanager/MerchantManagerAct", mBundle);
    }

    // Same merchant list as openMerRevDetail, but with empty date bounds, so no creation-date
    // limit is set.
    private void openCurrentSelectMerchant() {
        //同用“当前选择”
        Bundle mBundle = new Bundle();
        String titleTag = titleBar.getTv_title().getText().toString().trim();
        mBundle.putString("title", titleTag);
        mBundle.putString("agentNo", agentNo);
        mBundle.putString("agentNode", agentNode);
        mBundle.putString("create_start_time", "");
        mBundle.putString("create_end_time", "");
        mBundle.putString("queryScope", queryScope);
        mBundle.putString("searchType", "QUERY");
        goActivity("/merchantmanager/MerchantManagerAct", mBundle);
    }

    // Agent list for this month's new agents. The scope travels under the "has_child" key and the
    // name filter is left empty.
    private void openCurrentMonthAgentList() {
        Bundle mBundle = new Bundle();
        mBundle.putString("agent_name", "");
        mBundle.putString("agentNo", agentNo);
        mBundle.putString("create_start_time", PickerUtils.formatFirstDayOfMonth("yyyy-MM-dd"));
        mBundle.putString("create_end_time", PickerUtils.formatDate(new Date(), "yyyy-MM-dd"));
        mBundle.putString("has_child", queryScope);
        goActivity("/agent/AgentListActivity", mBundle);
    }

    // Agent list with empty date bounds, again passing the scope as "has_child".
    private void openCurrentSelectAgentList() {
        Bundle mBundle = new Bundle();
        mBundle.putString("agent_name", "");
        mBundle.putString("agentNo", agentNo);
        mBundle.putString("create_start_time", "");
        mBundle.putString("create_end_time", "");
        mBundle.putString("has_child", queryScope);
        goActivity("/agent/AgentListActivity", mBundle);
    }

    // Each rate string is handled in one of three ways. "--" is shown as-is in grey. "--" is
    // tested before contains("-") because it also contains a minus sign and would not parse as a
    // number. A rate containing "-" has "%" removed, is parsed, and its absolute value is shown
    // with a down arrow. Any other rate has "%" removed, is formatted as a string, and is shown
    // with an up arrow. For example, "-12.5%" becomes 12.5, formatted and followed by "%".
    private void showMonthRateCompare(String currentMonthMerchantRate, String currentMonthAgentRate) {
        if (TextUtils.isEmpty(currentMonthMerchantRate)) {
            tv_pre_month.setVisibility(View.GONE);
        } else {
            tv_pre_month.setVisibility(View.VISIBLE);
            SpannableStringBuilder tips;
            if (currentMonthMerchantRate.equals("--")) {//持平
                tips = new SpanUtils().append("较上月 ").setForegroundColor(getResources().getColor(R.color.unify_text_color6)).setFontSize(13, true)
                        .append(String.format(" %s", currentMonthMerchantRate)).setForegroundColor(getResources().getColor(R.color.unify_text_color6))
                        .setFontSize(13, true).create();

            } else if (currentMonthMerchantRate.contains("-")) {
                String replaceString02 = currentMonthMerchantRate.replaceAll("%", "");
                // A rate with a minus sign must be numeric once "%" is removed, or parseDouble
                // throws a NumberFormatException.
                double v = Double.parseDouble(replaceString02);
                String convert = AmountUtils.formatAmount(Math.abs(v));
                String currentMonthMerchantRateTag = convert + "%";
                tips = new SpanUtils().append("较上月 ").setForegroundColor(getResources().getColor(R.color.unify_text_color6)).setFontSize(13, true).appendImage(R.mipmap.data_down, 2).append(String.format(" %s", currentMonthMerchantRateTag)).setForegroundColor(getResources().getColor(R.color.unify_text_color19))
                        .setFontSize(13, true).create();

            } else {
                //处理显示字符
                String replaceString = currentMonthMerchantRate.replaceAll("%", "");
                replaceString = AmountUtils.formatAmount(replaceString);
                currentMonthMerchantRate = String.format(" %s", replaceString + "%");
                tips = new SpanUtils().append("较上月 ").setForegroundColor(getResources().getColor(R.color.unify_text_color6)).setFontSize(13, true).appendImage(R.mipmap.data_up, 2).append(currentMonthMerchantRate).setForegroundColor(getResources().getColor(R.color.unify_text_color18)).setFontSize(13, true).create();
            }
            tv_pre_month.setText(tips);
        }
        // The agent rate follows exactly the same three branches as the merchant rate, using its
        // own view.
        if (TextUtils.isEmpty(currentMonthAgentRate)) {
            tv_pre_month_Agent.setVisibility(View.GONE);
        } else {
            tv_pre_month_Agent.setVisibility(View.VISIBLE);
            SpannableStringBuilder tipsAgent;
            if (currentMonthAgentRate.equals("--")) {//持平
                tipsAgent = new SpanUtils().append("较上月 ").setForegroundColor(getResources().getColor(R.color.unify_text_color6))
                        .setFontSize(13, true).append(String.format(" %s", currentMonthAgentRate)).setForegroundColor(getResources().getColor(R.color.unify_text_color6))
                        .setFontSize(13, true).create();

            } else if (currentMonthAgentRate.contains("-")) {
                String replaceString = currentMonthAgentRate.replaceAll("%", "");
                double v = Double.parseDouble(replaceString);
                String convert = AmountUtils.formatAmount(Math.abs(v));
                String currentMonthMerchantRateTag = convert + "%";
                tipsAgent = new SpanUtils().append("较上月 ").setForegroundColor(getResources().getColor(R.color.unify_text_color6)).setFontSize(13, true).appendImage(R.mipmap.data_down, 2).append(String.format(" %s", currentMonthMerchantRateTag)).setForegroundColor(getResources().getColor(R.color.unify_text_color19)).setFontSize(13, true).create();

            } else {
                String replaceString = currentMonthAgentRate.replaceAll("%", "");
                replaceString = AmountUtils.formatAmount(replaceString);
                currentMonthAgentRate = String.format(" %s", replaceString + "%");
                tipsAgent = new SpanUtils().append("较上月 ").setForegroundColor(getResources().getColor(R.color.unify_text_color6)).setFontSize(13, true).appendImage(R.mipmap.data_up, 2).append(currentMonthAgentRate).setForegroundColor(getResources().getColor(R.color.unify_text_color18)).setFontSize(13, true).create();
            }
            tv_pre_month_Agent.setText(tipsAgent);
        }
    }

    /*更新交易量信息*/

    private void updateTransChart(boolean isWeek) {
        transXLabels.clear();
        transValues.clear();
        String[] values;
        if (isWeek) {//近七日
            if (transSevenDayTrend == null || transSevenDayTrend.isEmpty()) {
                return;
            }
            for (int i = 0; i < transSevenDayTrend.size(); i++) {
                ViewDataTrendInfo.DataBean.TransOrderTrendBean.SevenDayTrendBean bean = transSevenDayTrend.get(i);
                String key = bean.getKey();
                String value = bean.getValue();
                transXLabels.add(key);
                transValues.add(value);
            }

            String strTitle = "交易量(元)";
            double amountSum = CollectionUtils.sum(transValues);
            if (amountSum >= 100000) {
                strTitle = "交易量(万元)";
            }
            blc_view02.setxLabel("日期");
            blc_view02.setyLabel(strTitle);

            //单位变换
            if (amountSum >= 100000) {
                convertedTransValues.clear();
                for (int i = 0; i < transValues.size(); i++) {
                    String str = transValues.get(i);
                    // An empty value counts as 0 during rescaling; any other value must parse as a
                    // double.
                    double original = TextUtils.isEmpty(str) ? 0.0d : Double.parseDouble(str);
                    double converted = original / 10000.0;
                    String convertedValue = AmountUtils.formatAmount(converted);
                    convertedTransValues.add(convertedValue);
                }
                // The rescaled values replace the raw ones in place, so the array built next holds
                // the converted figures.
                transValues.clear();
                transValues.addAll(convertedTransValues);
            }


            values = new String[transValues.size()];
            transValues.toArray(values);
        } else {//半年
            if (transHalfYearTrend == null || transHalfYearTrend.isEmpty()) {
                return;
            }
            for (int i = 0; i < transHalfYearTrend.size(); i++) {
                ViewDataTrendInfo.DataBean.TransOrderTrendBean.HalfYearTrendBean bean = transHalfYearTrend.get(i);
                String key = bean.getKey();
                String value = bean.getValue();
                transXLabels.add(key);
                transValues.add(value);
            }

            String strTitle = "交易量(元)";
            double amountSum = CollectionUtils.sum(transValues);
            if (amountSum >= 100000) {
                strTitle = "交易量(万元)";
            }
            blc_view02.setxLabel("月份");
            blc_view02.setyLabel(strTitle);
            //单位变换
            if (amountSum >= 100000) {
                convertedTransValues.clear();
                for (int i = 0; i < transValues.size(); i++) {
                    String str = transValues.get(i);
                    double original = TextUtils.isEmpty(str) ? 0.0d : Double.parseDouble(str);
                    double converted = original / 10000.0;
                    String convertedValue = AmountUtils.formatAmount(converted);
                    convertedTransValues.add(convertedValue);
                }
                transValues.clear();
                transValues.addAll(convertedTransValues);
            }

            values = new String[transValues.size()];
            transValues.toArray(values);
        }
        drawTrendChart(blc_view02, transXLabels, values);
    }

    /*更新新商户信息*/
    private void updateMerchantChart(boolean isWeek) {
        merXLabels.clear();
        merValues.clear();
        String[] values;
        if (isWeek) {//近七日
            if (newMerSevenDayTrend == null || newMerSevenDayTrend.isEmpty()) {
                return;
            }
            for (int i = 0; i < newMerSevenDayTrend.size(); i++) {
                ViewDataTrendInfo.DataBean.NewlyMerTrendBean.SevenDayTrendBeanX bean = newMerSevenDayTrend.get(i);
                String key = bean.getKey();
                String value = bean.getValue();
                merXLabels.add(key);
                merValues.add(value);
            }
            blc_view01.setxLabel("日期");
            values = new String[merValues.size()];
            merValues.toArray(values);
        } else {//半年
            if (newMerHalfYearTrend == null || newMerHalfYearTrend.isEmpty()) {
                return;
            }
            for (int i = 0; i < newMerHalfYearTrend.size(); i++) {
                ViewDataTrendInfo.DataBean.NewlyMerTrendBean.HalfYearTrendBeanX bean = newMerHalfYearTrend.get(i);
                String key = bean.getKey();
                String value = bean.getValue();
                merXLabels.add(key);
                merValues.add(value);
            }
            blc_view01.setxLabel("月份");
            values = new String[merValues.size()];
            merValues.toArray(values);
        }
        drawTrendChart(blc_view01, merXLabels, values);
    }

    @Override
    public void showDataTrend(ViewDataTrendInfo.DataBean resObj) {
        if (resObj == null) {
            return;
        }
        newMerSevenDayTrend = resObj.getNewlyMerTrend().getSevenDayTrend();
        newMerHalfYearTrend = resObj.getNewlyMerTrend().getHalfYearTrend();

        transSevenDayTrend = resObj.getTransOrderTrend().getSevenDayTrend();
        transHalfYearTrend = resObj.getTransOrderTrend().getHalfYearTrend();

        agentSevenDayTrend = resObj.getNewlyAgentTrend().getSevenDayTrend();
        agentHalfYearTrend = resObj.getNewlyAgentTrend().getHalfYearTrend();

        resetTrendToWeek();
    }

    // Otto event handler. Only type-4 events trigger a reload, by clearing the agent filter. If
    // lazyLoadData has just set the "isLazyLoadData" flag to "1", one event is skipped and the
    // flag is set back to "0", so that event does not start a second refresh on top of the one
    // lazyLoadData started.
    @Subscribe
    public void onRefreshEvent(MessStatusEvent event) {
        if (event == null) {
            return;
        }
        if (event.getMessType() == 4) {
            String refreshCache = CacheUtils.getString("isLazyLoadData", "0");
            if (TextUtils.equals(refreshCache, "1")) {
                CacheUtils.putString("isLazyLoadData", "0");
                return;
            }
            //刷新界面
            resetFilter();
        }
    }


    // Sends the activity-count query on each refresh; results arrive in showCounts.
    @InjectPresenter
    ActivityDataCountPresenter agentPresenter;

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        CacheUtils.putString("isLazyLoadData", "1");
        refreshLayout.autoRefresh();
    }

    @Override
    public void showMerchantWarnings(List<MerchantWarning> data) {
        if (data.isEmpty()) {
            ll_taggger.setVisibility(View.GONE);
            return;
        }
        ll_taggger.setVisibility(View.VISIBLE);
        //移除之前的警告信息
        view2.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            MerchantWarning warnBean = data.get(i);
            String warningType = warnBean.getWarningType();
            if (TextUtils.equals(warningType, "NO_TRAN")) {
                addWarningView(R.mipmap.data_deal, warnBean);
            } else if (TextUtils.equals(warningType, "TRAN_SLIDE")) {
                addWarningView(R.mipmap.data_glide, warnBean);
            } else if (TextUtils.equals(warningType, "UNCERTIFIED")) {
                addWarningView(R.mipmap.data_v, warnBean);
            } else {
                //默认处理
                addWarningView(R.mipmap.data_v, warnBean);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Routes each registered click target to its action. The "more" links open details for the
        // whole group stored by showCounts, and the tab headers change selectedActivityIndex
        // before restyling.
        switch (view.getId()) {
            case R.id.tv_reset:
                resetFilter();
                break;
            case R.id.ll_currentmonthofnewmerchant://本月新增商户
                openMerRevDetail();
                break;
            case R.id.ll_tagsummerchant://当前选择商户
                openCurrentSelectMerchant();
                break;
            case R.id.llcurrentmonthaddagent://本月新增代理商
                openCurrentMonthAgentList();
                break;
            case R.id.llsumagent://当前选择代理商
                openCurrentSelectAgentList();
                break;
            case R.id.tv_merchanttrading:
            case R.id.tv_merchanttradingtag://交易量
                openTransOrderDetail();
                break;
            case R.id.iv_newHappyGive_more://打开新欢乐送详情
                openMerDetails(newHappyGiveInfo);
                break;
            case R.id.iv_happyBack_more://打开欢乐返详情
                openMerDetails(happyBackInfo);
                break;
            case R.id.ll_newHappyGive:
                selectedActivityIndex = 0;
                switchActivityTab(selectedActivityIndex);
                break;
            case R.id.ll_happyBack:
                selectedActivityIndex = 1;
                switchActivityTab(selectedActivityIndex);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result carrying data from request 103, the agent picker, is handled; anything
        // else is ignored.
        if (data == null) {
            return;
        }
        if (requestCode == 103) {
            ll_tag.setVisibility(View.VISIBLE);
            String tempAgentNo = data.getStringExtra("agentNo");
            String tempAgentNode = data.getStringExtra("agentNode");
            agentName = data.getStringExtra("agentName");
            // The picked agent number, node and name replace the current filter and are used by
            // the refresh started below.
            this.agentNo = tempAgentNo;
            this.agentNode = tempAgentNode;

            tv_tagMsg.setTag(tempAgentNo + "-" + tempAgentNode);
            //只显示最大15个字符串
            String shownName = agentName;
            // A name of 15 characters or more is cut to its first 15 characters plus "...". A
            // 20-character name becomes 15 characters followed by "...", and an exactly
            // 15-character name still gets the "..." suffix.
            if (!TextUtils.isEmpty(agentName) && agentName.length() >= 15) {
                shownName = agentName.substring(0, 15) + "...";
            }
            tv_tagMsg.setText(String.format("当前展示“%s”的数据", shownName));
            refreshLayout.autoRefresh();
        }
    }

}
