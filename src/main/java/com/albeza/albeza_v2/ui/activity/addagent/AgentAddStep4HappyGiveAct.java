/*
 * Fourth step of the add-agent flow. It shows happy-give activities grouped by team, lets the user
 * tick and configure them, then saves them into the shared AddAgentInfo singleton. From there it
 * either opens the traffic-fee step or submits the agent. Items come from the singleton when it
 * already holds some; otherwise they are loaded through the detail presenter into onAgentDetail.
 * Adapter callbacks record a position and open the settings screen with request code 100, 101 or
 * 102, and onActivityResult merges the returned bean back into the adapter's list. The submit
 * outcome arrives in onAddAgentResult.
 */
package com.albeza.albeza_v2.ui.activity.addagent;

import android.os.Bundle;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.listener.OnSingleClickListener;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.common.lib.utils.LoadingUtils;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.albeza_v2.adapter.group.NewHappyGivePriceAdapter;
import com.albeza.albeza_v2.agent.manage.AddAgentPresenter;
import com.albeza.albeza_v2.agent.manage.AddAgentView;
import com.albeza.albeza_v2.agent.manage.AgentDetailPresenter;
import com.albeza.albeza_v2.agent.manage.AgentDetailView;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2.event.AppEvent;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/agent/AgentAddStep4HappyGiveAct")
@PresenterBinding(presenter = {AgentDetailPresenter.class, AddAgentPresenter.class})
public class AgentAddStep4HappyGiveAct extends BaseMvpActivity implements AgentDetailView, AddAgentView, View.OnClickListener, NewHappyGivePriceAdapter.OnNewHappyGiveClickListener {

    @BindView(R.id.iv_step3_line)
    ImageView iv_step3_line;
    @BindView(R.id.ctl_step3)
    ConstraintLayout ctl_step3;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView listView;
    @BindView(R.id.btn_next)
    Button btn_next;

    // Singleton carrying the agent being built across steps; it is read again in both initView and
    // initData.
    private AddAgentInfo addAgentInfo = null;
    private NewHappyGivePriceAdapter happyGiveAdapter;
    // Points at the detail response's own list, which onAgentDetail rebuilds in place into
    // team-grouped rows.
    private List<SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean> datas;


    @InjectPresenter
    AgentDetailPresenter detailPresenter;
    @InjectPresenter
    AddAgentPresenter addAgentPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_add_agent_new_step_4_happyback;
    }

    @Override
    protected String setTitle() {
        return "新欢乐送活动设置";
    }

    @Override
    protected void initView() {
        addAgentInfo = AddAgentInfo.getInstance();
        // The button reads "提交" (submit) only when the VAS-rate step is skipped, which matches the
        // branch in commitData that calls addAgent directly.
        if (addAgentInfo.isShowHappyGive() && !addAgentInfo.isShowAgentVasRate()) {
            btn_next.setText("提交");
        } else {
            btn_next.setText("下一步");
        }
    }

    @Override
    protected void eventOnClick() {
        btn_next.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        addAgentInfo = AddAgentInfo.getInstance();
        // The step-3 block is only ever made visible here and is never hidden, so the layout's
        // default applies when settle is off.
        if (addAgentInfo.isShowSettle()) {
            ctl_step3.setVisibility(View.VISIBLE);
        }

        happyGiveAdapter = new NewHappyGivePriceAdapter(mContext, this);
        listView.setAdapter(happyGiveAdapter);
        // Items already stored in the singleton take precedence, so earlier edits are kept; only
        // an empty list triggers a detail request.
        if (!CollectionUtils.isEmpty(addAgentInfo.getNewHappyGive())) {
            happyGiveAdapter.setData(addAgentInfo.getNewHappyGive());
        } else {
            // 获取代理商详情
            detailPresenter.loadAgentDetail();
        }
    }

    // Set by onSetActivity and onSetRewardDeduce before the settings screen opens, and read back
    // in onActivityResult for codes 100 and 101. It indexes the adapter's full list, header rows
    // included.
    private int position;// 当前修改的item的位置

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a null Intent is ignored; the result code is not consulted.
        if (data == null) {
            return;
        }
        SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean returnData = (SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean) data.getSerializableExtra("Serializable_obj");
        switch (requestCode) {
            // Multi-activity cash-back edit: only the amount, tax and repeat-register fields are
            // copied onto the existing bean, which is then marked edited so onClick accepts it.
            case 100: // 返现活动
                SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean bean_a = happyGiveAdapter.getItems().get(position);
                bean_a.setTransAmount(returnData.getTransAmount());
                bean_a.setCashBackAmount(returnData.getCashBackAmount());
                bean_a.setTaxRate(returnData.getTaxRate());
                bean_a.setRepeatRegisterRatio(returnData.getRepeatRegisterRatio());
                bean_a.setRepeatRegisterAmount(returnData.getRepeatRegisterAmount());
                bean_a.setEdited(true);
                break;
            case 101: // 非返现活动
                // The whole bean is replaced, so its checked and edited state come from the
                // returned object; nothing is set here.
                happyGiveAdapter.getItems().set(position, returnData);
                break;
            case 102: // 奖励扣率
                // Reward values go to every item sharing the returned teamId and groupNo, not just
                // the one at position. The edited flag is left untouched.
                for (SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean innerBean : happyGiveAdapter.getItems()) {
                    if (TextUtils.equals(returnData.getTeamId(), innerBean.getTeamId())
                            && TextUtils.equals(returnData.getGroupNo(), innerBean.getGroupNo())) {
                        innerBean.setRewardRate(returnData.getRewardRate());
                        innerBean.setOneRewardAmount(returnData.getOneRewardAmount());
                        innerBean.setTwoRewardAmount(returnData.getTwoRewardAmount());
                        innerBean.setThreeRewardAmount(returnData.getThreeRewardAmount());
                        innerBean.setFourRewardAmount(returnData.getFourRewardAmount());
                        innerBean.setDeductionAmount(returnData.getDeductionAmount());
                        innerBean.setRewardRateRepeat(returnData.getRewardRateRepeat());
                        innerBean.setOneSubRewardAmount(returnData.getOneSubRewardAmount());
                        innerBean.setOneRepeatRewardAmount(returnData.getOneRepeatRewardAmount());
                        innerBean.setTwoRepeatRewardAmount(returnData.getTwoRepeatRewardAmount());
                        innerBean.setThreeRepeatRewardAmount(returnData.getThreeRepeatRewardAmount());
                        innerBean.setFourRepeatRewardAmount(returnData.getFourRepeatRewardAmount());
                        innerBean.setMerchantActiveOneRewardAmount(returnData.getMerchantActiveOneRewardAmount());
                        innerBean.setMerchantActiveOneRepeatRewardAmount(returnData.getMerchantActiveOneRepeatRewardAmount());
                        innerBean.setMerchantActiveTwoRewardAmount(returnData.getMerchantActiveTwoRewardAmount());
                        innerBean.setMerchantActiveTwoRepeatRewardAmount(returnData.getMerchantActiveTwoRepeatRewardAmount());
                        innerBean.setMerchantActiveDeductAmount(returnData.getMerchantActiveDeductAmount());
                        innerBean.setMerchantActiveRepeatDeductAmount(returnData.getMerchantActiveRepeatDeductAmount());
                        innerBean.setRepeatDeductionAmount(returnData.getRepeatDeductionAmount());
                    }
                }
                break;
        }
        happyGiveAdapter.notifyDataSetChanged();
    }

    private boolean showTips = false;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_next) {
            // Read on every tap, because ticking the dialog's checkbox persists false under this
            // key.
            showTips = CacheUtils.getBoolean("showActNoEdit", true);
            boolean isHas = false;
            // Any ticked item without parameters blocks submission. For example, with items A
            // (ticked, edited) and B (ticked, not edited), the error is shown and nothing is
            // saved.
            for (SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean bean : happyGiveAdapter.getItems()) {
                if (bean.isChecked() && !bean.isEdited()) {
                    isHas = true;
                    break;
                }
            }
            if (isHas) {
                showError("请为已勾选的活动设置参数");
                return;
            }
            if (!isHas) {
                commitData(false);
                return;
            }
            if (showTips) {
                showTipsDialog(new OnSingleClickListener() {
                    @Override
                    protected void onSingleClick(View v1) {
                        commitData(true);
                    }
                });
            } else {
                commitData(true);
            }
        }
    }

    // When hasCheckedNoEdit is true, items that are ticked but unedited are unticked before
    // saving, so they are not stored as selected.
    private void commitData(boolean hasCheckedNoEdit) {
        if (hasCheckedNoEdit) {
            for (SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean bean : happyGiveAdapter.getItems()) {
                if (bean.isChecked() && !bean.isEdited()) {
                    bean.setChecked(false);
                }
            }
            happyGiveAdapter.notifyDataSetChanged();
        }

        // 设置活动
        addAgentInfo.setNewHappyGive(happyGiveAdapter.getItems());
        AddAgentInfo.getInstance().setNewHappyGive(happyGiveAdapter.getItems());

        // The traffic-fee step is used only when the VAS rate is enabled and bp groups exist.
        // Registering with LoadingUtils lets finishAllActivities close this screen after a later
        // successful submit.
        if (addAgentInfo.isShowAgentVasRate() && !CollectionUtils.isEmpty(addAgentInfo.getBpListGrop())) {
            LoadingUtils.addActivity(this);
            // 走流量费流程
            goActivity("/agent/AgentAddStep4TrafficFeeSettingAct");
        } else {
            // 走添加代理商流程
            addAgentPresenter.addAgent(addAgentInfo);
        }
    }

    private CommomDialog tipDialog;

    // The dialog is built once and reused. Submit persists the opt-out when the box is ticked,
    // then runs the callback and dismisses.
    private void showTipsDialog(final View.OnClickListener onClickListener) {
        if (tipDialog == null) {
            tipDialog = CommomDialog.with(mContext);
            tipDialog.setView(R.layout.dialog_updatesettlement_layout)
                    .setViewListener(view -> {
                        TextView content = (TextView) view.findViewById(R.id.content);
                        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb_noagent);
                        TextView cancel = (TextView) view.findViewById(R.id.cancel);
                        TextView submit = (TextView) view.findViewById(R.id.submit);

                        checkBox.setChecked(false);
                        content.setText(mContext.getString(R.string.actitity_no_edited));
                        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {

                        });

                        cancel.setOnClickListener(v -> tipDialog.dismiss());

                        submit.setOnClickListener(v -> {
                            if (checkBox.isChecked()) {
                                // Stores false so the next onClick reads showTips as false.
                                CacheUtils.putBoolean("showActNoEdit", false);
                            }
                            onClickListener.onClick(v);
                            tipDialog.dismiss();
                        });
                    });
        }
        tipDialog.show();
    }

    @Override
    public void onAgentDetail(SuperAgentDetailInfo.DataBean officialAgentDetailInfo) {
        if (officialAgentDetailInfo == null) {
            return;
        }
        // The assignment inside the condition keeps datas pointing at the response list; that same
        // list is cleared and refilled later and handed to the adapter.
        if (!CollectionUtils.isEmpty(datas = officialAgentDetailInfo.getNewHappyGiveParent())) {
            Map<String, List<SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean>> teamsMap = new HashMap<>();
            Map<String, List<SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean>> activityMaps = new HashMap<>();
            // Example: A1 (team A, group G), A2 (team A, group G), B1 (team B, no group) become
            // the rows [header A, A1, A2] and [header B, B1]. A1 and A2 get actCount 2 and B1 gets
            // actCount 1.
            for (SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean parentBean : officialAgentDetailInfo.getNewHappyGiveParent()) {
                parentBean.setParentValue();
                // Ungrouped items count as a single activity; grouped ones are collected by
                // groupNo and counted below.
                if (TextUtils.isEmpty(parentBean.getGroupNo())) {
                    parentBean.setActCount(1);
                } else if (!activityMaps.containsKey(parentBean.getGroupNo())) {
                    List<SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean> subItems = new ArrayList<>();
                    subItems.add(parentBean);
                    activityMaps.put(parentBean.getGroupNo(), subItems);
                } else {
                    activityMaps.get(parentBean.getGroupNo()).add(parentBean);
                }
                // The first bean of a team creates a header row (viewType 0) titled with the team
                // name; every bean itself is an item row (viewType 1).
                if (!teamsMap.containsKey(parentBean.getTeamId())) {
                    List<SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean> items = new ArrayList<>();
                    SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean headerBean = new SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean();
                    headerBean.setHeaderTitle(parentBean.getTeamName());
                    headerBean.setViewType(0);
                    items.add(headerBean);
                    parentBean.setViewType(1);
                    items.add(parentBean);
                    teamsMap.put(parentBean.getTeamId(), items);
                } else {
                    parentBean.setViewType(1);
                    teamsMap.get(parentBean.getTeamId()).add(parentBean);
                }
            }
            // Clearing happens only after the loop because datas is the very list that loop
            // iterates.
            datas.clear();
            // Team order follows HashMap iteration rather than response order; within each team,
            // the response order is kept.
            for (List<SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean> values : teamsMap.values()) {
                datas.addAll(values);
            }

            // actCount becomes the group's size counted across all teams, and onSetActivity uses
            // it to pick the cash-back form.
            for (String key : activityMaps.keySet()) {
                for (SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean parentBean : datas) {
                    if (TextUtils.equals(key, parentBean.getGroupNo())) {
                        parentBean.setActCount(activityMaps.get(key).size());
                    }
                }
            }

            happyGiveAdapter.setData(datas);
        }
    }

    @Override
    public void onAddAgentResult(ErrorTipMsgTotal errorTipMsgTotal) {
        if (errorTipMsgTotal == null) {
            return;
        }
        // The server message is shown on success and on failure alike.
        showError(errorTipMsgTotal.getMessage());
        // Code 200 means success: the shared data is cleared, an AppEvent is posted, and all
        // registered activities plus this one are closed.
        if (errorTipMsgTotal.getCode() == 200) {
            AddAgentInfo.getInstance().clear();
            AppBus.getInstance().post(new AppEvent());
            LoadingUtils.finishAllActivities();
            finish();
        } else {
            // On failure the entered data is kept and the bp error map is stored for the screens
            // that read it.
            AddAgentInfo.getInstance().setBpErrorMap(errorTipMsgTotal.getBpErrorMap());
        }
    }

    @Override
    public void onSetActivity(int position, SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean bean) {
        // Only ticked items can be configured.
        if (!bean.isChecked()) {
            showError("请先勾选活动");
            return;
        }
        this.position = position;

        bundle = new Bundle();
        bundle.putSerializable("Serializable_obj", bean);
        // A group of several activities with identical values opens the cash-back form (code 100,
        // fields merged). Anything else opens the full activity form (code 101, bean replaced).
        if (bean.getActivityValueSameStatus() && bean.getActCount() > 1) {
            bundle.putString("intent_flag", "cash_back");
            goActivityForResult("/agent/AddAgentHappyGiveSettingAct", bundle, 100);
        } else {
            bundle.putString("intent_flag", "activity");
            goActivityForResult("/agent/AddAgentHappyGiveSettingAct", bundle, 101);
        }
    }

    @Override
    public void onSetRewardDeduce(int position, SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean bean) {
        // Any ticked item in the whole list is enough to continue, not necessarily the one that
        // was clicked.
        boolean isHas = false;
        for (SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean parentBean : happyGiveAdapter.getItems()) {
            isHas = parentBean.isChecked();
            if (isHas) {
                break;
            }
        }

        if (!isHas) {
            showError("请先勾选活动");
            return;
        }
        this.position = position;

        bundle = new Bundle();
        bundle.putSerializable("Serializable_obj", bean);
        bundle.putString("intent_flag", "reward_deduce");
        goActivityForResult("/agent/AddAgentHappyGiveSettingAct", bundle, 102);
    }
}
