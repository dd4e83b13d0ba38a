/*
 * Lets a user edit the fixed cost and share percentage of each profit-sharing rule in one
 * traffic-fee rate package, then hands the edited package back to the screen that opened this one.
 * initData unpacks the package and its parent bean from the launch bundle and gives the package's
 * rule list to the adapter. The confirm button runs onClick, which checks every row; only if all
 * rows pass does toFilterData attach the rules and default flag to the package, post a
 * VasRateEvent on AppBus and close. The bt_sk toggle keeps defaultStatus in step with its selected
 * state, and the package-name row opens TrafficPlanDetailsAct for the current group number.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.view.ScrollListView;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.adapter.ShareRuleAdapter3;
import com.albeza.albeza_v2.event.VasRateEvent;
import com.albeza.albeza_v2_hkhb.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 分润计算的主要公式利润规则
 * 单笔固定成本 * 分润比例 <= 上一级单笔固定成本 * 上一级分润比例
 */
@Route(path = "/home/TrafficFeeSettingAct")
public class TrafficFeeSettingAct extends BaseMvpActivity implements View.OnClickListener {

    @BindView(R.id.lv_result)
    ScrollListView lvResult;
    @BindView(R.id.btn_cancle_confirm)
    Button btnCancleConfirm;
    @BindView(R.id.btn_ok_confirm)
    Button btnOkConfirm;
    @BindView(R.id.ll_ShowRoot)
    LinearLayout llShowRoot;
    @BindView(R.id.tv_org_name)
    TextView tvOrgName;
    @BindView(R.id.tv_package_name)
    TextView tvPackageName;
    @BindView(R.id.bt_sk)
    Button btSk;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private ShareRuleAdapter3 adapter;
    private ArrayList<String> itemNames;
    /**
     * Filled from the launch bundle in initData; bpId, teamId and groupNo are only forwarded, in
     * the saved event and, for groupNo, to the plan details screen.
     */
    private String intentFlag = "";
    private String orgName = "";
    private String bpId = "";
    private String teamId = "";
    private String groupNo = "";
    /**
     * Set from the package on load and rewritten as "1" or "0" by the bt_sk toggle; it is written
     * back to the package only when saving.
     */
    private String defaultStatus = "";
    AgentDetailEditInfo2.DataBean.AgentVasRateBean agentVasRate;
    AgentDetailEditInfo2.DataBean.AgentVasRateBean.vasRateListBean vasRate;
    /**
     * The package's own rule list, given to the adapter and attached back to the package on save.
     */
    List<AgentDetailEditInfo2.DataBean.AgentVasRateBean.vasRateListBean.shareRuleListBean> shareRuleList;

    @Override
    protected int getContentView() {
        return R.layout.activity_trafficfee_setting;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void eventOnClick() {
        btnCancleConfirm.setOnClickListener(this);
        btnOkConfirm.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        intentFlag = bundle.getString("intent_flag", "traffic_fee");
        orgName = bundle.getString("Org_name", "");
        // Parent bean whose BpName is shown; it is read without a null check once a package is
        // present, so callers must send both objects together.
        agentVasRate = (AgentDetailEditInfo2.DataBean.AgentVasRateBean) bundle.getSerializable("ser_obj_AgentVasRateBean");

        teamId = bundle.getString("team_id", "");
        groupNo = bundle.getString("groupNo", "");
        bpId = bundle.getString("bp_id", "");

        vasRate = (AgentDetailEditInfo2.DataBean.AgentVasRateBean.vasRateListBean) bundle.getSerializable("Serializable_obj");
        // With no package, the method stops before the adapter exists, so the confirm button's
        // null-adapter guard turns it into a no-op.
        if(vasRate==null){
            return;
        }
        defaultStatus = vasRate.getDefaultStatus();
        // The toggle starts selected only when the status is exactly "1"; null or any other value
        // leaves it off.
        btSk.setSelected("1".equals(defaultStatus));
        tvOrgName.setText(agentVasRate.getBpName());
        tvPackageName.setText(vasRate.getRateName());
        shareRuleList = vasRate.getShareRuleList();
        adapter = new ShareRuleAdapter3(this, shareRuleList, R.layout.item_profit_setting_listivew);
        lvResult.setAdapter(adapter);
    }

    @Override
    protected String setTitle() {
        return "设置流量费分润";
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancle_confirm:
                finish();
                break;
            case R.id.btn_ok_confirm:
                com.albeza.common.lib.utils.KeyboardUtils.hideSoftInput(this);

                // Guards the case where initData returned early because no package was passed in.
                if (null == adapter) return;

                // 收集分润设置的数据作下列判断：
                for (AgentDetailEditInfo2.DataBean.AgentVasRateBean.vasRateListBean.shareRuleListBean mShareRuleList : adapter.getData()) {
                    BigDecimal mDefaultPerFixCost = mShareRuleList.getPerFixCost();//分润成本
                    BigDecimal mDefaultShareProfitPercent = mShareRuleList.getShareProfitPercent();//分润比例
                    Logger.d("=====mDefaultPerFixCost::" + mDefaultPerFixCost + "====mDefaultShareProfitPercent:" + mDefaultShareProfitPercent);
                    // A row with either value unset stops validation before any product is
                    // computed.
                    if (mDefaultPerFixCost == null) {
                        showError("请输入下级分润成本参数");
                        return;
                    }
                    if (mDefaultShareProfitPercent == null) {
                        showError("请输入分润比例参数");
                        return;
                    }
                    if (mDefaultPerFixCost == null) {
                        mDefaultPerFixCost = new BigDecimal("0.00");
                    }
                    if (mDefaultShareProfitPercent == null) {
                        mDefaultShareProfitPercent = new BigDecimal("0.00");
                    }
                    //上级分润
                    BigDecimal mParentPerFixCost = (mShareRuleList.getParentPerFixCost() != null) ? mShareRuleList.getParentPerFixCost() : new BigDecimal("0.00");
                    //上级分润比例
                    BigDecimal mParentShareProfitPercent = (mShareRuleList.getParentShareProfitPercent() != null) ? mShareRuleList.getParentShareProfitPercent() : new BigDecimal("0.00");
                    BigDecimal count = mDefaultPerFixCost.multiply(mDefaultShareProfitPercent);
                    BigDecimal count2 = mParentPerFixCost.multiply(mParentShareProfitPercent);
                    //分润数不能小于0
                    if ((count.compareTo(BigDecimal.ZERO) < 0)) {
                        showError("分润异常，请重新设置");
                        return;
                    }
                    // BigDecimal.compareTo returns 1 only when count is strictly larger, so a row
                    // exactly equal to its parent's product is accepted.
                    if (count.compareTo(count2) == 1) {
                        showError("分润不能大于上级分润，请重新设置");
                        return;
                    }

                }
                // Reached only after every row has passed both checks.
                toFilterData();
                break;
        }
    }
    private void toFilterData() {

        // If the adapter holds no rows, nothing is saved and the screen stays open.
        if (CollectionUtils.isEmpty(adapter.getData())) return;
            vasRate.setShareRuleList(shareRuleList);
            // The package is marked edited even when the rule list turns out to be empty below.
            vasRate.setEdited(true);
        if (null == shareRuleList || shareRuleList.isEmpty()) {
        } else {

            showError("保存成功");
            vasRate.setShareRuleList(shareRuleList);
            vasRate.setDefaultStatus(defaultStatus);
            // The event carries bpId, teamId and groupNo next to the package so whoever receives
            // it can tell which agent, team and group the edited rates belong to.
            AppBus.getInstance().post(new VasRateEvent(bpId, teamId, groupNo, vasRate));
            finish();
        }
    }

    @OnClick({R.id.bt_sk, R.id.rl_to_packagename})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_sk:
                boolean selected = btSk.isSelected();
                btSk.setSelected(!selected);
                // The status is read after the toggle flips, so it always matches what the button
                // now shows.
                defaultStatus = btSk.isSelected()?"1":"0";
                break;
            case R.id.rl_to_packagename:
                //跳转套餐
                Bundle bundle = new Bundle();
                // The key must stay "groundNo", because TrafficPlanDetailsAct reads its group
                // number under that exact key.
                bundle.putString("groundNo",groupNo);
                goActivity("/home/TrafficPlanDetailsAct",bundle);
                break;
        }
    }
}
