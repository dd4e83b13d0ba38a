/*
 * Runs the happy-back step of the add-agent wizard: it lists happy-back activities under team
 * headers, opens a settings screen per row, merges what that screen returns, then moves to the
 * next optional step or submits. initView takes the shared AddAgentInfo, and initData fills the
 * list from it or, if it holds no happy-back rows, requests them through AgentDetailPresenter,
 * answered in onAgentDetail. Row callbacks save the clicked position and start the settings screen
 * with request code 100, 101 or 102, which onActivityResult uses to choose how to merge. The next
 * button stores the list back and routes on, and onAddAgentResult handles the submit outcome.
 */
package com.albeza.albeza_v2.ui.activity.addagent;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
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
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2.adapter.group.HappyBackPriceAdapter;
import com.albeza.albeza_v2.agent.manage.AddAgentPresenter;
import com.albeza.albeza_v2.agent.manage.AddAgentView;
import com.albeza.albeza_v2.agent.manage.AgentDetailPresenter;
import com.albeza.albeza_v2.agent.manage.AgentDetailView;
import com.albeza.albeza_v2.event.AppEvent;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements both presenter views and the adapter's row listener, so the adapter calls back
 * onSetActivity and onSetRewardDeduce.
 */
@Route(path = "/agent/AddAgentNewHappyBackStep4Act")
@PresenterBinding(presenter = {AgentDetailPresenter.class, AddAgentPresenter.class})
public class AddAgentNewHappyBackStep4Act extends BaseMvpActivity implements AgentDetailView, AddAgentView, HappyBackPriceAdapter.OnHappyBackPriceClickListener {

    @InjectPresenter
    AgentDetailPresenter detailPresenter;
    @InjectPresenter
    AddAgentPresenter addAgentPresenter;
    @BindView(R.id.rv_list)
    @SuppressLint("NonConstantResourceId")
    CommonLinerRecyclerView listView;
    @BindView(R.id.btn_next)
    Button btn_next;

    @BindView(R.id.ctl_step4)
    ConstraintLayout ctl_step4;
    @BindView(R.id.iv_step3_line)
    ImageView iv_step3_line;

    private HappyBackPriceAdapter adapter;

    // Same object as AddAgentInfo.getInstance(). It is assigned in initView, so initData and the
    // click handlers need initView to have run first.
    private AddAgentInfo addAgentInfo = null;
    // The list delivered to onAgentDetail, rebuilt in place into header and activity rows.
    private List<SuperAgentDetailInfo.DataBean.HappyBackParentBean> datas;
    private CommomDialog tipDialog;
    // Re-read from the cache key showActNoEdit on each next-button click, with true as the
    // default.
    private boolean showTips = true;
    // Adapter index of the row whose settings screen was last opened. onActivityResult applies
    // codes 100 and 101 to this index, so it must still match that row when the result comes back.
    private int position;

    @Override
    protected int getContentView() {
        return R.layout.activity_add_agent_new_step_4_happyback;
    }

    @Override
    protected String setTitle() {
        return "欢乐返活动设置";
    }

    // With hasCheckedNoEdit true, it first unticks each row that is checked but not edited. The
    // adapter's list is then stored as happyBack, and the target is chosen in order: the
    // happy-give step if shown, else the traffic-fee step if shown and bpListGrop is non-empty,
    // else a direct submit whose answer arrives in onAddAgentResult.
    private void checkGoToNext(boolean hasCheckedNoEdit) {
        if (hasCheckedNoEdit) {
            List<SuperAgentDetailInfo.DataBean.HappyBackParentBean> hbList = adapter.getItems();
            for (SuperAgentDetailInfo.DataBean.HappyBackParentBean bpl : hbList) {
                if (bpl.isChecked() && !bpl.isEdited()) {
                    bpl.setChecked(false);
                }
            }
        }
        adapter.notifyDataSetChanged();
        addAgentInfo.setHappyBack(adapter.getItems());

        if (addAgentInfo.isShowHappyGive()) {
            // The screen is registered with LoadingUtils before moving on; a successful submit
            // later calls LoadingUtils.finishAllActivities().
            LoadingUtils.addActivity(this);
            goActivity("/agent/AgentAddStep4HappyGiveAct");
        } else if (addAgentInfo.isShowAgentVasRate() && !CollectionUtils.isEmpty(addAgentInfo.getBpListGrop())) {
            LoadingUtils.addActivity(this);
            goActivity("/agent/AgentAddStep4TrafficFeeSettingAct");
        } else {
            addAgentPresenter.addAgent(addAgentInfo);
        }
    }

    // Builds the dialog only while tipDialog is null, so the listener passed on the first call is
    // the one every later submit runs. Submitting with the box ticked stores false under
    // showActNoEdit, which eventOnClick reads into showTips; the callback runs before the dialog
    // is dismissed.
    private void showTipsDialog(final View.OnClickListener onClickListener) {
        if (null == tipDialog) {
            tipDialog = CommomDialog.with(mContext);
            tipDialog.setView(R.layout.dialog_updatesettlement_layout)
                    .setViewListener(v -> {
                        TextView content = (TextView) v.findViewById(R.id.content);
                        CheckBox cb_noagent = (CheckBox) v.findViewById(R.id.cb_noagent);
                        TextView cancel = (TextView) v.findViewById(R.id.cancel);
                        TextView submit = (TextView) v.findViewById(R.id.submit);
                        cb_noagent.setChecked(false);
                        content.setText(mContext.getString(R.string.actitity_no_edited));
                        cb_noagent.setOnCheckedChangeListener((buttonView, isChecked) -> {

                        });
                        cancel.setOnClickListener(v1 -> tipDialog.dismiss());
                        submit.setOnClickListener(v12 -> {
                            if (cb_noagent.isChecked()) {
                                CacheUtils.putBoolean("showActNoEdit", false);
                            }
                            onClickListener.onClick(v12);
                            tipDialog.dismiss();
                        });
                    });
        }
        tipDialog.show();

    }

    @Override
    protected void eventOnClick() {
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTips = CacheUtils.getBoolean("showActNoEdit", true);
                // A row blocks moving on when it is checked but not edited. The scan stops at the
                // first such row, and then an error is shown and nothing is stored or submitted.
                boolean hasCheckedNoEdit = false;
                for (SuperAgentDetailInfo.DataBean.HappyBackParentBean bpl : adapter.getItems()) {
                    if (bpl.isChecked()) {
                        if (!bpl.isEdited()) {
                            hasCheckedNoEdit = true;
                            break;
                        }
                    }
                }

                if (hasCheckedNoEdit) {
                    showError("请为已勾选的活动设置参数");
                    return;
                }

                if (!hasCheckedNoEdit) {
                    checkGoToNext(false);
                } else {
                    if (showTips) {
                        showTipsDialog(new OnSingleClickListener() {
                            @Override
                            protected void onSingleClick(View v) {
                                checkGoToNext(true);
                            }
                        });
                    } else {
                        checkGoToNext(true);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // When the shared state already holds happy-back rows, they are shown with their edits
        // instead of being reloaded; otherwise the list stays empty until onAgentDetail delivers
        // data.
        adapter = new HappyBackPriceAdapter(mContext, this);
        listView.setAdapter(adapter);
        if (!CollectionUtils.isEmpty(addAgentInfo.getHappyBack())) {
            adapter.setData(addAgentInfo.getHappyBack());
        } else {
            detailPresenter.loadAgentDetail();
        }
    }

    @Override
    protected void initView() {
        addAgentInfo = AddAgentInfo.getInstance();
        // The button reads 下一步 when a happy-give or traffic-fee step may follow and 提交 otherwise.
        // checkGoToNext additionally requires a non-empty bpListGrop before it goes to the
        // traffic-fee step.
        if (addAgentInfo.isShowHappyGive() || addAgentInfo.isShowAgentVasRate()) {
            btn_next.setText("下一步");
        } else {
            btn_next.setText("提交");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent returns before any merge or list refresh.
        if (data == null) return;
        SuperAgentDetailInfo.DataBean.HappyBackParentBean bean = (SuperAgentDetailInfo.DataBean.HappyBackParentBean) data.getSerializableExtra("Serializable_obj");
        switch (requestCode) {
            // Copies four fields onto the row at position and marks it edited, keeping that row's
            // other fields.
            case 100:
                SuperAgentDetailInfo.DataBean.HappyBackParentBean pbean = adapter.getItem(position);
                pbean.setTransAmount(bean.getTransAmount()); // 达标交易量
                pbean.setCashBackAmount(bean.getCashBackAmount()); // 达标返现订单量
                pbean.setRepeatRegisterRatio(bean.getRepeatRegisterRatio()); // 重复交易
                pbean.setTaxRate(bean.getTaxRate());
                pbean.setEdited(true);
                break;
            // Replaces the row object itself, so its edited and checked flags come from the
            // returned copy.
            case 101:
                adapter.getItems().set(position, bean);
                break;
            // Updates every row whose teamId and groupNo both equal the returned bean's;
            // TextUtils.equals counts two nulls as equal. For example, a result for team T1 and
            // group G2 updates all T1/G2 rows, not only the clicked one.
            case 102: // 悬赏扣除
                for (SuperAgentDetailInfo.DataBean.HappyBackParentBean pb : adapter.getItems()) {
                    if (TextUtils.equals(bean.getTeamId(), pb.getTeamId()) &&
                            TextUtils.equals(bean.getGroupNo(), pb.getGroupNo())) {
                        pb.setRewardRate(bean.getRewardRate()); // 悬赏费率
                        pb.setFullPrizeAmount(bean.getFullPrizeAmount()); // 满奖金额扣除
                        pb.setNotFullDeductAmount(bean.getNotFullDeductAmount()); // 未满奖金额扣除
                        pb.setRewardRateRepeat(bean.getRewardRateRepeat()); // 悬赏重复活动费率
                        pb.setMerchantActiveOneRewardAmount(bean.getMerchantActiveOneRewardAmount()); // 重复活动一悬赏金额
                        pb.setMerchantActiveTwoRewardAmount(bean.getMerchantActiveTwoRewardAmount()); // 重复活动二悬赏金额
                        pb.setMerchantActiveDeductAmount(bean.getMerchantActiveDeductAmount()); // 重复交易扣款
                    }
                }
                break;
            default:
                break;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAddAgentResult(ErrorTipMsgTotal result) {
        if (result == null) return;
        showError(result.getMessage());
        if (result.getCode() == 200) {
            AddAgentInfo.getInstance().clear();
            AppBus.getInstance().post(new AppEvent());
            LoadingUtils.finishAllActivities();
            finish();
        } else {
            AddAgentInfo.getInstance().setBpErrorMap(result.getBpErrorMap());
        }
    }


    @Override
    public void onAgentDetail(SuperAgentDetailInfo.DataBean result) {
        if (result == null) return;
        //添加新数据
        datas = result.getHappyBackParent();
        if (CollectionUtils.isEmpty(datas)) {
            return;
        }

        Map<String, List<SuperAgentDetailInfo.DataBean.HappyBackParentBean>> allGroup = new HashMap<>();
        Map<String, List<SuperAgentDetailInfo.DataBean.HappyBackParentBean>> activeGroup = new HashMap<>();
        for (SuperAgentDetailInfo.DataBean.HappyBackParentBean child : result.getHappyBackParent()) {
            child.setParentValue();
            // 按分组号归类，统计同组活动数量
            if (TextUtils.isEmpty(child.getGroupNo())) {
                // A row without a group number counts as a group of one.
                child.setActCount(1);
            } else if (!allGroup.containsKey(child.getGroupNo())) {
                List<SuperAgentDetailInfo.DataBean.HappyBackParentBean> group = new ArrayList<>();
                group.add(child);
                allGroup.put(child.getGroupNo(), group);
            } else {
                allGroup.get(child.getGroupNo()).add(child);
            }

            if (!activeGroup.containsKey(child.getTeamId())) {
                List<SuperAgentDetailInfo.DataBean.HappyBackParentBean> group = new ArrayList<>();
                SuperAgentDetailInfo.DataBean.HappyBackParentBean p = new SuperAgentDetailInfo.DataBean.HappyBackParentBean();
                p.setHeaderTitle(child.getTeamName());
                p.setViewType(0);
                group.add(p);
                child.setViewType(1);
                group.add(child);
                activeGroup.put(child.getTeamId(), group);
            } else {
                child.setViewType(1);
                activeGroup.get(child.getTeamId()).add(child);
            }
        }
        datas.clear();
        // The rows collected per team refill datas, so the adapter gets headers and activities in
        // one flat list.
        for (List<SuperAgentDetailInfo.DataBean.HappyBackParentBean> v : activeGroup.values()) {
            datas.addAll(v);
        }

        // Sets actCount on each row that has a group number to its group's size. For example,
        // three rows in group G1, even across different teams, each get 3. Header rows never
        // match, since keys are never empty.
        for (String key : allGroup.keySet()) {
            for (SuperAgentDetailInfo.DataBean.HappyBackParentBean parentBean : datas) {
                if (TextUtils.equals(key, parentBean.getGroupNo())) {
                    parentBean.setActCount(allGroup.get(key).size());
                }
            }
        }

        adapter.setData(datas);
    }

    @Override
    public void onSetActivity(int position, SuperAgentDetailInfo.DataBean.HappyBackParentBean item) {
        // Only a checked row can be configured. When its values are marked the same across
        // activities and its group has more than one member, the screen opens in cash_back mode
        // with code 100, whose result is merged field by field. Otherwise it opens in activity
        // mode with code 101, whose result replaces the row.
        if (!item.isChecked()) {
            showError("请先勾选活动");
            return;
        }
        this.position = position;
        bundle = new Bundle();
        bundle.putSerializable("Serializable_obj", item);
        if (item.getActivityValueSameStatus() && item.getActCount() > 1) { // 活动一致，同步修改
            bundle.putString("intent_flag", "cash_back");
            goActivityForResult("/agent/AddAgentHappyBackSettingAct", bundle, 100);
        } else {
            bundle.putString("intent_flag", "activity");
            goActivityForResult("/agent/AddAgentHappyBackSettingAct", bundle, 101);
        }
    }

    @Override
    public void onSetRewardDeduce(int position, SuperAgentDetailInfo.DataBean.HappyBackParentBean item) {
        // Unlike onSetActivity, this needs some row in the whole list to be checked, not
        // necessarily the clicked one. The loop stops at the first checked row, so an empty or
        // fully unticked list shows the error. The code 102 result is applied to every row of the
        // same team and group.
        boolean isChecked = false;
        for (SuperAgentDetailInfo.DataBean.HappyBackParentBean bp : adapter.getItems()) {
            isChecked = bp.isChecked();
            if (isChecked) {
                break;
            }
        }
        if (!isChecked) {
            showError("请先勾选活动");
            return;
        }
        this.position = position;
        bundle = new Bundle();
        bundle.putSerializable("Serializable_obj", item);
        bundle.putString("intent_flag", "reward_deduce");
        goActivityForResult("/agent/AddAgentHappyBackSettingAct", bundle, 102);
    }
}
