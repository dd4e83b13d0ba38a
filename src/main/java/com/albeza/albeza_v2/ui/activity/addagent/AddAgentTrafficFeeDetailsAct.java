/*
 * Read-only screen for one value-added rate package. initView reads the package and its owning
 * product from two serialized bundle extras and fills in the product name, the package name and a
 * yes/no default flag. initData lists the package's share rules using the list that initView
 * stored, so initView must run first. Tapping the package-name row opens the traffic plan details
 * screen with the package's group number.
 */
package com.albeza.albeza_v2.ui.activity.addagent;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.ScrollListView;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.adapter.ShareRuleAdapter2;
import com.albeza.albeza_v2.util.ClickThrottle2;
import com.albeza.albeza_v2_hkhb.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/agent/AddAgentTrafficFeeDetailsAct")
public class AddAgentTrafficFeeDetailsAct extends BaseMvpActivity {
    private final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    @BindView(R.id.tv_org_name)
    TextView tvOrgName;
    @BindView(R.id.tv_package_name)
    TextView tvPackageName;
    @BindView(R.id.stv_switch)
    SuperTextView stvSwitch;


    @Override
    protected int getContentView() {
        return R.layout.activity_traffic_fee_details;
    }

    private AgentDetailEditInfo2.DataBean.AgentVasRateDetailBean model;
    private AgentDetailEditInfo2.DataBean.AgentVasRateDetailBean.vasRateListBean mvasRateListBean;
    private String defaultStatus = "";


    @Override
    protected void initView() {
        // Both extras must be present; the code reads them without null checks.
        model = (AgentDetailEditInfo2.DataBean.AgentVasRateDetailBean) bundle.getSerializable("ser_obj_AgentVasRateBean");
        mvasRateListBean = (AgentDetailEditInfo2.DataBean.AgentVasRateDetailBean.vasRateListBean) bundle.getSerializable("ser_obj_vasRateListBean");
        Logger.d("=========mvasRateListBean::" + new Gson().toJson(mvasRateListBean));

        defaultStatus = mvasRateListBean.getDefaultStatus();
        shareRuleList = mvasRateListBean.getShareRuleList();

        tvOrgName.setText(model.getBpName());
        tvPackageName.setText(mvasRateListBean.getRateName());
        // Only a defaultStatus of exactly "1" shows "是"; any other value, including the empty
        // initial value, shows "否".
        stvSwitch.setRightString("1".equals(defaultStatus) ? "是" : "否");
    }

    @OnClick({R.id.rl_to_packagename})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_to_packagename://套餐名称
                // Taps that come before the throttle interval has passed are ignored.
                if (!ClickThrottle2.isIntervalElapsed()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The group number is passed under the key "groundNo", as spelled here.
                bundle.putString("groundNo", mvasRateListBean.getGroupNo());
                goActivity("/home/TrafficPlanDetailsAct", bundle);
                break;
        }
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initData() {
        // Builds the rule list from shareRuleList, which initView must already have set.
        mTrafficFeeDetailAdapter = new ShareRuleAdapter2(this, shareRuleList, R.layout.item_profit_details_listivew);
        lvResult.setAdapter(mTrafficFeeDetailAdapter);
    }

    @Override
    protected String setTitle() {
        return "分润详情";
    }

    /**
     * Share rules of the selected package, copied in initView and shown by the list adapter.
     */
    List<AgentDetailEditInfo2.DataBean.AgentVasRateDetailBean.vasRateListBean.shareRuleListBean> shareRuleList;

    //分润信息
    private ShareRuleAdapter2 mTrafficFeeDetailAdapter;
    private ArrayList<String> listData;
    @BindView(R.id.lv_result)
    ScrollListView lvResult;
}
