/*
 * Shows one agent's details and lets the user switch between viewing and editing that agent's
 * settlement prices, activity settings and traffic-fee packages. initView seeds the shared
 * AgentDetailCache with the agent number and asks the main presenter to load the detail.
 * onSuperAgentDetail fills the header and builds one fragment per tab. Edits are held in
 * AgentDetailCache and in static adapters on the fragments. A submit is first checked locally,
 * then sent to MultiRatePresenter2 for rate filtering; onFilterMultiRate then calls
 * refreshAfterChange, which builds the modify request, and showAgentInfo either reloads the agent
 * or stores per-item errors.
 */
package com.albeza.albeza_v2.ui.activity.agentmanager;

import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.albeza.common.lib.net.json.convert.GsonUtils;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.common.lib.utils.JsonUtils;
import com.albeza.common.lib.utils.LoadingUtils;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view._tab.GlueTabLayout;
import com.albeza.albeza_v2.adapter.ActivityGroupAdapter;
import com.albeza.albeza_v2.adapter.HappyBackAdapter2;
import com.albeza.albeza_v2.adapter.RateCostAdapter;
import com.albeza.albeza_v2.adapter.RateCostAdapter2;
import com.albeza.albeza_v2.agent.manage.AgentInfoModifyPresenter;
import com.albeza.albeza_v2.agent.manage.AgentInfoModifyView;
import com.albeza.albeza_v2.agent.manage.FilterMultiRateView;
import com.albeza.albeza_v2.agent.manage.MultiRatePresenter2;
import com.albeza.albeza_v2.agent.manage.SuperAgentDetailEditPresenter;
import com.albeza.albeza_v2.agent.manage.SuperAgentDetailEditView;
import com.albeza.albeza_v2.bean.ActivityErrorBeanInfo;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2.DataBean.AgentInfoBean;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2.DataBean.AgentVasRateBean;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2.DataBean.BpListBean;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2.DataBean.HappyBackBean;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2.DataBean.NewHappyGiveBean;
import com.albeza.albeza_v2.bean.BPListBeanGroup2;
import com.albeza.albeza_v2.bean.ErrorTipMsg;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.bean.HappyBackBeanGroup2;
import com.albeza.albeza_v2.bean.NewHappyGiveGroup2;
import com.albeza.albeza_v2.bean.RateErrorTipMsgTotal;
import com.albeza.albeza_v2.bean.RateInfo;
import com.albeza.albeza_v2.bean.RateInfo.CostArrayBean;
import com.albeza.albeza_v2.bean.RateInfo.CostArrayBean.MultiRateShowBeansBeanX;
import com.albeza.albeza_v2.bean.RateInfo.FilterArrayBean;
import com.albeza.albeza_v2.bean.SuperAgentDetailEditInfo2;
import com.albeza.albeza_v2.ui.fragment.home.HappyBackFragment;
import com.albeza.albeza_v2.ui.fragment.home.NewHappyGiveFragment;
import com.albeza.albeza_v2.ui.fragment.home.SettlementPriceFragment2;
import com.albeza.albeza_v2.ui.fragment.home.TrafficFeeSetFragment;
import com.albeza.albeza_v2.util.AgentDetailCache;
import com.albeza.albeza_v2.util.RateUtils;
import com.albeza.albeza_v2_hkhb.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered under this ARouter path; the bundle it opens with must carry "agentNo" and may carry
 * "update", both read in initView.
 */
@Route(path = "/home/AgentManagerDetailInfoAct")
@PresenterBinding(presenter = {SuperAgentDetailEditPresenter.class, AgentInfoModifyPresenter.class, MultiRatePresenter2.class})
public class AgentManagerDetailInfoAct extends BaseMvpActivity<SuperAgentDetailEditPresenter> implements SuperAgentDetailEditView, AgentInfoModifyView,GlueTabLayout.BaseOnTabSelectedListener,FilterMultiRateView{
    protected GlueTabLayout tabLayout;
    // Runs the rate-filter check on submit; its answer comes back through onFilterMultiRate.
    @InjectPresenter
    MultiRatePresenter2 submitPresenter;
    private View decorView;
    private FrameLayout frameLayout;
    // Sends the final modify request built in submitRateData; its answer comes back through
    // showAgentInfo.
    @InjectPresenter
    AgentInfoModifyPresenter agentPresenter;
    @BindView(R.id.stv_agent_name)
    SuperTextView stv_agent_name;
    @BindView(R.id.stv_agent_no)
    SuperTextView stv_agent_no;
    @BindView(R.id.stv_agent_phoneNo)
    SuperTextView stv_agent_phoneNo;
    @BindView(R.id.stv_agent_registerdate)
    SuperTextView stv_agent_registerdate;
    @BindView(R.id.ll_bottomroot)
    LinearLayout ll_bottomroot;
    @BindView(R.id.btn_cancle_confirm)
    Button btn_cancle_confirm;
    @BindView(R.id.btn_ok_confirm)
    Button btn_ok_confirm;
    String agentNo;
    // Static, so it outlives a single instance until onDestroy clears it. It holds the last loaded
    // detail, which the edit button, submit checks and refreshAfterChange read back.
    private static SuperAgentDetailEditInfo2 detailData;
    RateInfo.CostArrayBean costArray;
    // HTML escaping is off, so characters such as < > & = stay literal inside the JSON strings
    // that are posted to the server.
    final Gson gson=new GsonBuilder().disableHtmlEscaping().create();
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private ArrayList<Fragment> tabFragments = new ArrayList<>();
    // "1" (from the bundle key "update") opens the first loaded detail straight in edit mode;
    // onSuperAgentDetail then sets it back to "0" so later reloads come up in view mode.
    String updateFlag = "0";
    // Filled by createFragments and returned from it, so tabFragments and this list hold the same
    // fragments; onTabSelected reads this one.
    ArrayList<Fragment> fragments = new ArrayList<>();

    // Maps each tab title to its fragment in title order and passes the view/edit flag and the
    // detail to each one. A title that matches none of the four is skipped, so the list can be
    // shorter than the titles.
    private ArrayList<Fragment> createFragments(int updateFlag, String[] tabTitles,SuperAgentDetailEditInfo2 superAgentDetailInfo2) {
        fragments.clear();
        for (String str : tabTitles) {
            if (str.equals("结算价")){
                fragments.add(SettlementPriceFragment2.newInstance(updateFlag, superAgentDetailInfo2));
            }else if (str.equals("欢乐返活动")){
                fragments.add(HappyBackFragment.newInstance(updateFlag, superAgentDetailInfo2));
            }else if (str.equals("新欢乐送活动")){
                fragments.add(NewHappyGiveFragment.newInstance(updateFlag, superAgentDetailInfo2));
            }else if (str.equals("设置流量费")){
                fragments.add(TrafficFeeSetFragment.newInstance(updateFlag, superAgentDetailInfo2));
            }
        }
        return fragments;
    }

    // With no titles it returns before touching the tab bar or the fragment stack.
    private void setupTabs(int updateFlag, String[] tabTitles,SuperAgentDetailEditInfo2 superAgentDetailInfo2) {
        if (tabTitles == null || tabTitles.length == 0) {
            return;
        }
        int count = tabTitles.length;
        tabFragments.clear();
        tabFragments.addAll(createFragments(updateFlag, tabTitles,superAgentDetailInfo2));
        int parentIndex = 0;
        // Gravity and mode depend only on the tab count: with 4 tabs both get 0, and with 1 tab
        // both get 1.
        tabLayout.setTabGravity(count > 1 ? 0 : 1);
        tabLayout.setTabMode(count > 3 ? 0 : 1);
        tabLayout.setTabIndicatorFullWidth(false);
        tabLayout.setUnboundedRipple(false);
        tabLayout.setTabIndicatorWidth(0.4f);
        tabLayout.setClickIndicatorAnimType(GlueTabLayout.AnimType.NONE);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(DensityUtils.dp2px(15F));
        tabLayout.setSelectedTabIndicator(gradientDrawable);
        tabLayout.addOnTabSelectedListener(this);
        tabLayout.removeAllTabs();
        for (String str : tabTitles) {
            tabLayout.addTab(tabLayout.newTab().setText(str));
        }
        //开启Fragment事务
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // Fragments are tagged "tab"+index. A fragment already attached under the same tag is
        // removed in the same transaction before the new one is added, so the container never
        // holds two fragments for one slot. Only index 0 starts visible.
        for (int i = 0; i < tabFragments.size(); i++) {
            Fragment temp = fragmentManager.findFragmentByTag("tab" + i);
            //判断Fragment是否被加入
            if (temp != null && temp.isAdded()) {
                fragmentTransaction.remove(temp);
                fragmentTransaction.add(R.id.frame, tabFragments.get(i), "tab" + i);
            } else {
                fragmentTransaction.add(R.id.frame, tabFragments.get(i), "tab" + i);
            }
            //首次显示Fragment，其它隐藏
            if (i == parentIndex) {
                fragmentTransaction.show(tabFragments.get(i));
            } else {
                fragmentTransaction.hide(tabFragments.get(i));
            }
        }
        // Removes fragments from an earlier, longer tab set: going from 4 tabs to 2 deletes "tab2"
        // and "tab3". The loop stops at the first free tag.
        for (int i = tabFragments.size(); fragmentManager.findFragmentByTag("tab" + i) != null; i++) {
            fragmentTransaction.remove(fragmentManager.findFragmentByTag("tab" + i));
        }
        // Allowing state loss lets the commit run even after the activity has saved its state.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void initViews() {
        decorView = getWindow().getDecorView();
        tabLayout = (GlueTabLayout) getViewById(R.id.tab_layout);
        frameLayout = (FrameLayout) getViewById(R.id.frame);
    }

    // The title-bar back button takes the same leave-the-screen path as the hardware back key.
    private void onLeftClick(View v) {
        handleBackAction(0);
    }

    // RateUtils returns the title of any row that still lacks a selection. If there is one, the
    // error is shown and the dialog stays open. Otherwise the chosen filter rates are stored in
    // the cache before the submit is rebuilt.
    private void confirmFilterRate(RateCostAdapter2 adapter, CommomDialog dialog_agency_cost, View v) {
        List<FilterArrayBean.MultiRateShowBeansBean> beans = adapter.getData();
        String res = RateUtils.findUnselectedTitle(beans);
        if (!TextUtils.isEmpty(res)) {
            showError(res + "不能为空");
            return;
        }
        //刷新数据操作
        AgentDetailCache.getInstance().setFilterRates(beans);
        refreshAfterChange();
        dialog_agency_cost.dismiss();
    }

    // When showWithoutConfirm is true the confirm button is hidden and the dialog only informs, so
    // the user can just dismiss it. Confirming dismisses the dialog and submits the cached edits
    // as they are.
    private void bindCostArrayDialog(boolean showWithoutConfirm,CostArrayBean costArray, List multiRateShowBeans,CommomDialog dialog_agency_cost, View v) {
        TextView tv_dialog_title = v.findViewById(R.id.tv_dialog_title);
        RecyclerView lv_rateInfo = v.findViewById(R.id.lv_rateInfo_cost);
        LinearLayout ll_bottom = v.findViewById(R.id.ll_bottom_layout);
        Button cancel = v.findViewById(R.id.btn_cancel);
        Button sure = v.findViewById(R.id.btn_sure);
        sure.setVisibility(showWithoutConfirm?View.GONE:View.VISIBLE);
        tv_dialog_title.setText(costArray.getMessage());
        RateCostAdapter adapter = new RateCostAdapter(mContext,null);
        adapter.replaceAll(multiRateShowBeans);
        lv_rateInfo.setAdapter(adapter);
        //三条及以上数据加背景
        if (adapter.getData().size() >= 3)
            ll_bottom.setBackground(getResources().getDrawable(R.drawable.show_bg));
        cancel.setOnClickListener(l -> {
            dialog_agency_cost.dismiss();
        });
        sure.setOnClickListener(l -> {
            dialog_agency_cost.dismiss();
            refreshAfterChange();
        });
    }


    // Binds the same dialog layout for filter rates. Confirming goes through confirmFilterRate, so
    // the dialog closes only when every row has a selection.
    private void bindFilterArrayDialog(FilterArrayBean filterArray ,CommomDialog dialog_agency_cost, View v) {
        TextView tv_dialog_title = v.findViewById(R.id.tv_dialog_title);
        RecyclerView lv_rateInfo = v.findViewById(R.id.lv_rateInfo_cost);
        LinearLayout ll_bottom = v.findViewById(R.id.ll_bottom_layout);
        Button cancel = v.findViewById(R.id.btn_cancel);
        Button sure = v.findViewById(R.id.btn_sure);
        tv_dialog_title.setText(filterArray.getMessage());
        List<FilterArrayBean.MultiRateShowBeansBean> multiRateShowBeans = filterArray.getMultiRateShowBeans();
        RateCostAdapter2 adapter = new RateCostAdapter2(mContext, null);
        adapter.replaceAll(multiRateShowBeans);
        lv_rateInfo.setAdapter(adapter);
        //三条及以上数据加背景
        if (adapter.getData().size() >= 3)
            ll_bottom.setBackground(getResources().getDrawable(R.drawable.show_bg));
        cancel.setOnClickListener(l -> {
            dialog_agency_cost.dismiss();
        });
        sure.setOnClickListener(l -> confirmFilterRate(adapter, dialog_agency_cost, l));
    }

    // Puts the agent number on the clipboard through LoadingUtils.
    private void copyAgentNo(final String text, SuperTextView superTextView) {
        LoadingUtils.copyText(this, text);
    }

    // removeBpList starts as every bp id in the cache, as strings, and loses each id still present
    // in the submitted list. With cached ids "1","2","3" and beans with ids 1 and 3, only "2" is
    // sent for removal.
    private void submitRateData(String agentNo, List<BpListBean> bpListBeanAll,List<HappyBackBean> happyBackListBeanAll,List<NewHappyGiveBean> newHappyGiveListBeanAll,List<AgentVasRateBean> mNewAgentVasRateBeanAll){
        List<String> removeBpList = AgentDetailCache.getInstance().getAllBpIds();
        if (!CollectionUtils.isEmpty(bpListBeanAll))
        for (BpListBean bpListBean : bpListBeanAll){
            if (removeBpList.contains(bpListBean.getBpId()+""))
                removeBpList.remove(bpListBean.getBpId()+"");
        }
        //深度拷贝修改的数据，然后删除多余的默认数据
        List<BpListBean> bpListBeans = collectChangedBeans(bpListBeanAll);

        JsonObject jsonObject = new JsonObject();

        // An empty package list forces allowSelfBuilding to "0". Otherwise the agent's current
        // cached value is sent.
        if (CollectionUtils.isEmpty(mNewAgentVasRateBeanAll))
        //流量费套餐为空时，allowSelfBuilding 传 0
        jsonObject.addProperty("allowSelfBuilding","0");
        else
        jsonObject.addProperty("allowSelfBuilding", AgentDetailCache.getInstance().getAgentInfo().getAllowSelfBuilding());

        // Each list is serialised to a JSON string and stored as a string property, so the request
        // body nests JSON text inside JSON.
        jsonObject.addProperty("removeBpList", gson.toJson(removeBpList));
        jsonObject.addProperty("bpList", gson.toJson(bpListBeans));
        jsonObject.addProperty("happyBack", gson.toJson(happyBackListBeanAll));
        jsonObject.addProperty("newHappyGive", gson.toJson(newHappyGiveListBeanAll));
        // Package rates are sent only when self-building is "1"; in every other case the literal
        // "{}" is sent.
        if (AgentDetailCache.getInstance().getAgentInfo()!=null && "1".equals(AgentDetailCache.getInstance().getAgentInfo().getAllowSelfBuilding())) {
            Logger.d("=========GSON.toJson(agentVasRateBeanAl)：："+gson.toJson(mNewAgentVasRateBeanAll));
            jsonObject.addProperty("agentVasRate", gson.toJson(mNewAgentVasRateBeanAll));
        }else {
            jsonObject.addProperty("agentVasRate", "{}");
        }
        agentPresenter.modifyAgentInfo(agentNo,jsonObject);
    }
    /**
     * 列表拷贝原始数据
     *
     * @param bpListBeanAll 经过修改的数据
     */
    final List<BpListBean> collectChangedBeans(List<BpListBean> bpListBeanAll) {
        //做深拷贝
        List<BpListBean> bpListBeanAll2= JsonUtils.jsonToList(gson.toJson(bpListBeanAll), BpListBean.class);
        List<BpListBean> bpListBeans = new ArrayList<>();
         Map<String,String> hasAdd  = new HashMap<>();
        for (int i = 0; i < bpListBeanAll2.size(); i++) {
            BpListBean item = bpListBeanAll2.get(i);
            boolean isEdit = item.isEdit();
            boolean isMultiRateEdit = item.isEditedMultiRate();
            if (TextUtils.equals(item.getMultiRateFlag(), "1")) {//只提交单笔费率的改变，其它有默认值
                if (item.getLockStatus()) {
                    if (!isEdit)
                        item.setAgentShare(null);
                    if (!isMultiRateEdit) //编辑过的就考虑提交编辑过的，
                        item.setMultiRateShowBeans(null);
                }
                if(isEdit||isMultiRateEdit){
                    bpListBeans.add(item);
                }
            } else {//非单笔费率：改变过或未锁定的提交整个分组数据
                if (TextUtils.isEmpty(item.getGroupNo())) {//单独产品
                    if (isEdit)//改变了才提交
                        bpListBeans.add(item);
                } else {
                    // Example: A (group G, edited), B (G, locked, unedited) and C (G). At A every
                    // G member is added in list order, giving A,B,C. B is skipped here, and C
                    // finds G already in hasAdd, so nothing is repeated.
                    if (!isEdit&&item.getLockStatus()) continue;//如果没有改变过并且锁定直接下一步
                    String key = item.getGroupNo();
                    // hasAdd is used only as a set of group numbers, so each group is added at
                    // most once.
                    if (!hasAdd.containsKey(key)){
                        hasAdd.put(key,key);
                        for (BpListBean temp:bpListBeanAll2){
                            if (key.equals(temp.getGroupNo()))
                                bpListBeans.add(temp);
                        }
                    }
                }
            }
        }
        return bpListBeans;
    }

    @Override
    public void showAgentInfo(ErrorTipMsgTotal msg) {
        // On code 200 the server message is shown, stored errors are cleared and
        // resetEditState(false) reloads the agent in view mode. On any other code the per-product
        // and per-activity error maps go into the cache and the message is shown in a dialog,
        // leaving edit mode as it was.
        if (msg == null) return;
        if (msg .getCode()== 200) {
            showError(msg.getMessage());
            AgentDetailCache.getInstance().clearErrors();
            resetEditState(false);
        } else {
            Map<String, ErrorTipMsg> bpErrorMap = msg.getBpErrorMap();
            Map<String,ActivityErrorBeanInfo> activityErrorMap = msg.getActivityErrorMap();
            AgentDetailCache.getInstance().setBpErrorMap(bpErrorMap);
            AgentDetailCache.getInstance().setActivityErrorMap(activityErrorMap);
            showMessageDialog(msg.getMessage());
        }
    }


    // Empty hook; nothing in this class calls it.
    protected void setSelectDefaultIndex(int lastParentIndex) {

    }

    @Override
    protected String setTitle() {
        return "代理商详情";
    }


    // Header rows are built as spans with a grey label and a darker value, both at 14 with the
    // same flag.
    @Override
    public void onSuperAgentDetail(SuperAgentDetailEditInfo2 superAgentDetailInfo2) {
        if (superAgentDetailInfo2 == null) return;
        detailData = superAgentDetailInfo2;
        AgentInfoBean agentInfo = superAgentDetailInfo2.getAgentInfo();
        String lowerStatus = agentInfo.getLowerStatus();
        stv_agent_name.setLeftString(String.format("%s", agentInfo.getAgentName()));
        // The trimmed agent number is both displayed and copied when its row is clicked.
        String tempAgentNo = agentInfo.getAgentNo().trim();
        SpannableStringBuilder span = new SpanUtils().append("代理商编号：").setForegroundColor(mContext.getResources().getColor(R.color.color_969696)).setFontSize(14, true).append(String.format(" %s", tempAgentNo))
                .setForegroundColor(mContext.getResources().getColor(R.color.gray_txt_color_1)).setFontSize(14, true).create();
        stv_agent_no.setLeftString(span);
        stv_agent_no.setOnSuperTextViewClickListener(l -> copyAgentNo(tempAgentNo, l));
        span = new SpanUtils().append("手机号码：").setForegroundColor(mContext.getResources().getColor(R.color.color_969696)).setFontSize(14, true).append(String.format(" %s", agentInfo.getMobilephone()))
                .setForegroundColor(mContext.getResources().getColor(R.color.gray_txt_color_1)).setFontSize(14, true).create();
        stv_agent_phoneNo.setLeftString(span);
        span = new SpanUtils().append("注册日期：").setForegroundColor(mContext.getResources().getColor(R.color.color_969696)).setFontSize(14, true).append(String.format(" %s", agentInfo.getCreateDate()))
                .setForegroundColor(mContext.getResources().getColor(R.color.gray_txt_color_1)).setFontSize(14, true).create();
        stv_agent_registerdate.setLeftString(span);
        //根据下级升级权限显示修改按钮
        btn_ok_confirm.setEnabled(TextUtils.equals(lowerStatus, "1") ? true : false);
        btn_ok_confirm.setVisibility(TextUtils.equals(lowerStatus, "1") ? View.VISIBLE : View.GONE);
        // Edit mode switches the buttons to "提交" with cancel visible and builds the parent-based
        // tabs. Resetting the flag means the reload after a save or cancel shows view mode.
        if (updateFlag.equals("1")) {//1:表示更新操作，触发某些动作
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    btn_cancle_confirm.setVisibility(View.VISIBLE);
                    btn_ok_confirm.setText("提交");
                }
            });
            showTabs(1, superAgentDetailInfo2);
            updateFlag = "0";
        } else {
            //显示tab
            showTabs(0, superAgentDetailInfo2);
        }
    }

    /**
     * 显示tab
     *
     * @param updateFlag 0:查看 1:编辑
     * @param superAgentDetailInfo2
     */
    private void showTabs(int updateFlag, SuperAgentDetailEditInfo2 superAgentDetailInfo2) {
        if (superAgentDetailInfo2==null) return;
        String[] titles;
        if (updateFlag == 0) {
            titles = buildTitles(superAgentDetailInfo2, superAgentDetailInfo2.getBpListBeanGroups(), superAgentDetailInfo2.getHappyBackListBeanGroups(), superAgentDetailInfo2.getNewHappyGiveListGroups(),superAgentDetailInfo2.getAgentVasRateDetail());
        } else {
            titles = buildParentTitles(superAgentDetailInfo2, superAgentDetailInfo2.getBpListParentBeanGroups(), superAgentDetailInfo2.getHappyBackListParentBeanGroups(), superAgentDetailInfo2.getNewHappyGiveParentListGroups(),superAgentDetailInfo2.getAgentVasRate());
        }
        setupTabs(updateFlag, titles,superAgentDetailInfo2);
    }

    /**
     * 不提交数据返回
     *
     * @param isShow
     */
    private void showUnsubmitDialog(int isShow, boolean isNeedFinish) {
        String content = getString(isShow == 2 ? R.string.nosubmit : R.string.checkedtip);
        CommomDialog.with(mContext).setTitleVisible(false).setMessage(content).setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
            @Override
            public void onNegativeClick(View v) {
            }

            @Override
            public void onPositiveClick(View v) {
                resetEditState(isNeedFinish);//刷新数据
                if (isNeedFinish)
                finish();
            }
        }).show();
    }

    /**
     * 消息提示
     *
     * @param contxt
     */
    private void showMessageDialog(String contxt) {
        CommomDialog.with(mContext).setTitleVisible(false).setMessage(contxt).setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
            @Override
            public void onNegativeClick(View v) {
            }

            @Override
            public void onPositiveClick(View v) {
            }
        }).show();
    }

    /**
     * 不提交数据返回
     *
     * @param isShow
     */
    private void showUnsubmitChangeDialog(int isShow, boolean isNeedFinish) {
        String content = getString(isShow == 1 ? R.string.nosubmitchange : R.string.nosubmit);
        CommomDialog.with(mContext).setTitleVisible(false).setMessage(content).setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
            @Override
            public void onNegativeClick(View v) {
            }

            @Override
            public void onPositiveClick(View v) {
                resetEditState(isNeedFinish);//刷新数据
                if (isNeedFinish)
                finish();
            }
        }).show();
    }
    /***
     * 刷新数据操作
     */
    private void refreshAfterChange() {
        String agentNo = AgentDetailCache.getInstance().getAgentNo();
        List<BpListBean> bpListBeanAll = AgentDetailCache.getInstance().getCheckedBpList();
        List<HappyBackBean> happyBackList = AgentDetailCache.getInstance().getEditableHappyBacks();
        List<NewHappyGiveBean>newHappyGiveList = AgentDetailCache.getInstance().getEditableNewHappyGives();
        List<AgentVasRateBean> newAgentVasRateBeans = AgentDetailCache.getInstance().getTempVasRates(detailData);
        submitRateData(agentNo,bpListBeanAll,happyBackList,newHappyGiveList,checkVasRateCloneData(newAgentVasRateBeans));
    }
    // A null row list becomes empty. If RateUtils reports any used rate, the dialog is shown
    // without its confirm button.
    private void showDialogAgencyCostArray(CostArrayBean costArray) {
        List<MultiRateShowBeansBeanX> showList = costArray.getMultiRateShowBeans()==null?new ArrayList<>():costArray.getMultiRateShowBeans();
       boolean showWithoutConfirm = RateUtils.hasUsedRate(showList);
        CommomDialog dialog_agency_cost = CommomDialog.with(mContext);
        dialog_agency_cost.setView(R.layout.dialog_agency_cost).setViewListener(v ->
                bindCostArrayDialog(showWithoutConfirm, costArray,showList, dialog_agency_cost, v)).show();

    }

    private void showDialogChangeDefFilterArray(FilterArrayBean filterArray) {
        CommomDialog dialog_agency_cost = CommomDialog.with(mContext);
        dialog_agency_cost.setView(R.layout.dialog_agency_cost).setViewListener(v ->
                bindFilterArrayDialog(filterArray, dialog_agency_cost, v)).show();
    }

    /**
     * 获取全部tab标题
     */
    private String[] buildTitles(SuperAgentDetailEditInfo2 superAgentDetailInfo2, List<BPListBeanGroup2> bpListBeans, List<HappyBackBeanGroup2> happyBackListBeans, List<NewHappyGiveGroup2> newHappyGiveListBeans, List<AgentDetailEditInfo2.DataBean.AgentVasRateDetailBean> mAgentVasRateDetailBean) {
        tabTitles.clear();
        tabTitles.add("结算价");
         if (happyBackListBeans!=null && !happyBackListBeans.isEmpty())
        tabTitles.add("欢乐返活动");
        if (newHappyGiveListBeans!=null && !newHappyGiveListBeans.isEmpty())
        tabTitles.add("新欢乐送活动");
        //解析流量费是否可以编辑
        if ("1".equals(superAgentDetailInfo2.getAgentInfo().getParentAllowSelfBuilding()) && !CollectionUtils.isEmpty(mAgentVasRateDetailBean))
        tabTitles.add("设置流量费");
        return tabTitles.toArray(new String[tabTitles.size()]);
    }
    // Reused title buffers, cleared on each build; the arrays returned are copies.
    List<String> tabTitles = new ArrayList<>();
    List<String> parentTabTitles = new ArrayList<>();
    // Same rules as buildTitles, applied to the parent groups and package list used in edit mode.
    private String[] buildParentTitles(SuperAgentDetailEditInfo2 superAgentTransDetail2, List<BPListBeanGroup2> bpListBeanParents, List<HappyBackBeanGroup2> happyBackListParentBeanGroups, List<NewHappyGiveGroup2> newHappyGiveParentListGroups,List<AgentVasRateBean> agentVasRate) {
        parentTabTitles.clear();
        parentTabTitles.add("结算价");
        if (happyBackListParentBeanGroups!=null && !happyBackListParentBeanGroups.isEmpty())
        parentTabTitles.add("欢乐返活动");
        if (newHappyGiveParentListGroups!=null && !newHappyGiveParentListGroups.isEmpty())
        parentTabTitles.add("新欢乐送活动");
        //解析流量费是否可以编辑
        if ("1".equals(superAgentTransDetail2.getAgentInfo().getParentAllowSelfBuilding()) && !CollectionUtils.isEmpty(agentVasRate))
        parentTabTitles.add("设置流量费");
        return parentTabTitles.toArray(new String[parentTabTitles.size()]);
    }

    /**
     * 对于编辑修改之后的状态以及数据的恢复
     */
    private void resetEditState(boolean isNeedFinsh) {
        btn_cancle_confirm.setVisibility(View.GONE);
        btn_ok_confirm.setText("修改");
        AgentDetailCache.getInstance().clear();
        SettlementPriceFragment2.bpListAdapter = null;
        AgentDetailCache.getInstance().setAgentNo(this.agentNo);
        //刷新数据
        if (!isNeedFinsh)
        getPresenter().loadSuperAgentDetailEdit(agentNo);
    }

    //检测是否没有提交HappyBack信息
    private boolean hasHappyChanges(List<HappyBackBean> happyBackListBeanAll,  List<NewHappyGiveBean> newHappyGiveListBeanAll,  boolean b) {
        HappyBackAdapter2 happyBackAdapter=HappyBackFragment.happyBackAdapter;
        Map<String, HappyBackBean> happyBackMap = happyBackAdapter==null?new HashMap<>():happyBackAdapter.getSelectedActivities();
        ActivityGroupAdapter newHappyBackAdapter = NewHappyGiveFragment.parentAdapter;
        Map<String, NewHappyGiveBean> newHappyBackMap = newHappyBackAdapter==null?new HashMap<>():newHappyBackAdapter.getSelectedMap();
        Map<String, HappyBackBean> tempHappyBackMap = new HashMap<>(happyBackMap);//起到复制可写的HashMap作用
        Map<String, NewHappyGiveBean> tempNewHappyBackMap = new HashMap<>(newHappyBackMap);
        // With both editable lists empty, any selection at all counts as an unsubmitted change.
        if (CollectionUtils.isEmpty(happyBackListBeanAll) && CollectionUtils.isEmpty(newHappyGiveListBeanAll)){
            if (happyBackMap.size()>0 || newHappyBackMap.size()>0){
                if(b) showUnsubmitDialog(1,false);
                return true;
            }
        }else {
            for (int i=0;i<happyBackListBeanAll.size();i++){
                HappyBackBean bean = happyBackListBeanAll.get(i);
                int teamId = bean.getTeamId();
                String groupNo = bean.getGroupNo();
                String actTypeNo = bean.getActivityTypeNo();
                String key  = String.format("%s-%s-%s",teamId,groupNo,actTypeNo);
                if(tempHappyBackMap.containsKey(key))
                    tempHappyBackMap.remove(key);
            }
            for (int i=0;i<newHappyGiveListBeanAll.size();i++){
                NewHappyGiveBean bean = newHappyGiveListBeanAll.get(i);
                int teamId = bean.getTeamId();
                String groupNo = bean.getGroupNo();
                String actTypeNo = bean.getActivityTypeNo();
                String key  = String.format("%s-%s-%s",teamId,groupNo,actTypeNo);
                if(tempNewHappyBackMap.containsKey(key))
                    tempNewHappyBackMap.remove(key);
            }
            if (tempHappyBackMap.size()>0 || tempNewHappyBackMap.size()>0){
                if(b) showUnsubmitDialog(1,false);
                return true;
            }
        }

        return false;
    }

    // True unless some bean is checked, has multiRateFlag "1" and has an edited multi-rate.
    private boolean noEditedMultiRate(List<BpListBean> bpListBeanAll) {
        boolean hasEdit = false;
        for (BpListBean bpListBean : bpListBeanAll) {
           boolean isEdit = bpListBean.isChecked();
            String multiRateFlag = bpListBean.getMultiRateFlag();
            boolean isEditedMultiRate = bpListBean.isEditedMultiRate();
            if (isEdit && multiRateFlag.equals("1") && isEditedMultiRate) {
                hasEdit = true;
                break;
            }
        }
        return !hasEdit;
    }

    /**
     * 是否没有需要保存的改动
     * @param bpListBeanAll
     * @return
     */
    private boolean isNothingToSave(List<BpListBean> bpListBeanAll) {
        List<String> removeBpList = AgentDetailCache.getInstance().getAllBpIds();
        boolean hasMacthChecked = false;
        for (BpListBean bpListBean : bpListBeanAll) {
            bpListBean.getAllowIndividualApply();
            boolean lockStatus = bpListBean.getLockStatus();
            boolean checked = bpListBean.isChecked();
            boolean hasEdit = bpListBean.isEdit();//是否改变过
            if (!lockStatus) {
                if (checked){
                    if (!hasEdit) {
                        hasMacthChecked = true;
                        break;
                    }
                }
            }
        }
        boolean isDataUpdated = AgentDetailCache.getInstance().isDataUpdated();//是否改变了数据
        boolean isHappyBackUpdated = AgentDetailCache.getInstance().isHappyBackUpdated();
        boolean isNewHappyGiveUpdated = AgentDetailCache.getInstance().isNewHappyGiveUpdated();
        boolean nothingToSave = true;
        if (CollectionUtils.isEmpty(removeBpList) && !hasMacthChecked && !isDataUpdated && !isHappyBackUpdated && !isNewHappyGiveUpdated) {//全部未改变，可以不用提交数据即可返回
            nothingToSave = true;
        } else
            nothingToSave = false;
        return nothingToSave;
    }
    //判断是否存在需要个人申请没有勾选的数据
    private boolean hasPendingIndividualApply(List<BpListBean> bpListBeanAll, boolean showDialog) {
        boolean hasMacthChecked = false;
        for (BpListBean bpListBean : bpListBeanAll) {
            String allow = bpListBean.getAllowIndividualApply();//是否可以单独申请
            boolean lockStatus = bpListBean.getLockStatus();
            boolean checked = bpListBean.isChecked();
            boolean hasEdit = bpListBean.isEdit();//是否改变过
            if (TextUtils.equals(allow, "1") && !hasEdit && !lockStatus) {
                hasMacthChecked = true;
                if (showDialog) showUnsubmitDialog(1,false);
                break;
            }
        }
        return hasMacthChecked;
    }
    //是否有修改数据的变动
    private boolean hasPendingChanges(List<BpListBean> bpListBeanAll) {
        boolean isDataUpdated = AgentDetailCache.getInstance().isDataUpdated();
        boolean hasMacthChecked = false;
        for (BpListBean bpListBean : bpListBeanAll) {
            String allow = bpListBean.getAllowIndividualApply();//是否可以单独申请
            boolean lockStatus = bpListBean.getLockStatus();
            boolean checked = bpListBean.isChecked();
            boolean hasEdit = bpListBean.isEdit();//是否改变过
            boolean isEdit;
            if (TextUtils.equals(allow, "1")) {
                isEdit = lockStatus ? false : hasEdit;
            } else {
                isEdit = lockStatus ? false : checked;
            }
            if (isEdit) {
                hasMacthChecked = true;
                break;
            }
        }
        if (hasMacthChecked) {
            return true;
        }
        if (isDataUpdated) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 更新结算价提示对话框
     *
     * @param bpListBeanAll
     */
    private void showUpdateSettlementDialog(List<BpListBean> bpListBeanAll) {
        CommomDialog dialog_updatesettlement = CommomDialog.with(mContext);
        dialog_updatesettlement.setView(R.layout.dialog_updatesettlement_layout)
                .setViewListener(new NoAgentDialogContent(this,dialog_updatesettlement, bpListBeanAll)).show();
    }


    // Each product's packages are checked in turn. A checked package that is not edited fails with
    // "请设置分润后保存". Two or more checked with none marked default "1" fails with the product name;
    // three checked with one default passes. If no package is checked anywhere and self-building
    // is "1", it fails with "请选择流量费套餐". An empty list passes.
    public boolean checkVasRateData(List<AgentVasRateBean> agentVasRateBeanAll) {
        Logger.d("===========checkVasRateData：agentVasRateBeanAll："+new Gson().toJson(agentVasRateBeanAll));
        Logger.d("===========checkVasRateData：agentVasRateBeanAll：agentVasRateBeanAll.size():"+agentVasRateBeanAll.size());
        if (!CollectionUtils.isEmpty(agentVasRateBeanAll)){
            boolean hasChecked = false;
            for (int i=0;i<agentVasRateBeanAll.size();i++){
                AgentVasRateBean bean = agentVasRateBeanAll.get(i);
                List<AgentVasRateBean.vasRateListBean> vasRateList = bean.getVasRateList();
                if (!CollectionUtils.isEmpty(vasRateList)){
                    String defStatus = "";
                    int count = 0;
                    for (AgentVasRateBean.vasRateListBean vasRate:vasRateList){
                        boolean checked = vasRate.isChecked();
                        boolean isEdited = vasRate.isEdited();
                        if (checked && !isEdited){//选中未设置，提示用户
                         showError("请设置分润后保存");
                         return false;
                        }
                        if(vasRate.isChecked()){
                            count++;
                            if ("1".equals(vasRate.getDefaultStatus())){//已经设置默认套餐
                                defStatus = vasRate.getDefaultStatus();
                            }
                            hasChecked = true;
                        }

                    }
                    if (count >=2 && !"1".equals(defStatus)){
                        showError(bean.getBpName()+"业务产品未设置默认套餐，请修改");
                        return false;
                    }
                }
            }
            if (!hasChecked && "1".equals(AgentDetailCache.getInstance().getAgentInfo().getAllowSelfBuilding())){
                showError("请选择流量费套餐");
                return false;
            }
        }
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_ageninfo_detail3;
    }

    @Override
    protected void eventOnClick() {
        //修改/提交按钮
        btn_ok_confirm.setOnClickListener(l -> {
            String okTxt = btn_ok_confirm.getText().toString().trim();
            if (okTxt.equals("修改")) {//第一次点击进入编辑状态
                btn_cancle_confirm.setVisibility(View.VISIBLE);
                btn_ok_confirm.setText("提交");
                showTabs(1, detailData);
            } else if (okTxt.equals("提交")) {//提交
                String agentNo =AgentDetailCache.getInstance().getAgentNo();
                List<BpListBean> bpListBeanAll = AgentDetailCache.getInstance().getCheckedBpList();//代理商提交的数据
                List<HappyBackBean> happyBackListBeanAll = AgentDetailCache.getInstance().getEditableHappyBacks();
                List<NewHappyGiveBean> newHappyGiveListBeanAll = AgentDetailCache.getInstance().getEditableNewHappyGives();
                List<AgentVasRateBean> newAgentVasRateBeanAll = AgentDetailCache.getInstance().getTempVasRates(detailData);//改变过的流量费套餐
                // Incomplete individual applications, then unsubmitted activity selections, then
                // the package check (only when self-building is "1"). Each shows its own message
                // before returning.
                if (hasPendingIndividualApply(bpListBeanAll, true)) return;
                if (hasHappyChanges(happyBackListBeanAll, newHappyGiveListBeanAll,true)) return;//有过改变但未提交
                if (AgentDetailCache.getInstance().getAgentInfo()!=null && "1".equals(AgentDetailCache.getInstance().getAgentInfo().getAllowSelfBuilding())
                        && !checkVasRateData(newAgentVasRateBeanAll)){return;}
                // When nothing changed anywhere, including the detail's package list, it reports
                // success and resets locally without any request.
                if (isNothingToSave(bpListBeanAll) && noEditedMultiRate(bpListBeanAll)  && CollectionUtils.isEmpty(happyBackListBeanAll)
                        && CollectionUtils.isEmpty(newHappyGiveListBeanAll) && CollectionUtils.isEmpty(detailData.getAgentVasRate())) {//全部未改变，可以不用提交数据即可返回
                    showError("保存成功");
                    resetEditState(false);
                    return;
                }
                // The CacheUtils key "noshow" set to -1 or 0 means the settlement warning has not
                // been turned off. With pending changes and a non-empty list the dialog is shown
                // instead of submitting.
                if (hasPendingChanges(bpListBeanAll)) {
                    //默认是不提示，已经提示过就不用提示了
                    int isupdate = CacheUtils.getInt("noshow", -1);
                    if (isupdate == -1 || isupdate == 0) {
                        if (!CollectionUtils.isEmpty(bpListBeanAll)) {
                            showUpdateSettlementDialog(bpListBeanAll);
                            return;
                        }
                    }
                }
                //提交数据请求
                List<BpListBean> bpListBeans = collectChangedBeans(bpListBeanAll);//做深拷贝
                List<BpListBean> finalValidBeans = new ArrayList<>(bpListBeans);
                // Sends the reduced list to the rate-filter check with "1"; the real modify
                // request follows only from onFilterMultiRate.
                submitPresenter.filterMultiRate(gson.toJson(finalValidBeans), "1");//走费率验证通道
            }
        });
        // Cancel uses the back logic with flag 1, which keeps the screen open and returns it to
        // view mode.
        btn_cancle_confirm.setOnClickListener(l -> {
            handleBackAction(1);
        });
        setLeftOnClickListener(l -> onLeftClick(l));
    }

    @Override
    protected void initView() {
        // Both keys default when absent: an empty agent number and "0" for view mode.
        agentNo = bundle.getString("agentNo", "");
        updateFlag = bundle.getString("update", "0");
        //UI组件初始化
        initViews();
        //获取代理商详情
        AgentDetailCache.getInstance().setAgentNo(this.agentNo);
        getPresenter().loadSuperAgentDetailEdit(agentNo);
    }

    @Override
    protected void initData() {

    }
   @Override
    protected void onDestroy() {
       HappyBackFragment.happyBackAdapter = null;
       NewHappyGiveFragment.parentAdapter = null;
       SettlementPriceFragment2.bpListAdapter = null;
       detailData = null;
       AgentDetailCache.getInstance().clear();
       super.onDestroy();
    }

    @Override
    public void onFilterMultiRate(RateErrorTipMsgTotal msg) {
        if (msg == null) return;
        if (msg .getCode()== 200) {
            refreshAfterChange();
        } else if (msg .getCode()== 400) {
            costArray = msg.getRateInfo().getCostArray();
            if (costArray!=null)
            showDialogAgencyCostArray(costArray);
            else
                showError(msg.getMessage());
        } else
            showError(msg.getMessage());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed on key-down and routed through handleBackAction(0), so the
        // default finish never runs on its own.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            handleBackAction(0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTabSelected(GlueTabLayout.Tab tab) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment first = fragments.get(0);
        Fragment second = fragments.size() >= 2 ? fragments.get(1) : null;
        Fragment third = fragments.size() >= 3 ? fragments.get(2) : null;
        Fragment fourth = fragments.size() >= 4 ? fragments.get(3) : null;
        //显示选中的Fragment，其它隐藏
        switch (tab.getPosition()) {
            case 0:
                if (first != null) transaction.show(first);
                if (second != null) transaction.hide(second);
                if (third != null) transaction.hide(third);
                if (fourth != null) transaction.hide(fourth);
                break;
            case 1:
                if (second != null) transaction.show(second);
                if (first != null) transaction.hide(first);
                if (third != null) transaction.hide(third);
                if (fourth != null) transaction.hide(fourth);
                break;
            case 2:
                if (third != null) transaction.show(third);
                if (first != null) transaction.hide(first);
                if (second != null) transaction.hide(second);
                if (fourth != null) transaction.hide(fourth);
                break;
            case 3:
                if (fourth != null) transaction.show(fourth);
                if (first != null) transaction.hide(first);
                if (second != null) transaction.hide(second);
                if (third != null) transaction.hide(third);
                break;
            default:
                break;
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onTabReselected(GlueTabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(GlueTabLayout.Tab tab) {

    }

    /**
     * @param updateFlag 更新操作
     */
    private void handleBackAction(int updateFlag) {
        List<BpListBean> bpListBeanAll = AgentDetailCache.getInstance().getCheckedBpList();
        List<HappyBackBean> happyBackListBeanAll = AgentDetailCache.getInstance().getEditableHappyBacks();
        List<NewHappyGiveBean> newHappyGiveListBeanAll = AgentDetailCache.getInstance().getEditableNewHappyGives();
        int hasDefectSetting = 0;
        hasDefectSetting = hasPendingIndividualApply(bpListBeanAll, false) ||  hasHappyChanges(happyBackListBeanAll, newHappyGiveListBeanAll,false) ? 1 : 0;
        boolean isDataUpdated = AgentDetailCache.getInstance().isDataUpdated();
        boolean isHappyBackUpdated = AgentDetailCache.getInstance().isHappyBackUpdated();
        boolean isNewHappyGiveUpdated = AgentDetailCache.getInstance().isNewHappyGiveUpdated();
        if (hasDefectSetting != 0) {//存在未完成的设置
            //提示是否提交数据
            showUnsubmitDialog(2,updateFlag == 0?true:false);
        } else if (isDataUpdated || isHappyBackUpdated || isNewHappyGiveUpdated) {//用户修改了数据但未提交
            //提示是否提交数据
            showUnsubmitChangeDialog(1, updateFlag == 0?true:false);
        } else {
            resetEditState(updateFlag == 0?true:false);
            if(updateFlag==0)
            finish();
        }
    }

    //拷贝流量费数据并处理默认套餐
    public List<AgentVasRateBean> checkVasRateCloneData(List<AgentVasRateBean> agentVasRateBeanAll) {
        Logger.d("==========checkVasRateCloneData:datas.size()"+agentVasRateBeanAll.size());
        List<AgentVasRateBean> tempAll = GsonUtils.GSON.fromJson(GsonUtils.GSON.toJson(agentVasRateBeanAll), new TypeToken<List<AgentVasRateBean>>() {}.getType());
        if (!CollectionUtils.isEmpty(tempAll)){//有流量费套餐
          for (int i=0;i<tempAll.size();i++){
              List<AgentVasRateBean.vasRateListBean> vasRateList = tempAll.get(i).getVasRateList();
              if (!CollectionUtils.isEmpty(vasRateList)){
                  int count = 0;
                  int chooseIndex=-1;
                  for (int k=0;k<vasRateList.size();k++){
                      AgentVasRateBean.vasRateListBean vasRate = vasRateList.get(k);
                      if(!vasRate.isLockStatus())
                          vasRate.setHasSelect(vasRate.isChecked());
                      if (vasRate.isHasSelect()){
                          count++;
                          chooseIndex = k;
                      }
                  }
                  if (count==1){//只选了一个，就设置为默认套餐
                      AgentVasRateBean.vasRateListBean vasRateListBean = vasRateList.get(chooseIndex);
                      vasRateListBean.setDefaultStatus("1");
                  }
              }
          }
        }
        return tempAll;
    }
}
