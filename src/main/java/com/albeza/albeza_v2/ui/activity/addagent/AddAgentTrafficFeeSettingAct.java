/*
 * Screen for editing the profit-share rules of one rate package handed over in the launch bundle,
 * then returning the edited package to the caller. initData reads the agent bean and package bean,
 * restores the default toggle from the package's defaultStatus, and fills the list adapter from
 * the package's share rules. Confirm validates every rule's own cost and percent against its
 * parent's values; only when all pass does toFilterData write the rules and default flag back into
 * the package bean and finish with RESULT_OK. The default toggle and the package-details row are
 * handled in onViewClicked. If no package bean was passed, the adapter stays null and confirm does
 * nothing.
 */
package com.albeza.albeza_v2.ui.activity.addagent;

import android.content.Intent;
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
import com.albeza.common.lib.utils.KeyboardUtils;
import com.albeza.common.lib.view.ScrollListView;
import com.albeza.albeza_v2.adapter.ShareRuleAdapter;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2_hkhb.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.math.BigDecimal;
import java.util.List;

@Route(path = "/agent/AddAgentTrafficFeeSettingAct")
public class AddAgentTrafficFeeSettingAct extends BaseMvpActivity implements View.OnClickListener {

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
    private String intentFlag = "";

    SuperAgentDetailInfo.DataBean.agentVasRateBean item;
    List<SuperAgentDetailInfo.DataBean.agentVasRateBean.vasRateListBean.shareRuleListBean> shareRuleList;
    /**
     * The package bean being edited; read from the "Serializable_obj" extra and sent back under
     * the same key.
     */
    SuperAgentDetailInfo.DataBean.agentVasRateBean.vasRateListBean mVasRateListBean;
    //传递过来的model数据
    private SuperAgentDetailInfo.DataBean.agentVasRateBean model;
    //传递过来的机构名称
    private String teamName = "";
    //默认的标识 1 默认 0 不默认
    private String defaultStatus = "";

    /**
     * Stays null until initData finds a package bean; onClick uses that null as its guard.
     */
    private ShareRuleAdapter mAddTrafficFeeSetAdapter;


    @Override
    protected void eventOnClick() {
        // Only these two buttons use this class's onClick; bt_sk and the package row reach
        // onViewClicked through the generated binding.
        btnCancleConfirm.setOnClickListener(this);
        btnOkConfirm.setOnClickListener(this);
    }


    @Override
    protected void initView() {

    }

    private final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok_confirm:
                KeyboardUtils.hideSoftInput(this);
                // A null adapter means initData found no package bean, so there are no rules to
                // check.
                if (null == mAddTrafficFeeSetAdapter) return;

                List<SuperAgentDetailInfo.DataBean.agentVasRateBean.vasRateListBean.shareRuleListBean> data = mAddTrafficFeeSetAdapter.getData();
                // Rules are checked in order; the first failing rule shows a message and returns,
                // so no result is sent.
                for (SuperAgentDetailInfo.DataBean.agentVasRateBean.vasRateListBean.shareRuleListBean i : data) {
                    i.getSingleNumAmount();
                    BigDecimal shareProfitPercent = i.getShareProfitPercent();
                    BigDecimal perFixCost = i.getPerFixCost();
                    // Both of the rule's own values are required, and the cost is checked before
                    // the percent.
                    if (perFixCost == null) {
                        showError("请输入下级分润成本参数");
                        return;
                    } else if (shareProfitPercent == null) {
                        showError("请输入分润比例参数");
                        return;
                    }
                    if (shareProfitPercent == null) shareProfitPercent = new BigDecimal("0.00");
                    if (perFixCost == null) perFixCost = new BigDecimal("0.00");
                    // A missing parent value counts as zero, which makes the parent product zero.
                    BigDecimal parentShareProfitPercent = i.getParentShareProfitPercent() != null ? i.getParentShareProfitPercent() : new BigDecimal("0.00");
                    BigDecimal parentPerFixCost = i.getParentPerFixCost() != null ? i.getParentPerFixCost() : new BigDecimal("0.00");

                    // Each side is cost times percent. Example: own 2.00 × 0.50 = 1.0000, parent
                    // 3.00 × 0.60 = 1.8000, so the rule passes; an own product of 2.0000 would
                    // exceed 1.8000 and be rejected. Equal products pass.
                    BigDecimal zhCost = perFixCost.multiply(shareProfitPercent);
                    BigDecimal shCost = parentPerFixCost.multiply(parentShareProfitPercent);
                    // A negative product arises when exactly one of the rule's two values is
                    // negative.
                    if (zhCost.compareTo(BigDecimal.ZERO) < 0) {
                        showError("分润异常，请重新设置");//分润自己不能小于0
                        return;
                    } else if (zhCost.compareTo(shCost) == 1) {
                        showError("分润不能大于上级分润，请重新设置");
                        return;
                    }
                }

                // Reached only when every rule passed, including when the list is empty.
                toFilterData();
                break;
            case R.id.btn_cancle_confirm:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 经过过滤后的数据做相应的处理
     */
    private void toFilterData() {
        List<SuperAgentDetailInfo.DataBean.agentVasRateBean.vasRateListBean.shareRuleListBean> data = mAddTrafficFeeSetAdapter.getData();
        // With no rows the method returns and the screen stays open with no result.
        if (CollectionUtils.isEmpty(data)) return;
        mVasRateListBean.setShareRuleList(shareRuleList);
        mVasRateListBean.setDefaultStatus(defaultStatus);
        // A null or empty shareRuleList also leaves the screen open and sends nothing back.
        if (shareRuleList != null && !shareRuleList.isEmpty()) {
            showError("保存成功");
            mVasRateListBean.setShareRuleList(shareRuleList);
            Intent intent = new Intent();
            // The keys match those read in initData, so the caller gets back the edited package
            // and the agent bean.
            intent.putExtra("Serializable_obj", mVasRateListBean);
            intent.putExtra("teamId", model.getTeamId());
            intent.putExtra("groundNo", mVasRateListBean.getGroupNo());
            intent.putExtra("ser_obj_AgentVasRateBean", model);
            setResult(RESULT_OK, intent);
            finish();
        }

    }


    @OnClick({R.id.bt_sk, R.id.rl_to_packagename})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_sk:
                // The flipped selection maps to "1" when selected and "0" otherwise; the value is
                // written into the package on confirm.
                boolean selected = btSk.isSelected();
                btSk.setSelected(!selected);
                defaultStatus = btSk.isSelected() ? "1" : "0";
                break;
            case R.id.rl_to_packagename:
                //跳转到查看套餐详情
                Bundle bundle = new Bundle();
                // An empty group number is passed when there is no package bean, so the details
                // screen still opens.
                bundle.putString("groundNo", mVasRateListBean != null ? mVasRateListBean.getGroupNo() : "");
                goActivity("/home/TrafficPlanDetailsAct", bundle);
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_add_agent_trafficfee_setting;
    }

    @Override
    protected String setTitle() {
        return "设置流量费分润";
    }


    @Override
    protected void initData() {
        // "traffic_fee" is used when the bundle has no "intent_flag" entry.
        intentFlag = bundle.getString("intent_flag", "traffic_fee");
        teamName = bundle.getString("Org_name", "");

        model = (SuperAgentDetailInfo.DataBean.agentVasRateBean) bundle.getSerializable("ser_obj_AgentVasRateBean");
        mVasRateListBean = (SuperAgentDetailInfo.DataBean.agentVasRateBean.vasRateListBean) bundle.getSerializable("Serializable_obj");
        // Returning here leaves the labels unset and the adapter null, which disables confirm.
        if (null == mVasRateListBean) return;
        Logger.d("=============:mVasRateListBean::" + new Gson().toJson(mVasRateListBean));
        defaultStatus = mVasRateListBean.getDefaultStatus();
        // Only the exact string "1" selects the toggle; null or any other value leaves it off.
        if ("1".equals(defaultStatus)) btSk.setSelected(true);
        else btSk.setSelected(false);
        tvOrgName.setText(model.getBpName());
        tvPackageName.setText(mVasRateListBean.getRateName());
        //显示小项配置
        shareRuleList = mVasRateListBean.getShareRuleList();
        // The list shows the package's share rules in item_profit_setting_listivew rows; confirm
        // validates the adapter's data.
        mAddTrafficFeeSetAdapter = new ShareRuleAdapter(this, shareRuleList, R.layout.item_profit_setting_listivew);
        lvResult.setAdapter(mAddTrafficFeeSetAdapter);
    }
}
