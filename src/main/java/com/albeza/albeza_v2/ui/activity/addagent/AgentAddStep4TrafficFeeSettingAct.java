/*
 * Drives the traffic-fee step of adding an agent. Fee packages are grouped by business product and
 * come either from the shared AddAgentInfo draft or from the detail presenter. They are filtered
 * to the products held in CheckBpListCache and shown through groupedAdapter. Tapping a package
 * opens a setting screen with request code 103, and onActivityResult merges what it returns into
 * the adapter's beans. On submit, checkVasRateData validates the selection, checkVasRateCloneData
 * builds a copy with the selection and default flags resolved, and that copy is stored in the
 * draft before addAgentPresenter submits it. The bt_sk toggle sets allowSelfBuilding, which both
 * hides the list and tightens validation.
 */
package com.albeza.albeza_v2.ui.activity.addagent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.common.lib.utils.LoadingUtils;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.view.ChildLiistView;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.albeza_v2.adapter.AgentVasRateAdapter;
import com.albeza.albeza_v2.agent.manage.AddAgentPresenter;
import com.albeza.albeza_v2.agent.manage.AddAgentView;
import com.albeza.albeza_v2.agent.manage.AgentDetailPresenter;
import com.albeza.albeza_v2.agent.manage.AgentDetailView;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2.event.AppEvent;
import com.albeza.albeza_v2.util.CheckBpListCache;
import com.albeza.albeza_v2_hkhb.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/agent/AgentAddStep4TrafficFeeSettingAct")
@PresenterBinding(presenter = {AgentDetailPresenter.class, AddAgentPresenter.class})
public class AgentAddStep4TrafficFeeSettingAct extends BaseMvpActivity implements AgentDetailView, AddAgentView,
        View.OnClickListener, AgentVasRateAdapter.AgentRateListener {
    @BindView(R.id.iv_step3_line)
    ImageView iv_step3_line;
    @BindView(R.id.ctl_step3)
    ConstraintLayout ctl_step3;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView listView;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.lv_list)
    ChildLiistView lvList;
    @BindView(R.id.bt_sk)
    Button btSk;
    @BindView(R.id.tv_settraffic_msg)
    TextView tvSettrafficMsg;
    @BindView(R.id.sv_content)
    ScrollView svContent;

    @InjectPresenter
    AgentDetailPresenter detailPresenter;
    @InjectPresenter
    AddAgentPresenter addAgentPresenter;

    // Holds the beans the user edits in place; getData returns the list that commitData and
    // onActivityResult read and change.
    AgentVasRateAdapter groupedAdapter;

    // Package list as loaded; setDatas mutates its beans, and onSetActivity passes the whole list
    // to the setting screen.
    private List<SuperAgentDetailInfo.DataBean.agentVasRateBean> datas;
    private CommomDialog tipDialog;


    @Override
    protected String setTitle() {
        return "流量费设置";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_add_agent_new_step_4_trafficfee_set;
    }


    @Override
    protected void eventOnClick() {
        btn_next.setOnClickListener(this);
    }

    // Reuses packages already stored in the draft, so coming back to this step keeps earlier
    // edits; otherwise the detail presenter is asked and its answer arrives in onAgentDetail.
    // Relies on addAgentInfo having been assigned in initView, since it is dereferenced here.
    @Override
    protected void initData() {
        groupedAdapter = new AgentVasRateAdapter(mContext, null);
        groupedAdapter.setListener(this);
        // 已经设置过
        if (!CollectionUtils.isEmpty(addAgentInfo.getAgentVasRate())) {
            datas = addAgentInfo.getAgentVasRate();
            setDatas();
        } else {
            detailPresenter.loadAgentDetail();
        }

        // allowSelfBuilding still holds its initial "0" at this point, so the toggle starts
        // unselected and the next call hides the list.
        btSk.setSelected("1".equals(allowSelfBuilding));

        setRefreshTrafficData();
    }
    // Recorded when a package is opened; onActivityResult reads teamId and groundNo from the
    // result Intent rather than from these fields.
    private String groupNo;
    private String teamId;
    private int layoutPosition;
    private int position;

    // Adapter callback for a tapped package row. It packs the team bean, the package bean and the
    // whole datas list into a Bundle and opens the setting screen for request code 103. The keys
    // "Serializable_obj" and "ser_obj_AgentVasRateBean" are read back in onActivityResult, so
    // renaming one side means renaming both.
    @Override
    public void onSetActivity(String teamId, int layoutPosition, SuperAgentDetailInfo.DataBean.agentVasRateBean bean,
                              String groundNo, int position,
                              SuperAgentDetailInfo.DataBean.agentVasRateBean.vasRateListBean vasRateListBean) {
        this.groupNo = groundNo;
        this.teamId = teamId;
        this.layoutPosition = layoutPosition;
        this.position = position;
        bundle = new Bundle();
        bundle.putSerializable("ser_obj_AgentVasRateBean", bean);
        bundle.putSerializable("Serializable_obj", vasRateListBean);
        bundle.putSerializable("Serializable_obj_all", (Serializable) datas);
        Logger.d("============onSetActivity::" + new Gson().toJson(vasRateListBean));

        // 业务名称
        bundle.putString("Org_name", bean.getTeamName());
        bundle.putString("intent_flag", "traffic_fee");
        goActivityForResult("/agent/AddAgentTrafficFeeSettingAct", bundle, 103);
    }

    private boolean isSetTraffic = false;

    // Flips the product's expand-all flag on the bean itself, then redraws the list so the row
    // reflects it.
    @Override
    public void onShowAllClick(boolean isSelect, SuperAgentDetailInfo.DataBean.agentVasRateBean agentBpInfoBean) {
        agentBpInfoBean.setShowAll(isSelect);
        groupedAdapter.notifyDataSetHasChanged();
    }

    private String allowSelfBuilding = "0";

    // Takes the shared draft singleton that every other method reads and writes; when the draft is
    // flagged to show vas rates, the next button is relabelled as a submit button.
    @Override
    protected void initView() {
        addAgentInfo = AddAgentInfo.getInstance();
        if (addAgentInfo.isShowAgentVasRate()) {
            btn_next.setText("提交");
        }
    }

    private boolean showTips = false;


    // The only branch reads the "showActNoEdit" cache flag, defaulting to true, into showTips
    // before committing.
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                showTips = CacheUtils.getBoolean("showActNoEdit",
                        true);
                groupedAdapter.getData();
                commitData(false);
                break;

        }
    }

    // Explains that when a sub-agent has no traffic-fee package, merchant charges default to this
    // level's package. A new dialog is built on each call and stored in mCommomMsgDialog, so its
    // submit button dismisses the latest one.
    private void showTipsMessageDialog() {
        mCommomMsgDialog = CommomDialog.with(this);
        mCommomMsgDialog.setView(R.layout.dialog_commom_msg)
                .setViewListener(new CommomDialog.ContentViewListener() {
                    @Override
                    public void onView(View view) {
                        TextView content = view.findViewById(R.id.content);
                        TextView submit = view.findViewById(R.id.submit);
                        content.setText("下级代理商没有流量费套餐时，商户收费默认取本级的流量费套餐");
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mCommomMsgDialog.dismiss();
                            }
                        });
                    }
                })
                .show();
    }

    CommomDialog mCommomMsgDialog;

    // A validation failure returns before the draft is touched. The stored list is a clone, so
    // flag changes made by checkVasRateCloneData do not alter the beans on screen.
    private void commitData(boolean hasCheckedNoEdit) {
        List<SuperAgentDetailInfo.DataBean.agentVasRateBean> data = groupedAdapter.getData();
        if(!checkVasRateData(data)){
            return;
        }
        Logger.d("========commitData：data::" + new Gson().toJson(data));
        groupedAdapter.notifyDataSetHasChanged();
        List<SuperAgentDetailInfo.DataBean.agentVasRateBean> newdDatas = checkVasRateCloneData(data);
        Logger.d("========commitData：newdDatas::" + new Gson().toJson(newdDatas));
        addAgentInfo.setAgentVasRate(newdDatas);
        // With no packages at all, allowSelfBuilding is forced to "0" whatever the toggle shows.
        if (CollectionUtils.isEmpty(newdDatas)) {
            addAgentInfo.getAgentInfo().setAllowSelfBuilding("0");
        } else {
            addAgentInfo.getAgentInfo().setAllowSelfBuilding(allowSelfBuilding);
        }
        addAgentPresenter.addAgent(addAgentInfo);
    }

    private AddAgentInfo addAgentInfo = null;

    /**
     * 复制bp套餐数据，只选中一个套餐时将其设为默认套餐
     */
    public List<SuperAgentDetailInfo.DataBean.agentVasRateBean> checkVasRateCloneData(
            List<SuperAgentDetailInfo.DataBean.agentVasRateBean> data) {
        // A Gson round trip gives a deep copy; fields Gson does not serialize are not carried
        // over.
        List<SuperAgentDetailInfo.DataBean.agentVasRateBean> newDatas = GsonUtils.fromJson(GsonUtils.toJson(data),
                new TypeToken<List<SuperAgentDetailInfo.DataBean.agentVasRateBean>>() {
                }.getType());
        for (int i = 0; i < newDatas.size(); i++) {

            SuperAgentDetailInfo.DataBean.agentVasRateBean agentVasRateBean_i = newDatas.get(i);
            List<SuperAgentDetailInfo.DataBean.agentVasRateBean.vasRateListBean> vasRateList = agentVasRateBean_i.getVasRateList();
            if (CollectionUtils.isEmpty(vasRateList)) {
                continue;
            }
            int tempPosition = 0;
            //设置了几个套餐
            int selectCount = 0;
            for (int i1 = 0; i1 < vasRateList.size(); i1++) {
                SuperAgentDetailInfo.DataBean.agentVasRateBean.vasRateListBean vasRateListBean = vasRateList.get(i1);
                Logger.d("========checkVasRateCloneData：::" + vasRateListBean.getRateName() + "===bean.isChecked()::" + vasRateListBean.isChecked());
                // Locked packages keep their stored hasSelect; unlocked ones take it from the
                // on-screen checked state.
                if (!vasRateListBean.isLockStatus()) {
                    vasRateListBean.setHasSelect(vasRateListBean.isChecked());
                }
                if (vasRateListBean.isHasSelect()) {
                    selectCount++;
                    tempPosition = i1;
                }
            }

            // Example: with packages A, B and C where only B is selected, tempPosition ends at 1
            // and B gets defaultStatus "1". With none selected nothing changes, and with two or
            // more the defaults are left as they are.
            if (selectCount == 1) {
                vasRateList.get(tempPosition).setDefaultStatus("1");
            }

        }
        return newDatas;
    }

    // Shows the first error found and returns false, and an empty input passes. The rules are:
    // every checked package must have been edited, any product with two or more checked packages
    // needs one whose defaultStatus is "1", and when allowSelfBuilding is "1" at least one package
    // across all products must be checked. Example: product X with two checked, edited packages
    // and neither of them default fails with X's bpName in the message.
    public boolean checkVasRateData(List<SuperAgentDetailInfo.DataBean.agentVasRateBean> agentVasRateBeanAll) {
        // 是否选中过任一套餐
        boolean hasChecked = false;
        if (CollectionUtils.isEmpty(agentVasRateBeanAll)) {
           return true;
        }
        for (int i = 0; i < agentVasRateBeanAll.size(); i++) {
            SuperAgentDetailInfo.DataBean.agentVasRateBean agentVasRateBean = agentVasRateBeanAll.get(i);
            List<SuperAgentDetailInfo.DataBean.agentVasRateBean.vasRateListBean> vasRateList = agentVasRateBean.getVasRateList();
            if (CollectionUtils.isEmpty(vasRateList)) {
                continue;
            }
            boolean isChecked = false;
            boolean isEdited = false;
            // Number of checked packages in the current product; it is compared with 2 after the
            // inner loop.
            int nn = 0;
            String defaultStatus = "";
            for (SuperAgentDetailInfo.DataBean.agentVasRateBean.vasRateListBean vasRateListBean : vasRateList) {
                isChecked = vasRateListBean.isChecked();
                isEdited = vasRateListBean.isEdited();
                // 分润没有设置
                if (isChecked && !isEdited) {
                    showError("请设置分润后保存");
                    return false;
                }

                // 业务有选中
                if (vasRateListBean.isChecked()) {
                    nn++;
                    if ("1".equals(vasRateListBean.getDefaultStatus())) {
                        // 默认套餐
                        defaultStatus = vasRateListBean.getDefaultStatus();
                    }
                    // Accumulates across all products and is consulted only by the
                    // allowSelfBuilding rule below.
                    hasChecked = true;
                }
            }
            if (nn >= 2) {
                if (!"1".equals(defaultStatus)) {
                    showError(agentVasRateBean.getBpName() + "业务产品未设置默认套餐，请修改");
                    return false;
                }
            }
        }
        if("1".equals(allowSelfBuilding)){
            if(!hasChecked){
                showError("请选择流量费套餐");
                return false;
            }
        }

        return true;
    }


    // Keeps only products whose bpId is in the CheckBpListCache list. For each kept product it
    // restores checked from hasSelect, marks selected packages as edited so they pass validation
    // without being reopened, and clears every default. It changes the beans of datas in place, so
    // when datas came from the draft, the draft's beans change too. An empty datas leaves the list
    // without an adapter.
    private void setDatas() {
        Logger.d("cdatas::" + new Gson().toJson(datas));
        Logger.d("====setDatas::AddAgentEditInfoManager.getInstance().getCheckBpList()::" + new Gson().toJson(CheckBpListCache.getInstance().getCheckBpList()));
        if (!CollectionUtils.isEmpty(datas)) {
            List<SuperAgentDetailInfo.DataBean.agentVasRateBean> mNewAgentVasRateBeanDatas = new ArrayList<>();
            for (SuperAgentDetailInfo.DataBean.agentVasRateBean agentVasRateBean : datas) {
                String bpId = agentVasRateBean.getBpId();
                if (CheckBpListCache.getInstance().getCheckBpList().contains(bpId)) {
                    List<SuperAgentDetailInfo.DataBean.agentVasRateBean.vasRateListBean> vasRateList = agentVasRateBean.getVasRateList();
                    if (!CollectionUtils.isEmpty(vasRateList)) {
                        for (SuperAgentDetailInfo.DataBean.agentVasRateBean.vasRateListBean vasRateListBean : vasRateList) {
                            boolean hasSelect = vasRateListBean.isHasSelect();
                            vasRateListBean.setChecked(hasSelect);
                            if (hasSelect) {
                                vasRateListBean.setEdited(true);
                            }
                            // Clearing defaults means a product with two or more selected packages
                            // needs a default picked again on the setting screen, while a single
                            // selection gets one in checkVasRateCloneData.
                            vasRateListBean.setDefaultStatus("0");

                            vasRateListBean.getShareRuleList();

                        }
                    }
                    mNewAgentVasRateBeanDatas.add(agentVasRateBean);
                }
            }
            Logger.d("====setDatas::mNewAgentVasRateBeanDatas::" + new Gson().toJson(datas));
            groupedAdapter.replaceAll(mNewAgentVasRateBeanDatas);
            listView.setAdapter(groupedAdapter);
        }
    }

    // The server message is shown in either case. Code 200 clears the draft, posts an AppEvent and
    // closes every activity; any other code stores the per-product errors in the draft. A null
    // result returns without any feedback.
    @Override
    public void onAddAgentResult(ErrorTipMsgTotal errorTipMsg) {
        if (errorTipMsg == null) {
            return;
        }
        showError(errorTipMsg.getMessage());

        if (errorTipMsg.getCode() == 200) {
            // 提交成功
            AddAgentInfo.getInstance().clear();
            AppBus.getInstance().post(new AppEvent());
            LoadingUtils.finishAllActivities();
            finish();
            return;
        } else {
            AddAgentInfo.getInstance().setBpErrorMap(errorTipMsg.getBpErrorMap());
        }
    }

    // A null bean or an empty package list leaves the list without an adapter.
    @Override
    public void onAgentDetail(SuperAgentDetailInfo.DataBean mAgentDetailBean) {
        if (mAgentDetailBean == null) {
            return;
        }
        datas = mAgentDetailBean.getAgentVasRate();
        if (CollectionUtils.isEmpty(datas)) {
            return;
        }
        setDatas();
    }

    // A result with no Intent is ignored, and resultCode is never consulted; only request code 103
    // is handled.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }


        if (requestCode == 103) {
            SuperAgentDetailInfo.DataBean.agentVasRateBean.vasRateListBean mvasRateListBean =
                    (SuperAgentDetailInfo.DataBean.agentVasRateBean.vasRateListBean) data.getSerializableExtra("Serializable_obj");
            String bpId = ((SuperAgentDetailInfo.DataBean.agentVasRateBean) data.getSerializableExtra("ser_obj_AgentVasRateBean")).getBpId();
            Logger.d("============onActivityResult:mvasRateListBean:" + new Gson().toJson(mvasRateListBean));
            String teamId = data.getStringExtra("teamId");
            String groundNo = data.getStringExtra("groundNo");


            Logger.d("=========groupedAdapter.getData()1::teamId:" + teamId + "====groundNo::" + groundNo);

            List<SuperAgentDetailInfo.DataBean.agentVasRateBean> data1 = groupedAdapter.getData();

            Logger.d("=========groupedAdapter.getData()1:" + new Gson().toJson(groupedAdapter.getData()));

            for (SuperAgentDetailInfo.DataBean.agentVasRateBean bean : data1) {
                String tid = bean.getTeamId();

                // Matches the product by the returned bean's bpId and the team by the teamId
                // extra; both must be non-null for equals to be called on them.
                if (bpId.equals(bean.getBpId()) && teamId.equals(tid)) {
                    for (SuperAgentDetailInfo.DataBean.agentVasRateBean.vasRateListBean mRateListBean : bean.getVasRateList()) {
                        String groupNo = mRateListBean.getGroupNo();
                        // Copies the share rules and default flag from the returned package and
                        // marks it edited so checkVasRateData accepts it.
                        if (teamId.equals(tid) && groupNo.equals(groundNo)) {
                            mRateListBean.setShareRuleList(mvasRateListBean.getShareRuleList());
                            mRateListBean.setEdited(true);
                            mRateListBean.setDefaultStatus((mvasRateListBean.getDefaultStatus()));
                        }

                        // Keeps at most one default per product: if packages g1 (default) and g2
                        // exist and g2 returns with "1", g2 becomes "1" and g1 becomes "0".
                        if ("1".equals(mvasRateListBean.getDefaultStatus())
                                && (!(teamId.equals(tid) && groupNo.equals(groundNo)))) {
                            mRateListBean.setDefaultStatus("0");
                        }
                    }
                }
            }
            Logger.d("=========groupedAdapter.getData()2:" + new Gson().toJson(data1));
            // The same list object is put back through replaceAll and the adapter is reattached so
            // the rows redraw with the merged values.
            groupedAdapter.notifyDataSetHasChanged();
            groupedAdapter.replaceAll(data1);
            listView.setAdapter(groupedAdapter);
        }
    }


    // bt_sk flips its selection, mirrors it into allowSelfBuilding as "1" or "0" and shows or
    // hides the list; tv_settraffic_msg opens the explanation dialog.
    @OnClick({R.id.bt_sk, R.id.tv_settraffic_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_sk:
                boolean selected = btSk.isSelected();
                btSk.setSelected(!selected);
                allowSelfBuilding = btSk.isSelected() ? "1" : "0";
                setRefreshTrafficData();
                break;
            case R.id.tv_settraffic_msg:
                showTipsMessageDialog();
                break;
        }
    }

    // The package list is visible only while the self-building toggle is selected, and hidden with
    // GONE so it takes no space.
    private void setRefreshTrafficData() {
        if (btSk.isSelected() == true) {
            listView.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.GONE);
        }
    }
}
