/*
 * Step three of adding an agent: it shows the business products grouped by team and then by group
 * number, lets the user tick products and set rates or settlement prices per group in child
 * screens, then validates the ticked products and moves on. The group rows come either from the
 * groups cached in the shared AddAgentInfo or from detailPresenter, arriving in onAgentDetail and
 * being grouped by toBPListBeanDataGroup. A row click records the group key, row position and bean
 * list in fields and opens a child screen, and onActivityResult writes its result back into that
 * row. The Next button sends the ticked beans to mFilterMultiRatePresenter, whose answer in
 * onFilterMultiRate leads to goNext. goNext either opens a step-four screen or submits through
 * addAgentPresenter, with the outcome handled in onAddAgentResult.
 */
package com.albeza.albeza_v2.ui.activity.addagent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.LoadingUtils;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.utils.GroupUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.albeza_v2.bean.BpListParentBeanGroup;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.bean.RateErrorTipMsgTotal;
import com.albeza.albeza_v2.bean.RateInfo;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2.adapter.group.SettlementGroupAdapter;
import com.albeza.albeza_v2.adapter.RateCostAdapter;
import com.albeza.albeza_v2.adapter.RateCostAdapter2;
import com.albeza.albeza_v2.event.AppEvent;
import com.albeza.albeza_v2.agent.manage.AddAgentPresenter;
import com.albeza.albeza_v2.agent.manage.AddAgentView;
import com.albeza.albeza_v2.agent.manage.AgentDetailPresenter;
import com.albeza.albeza_v2.agent.manage.AgentDetailView;
import com.albeza.albeza_v2.agent.manage.FilterMultiRateView;
import com.albeza.albeza_v2.agent.manage.MultiRatePresenter2;
import com.albeza.albeza_v2.util.CheckBpListCache;
import com.albeza.albeza_v2.util.RateUtils;
import com.albeza.albeza_v2_hkhb.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/agent/AddAgentNewStep3Act")
@PresenterBinding(presenter = {AgentDetailPresenter.class, AddAgentPresenter.class, MultiRatePresenter2.class})
public class AddAgentNewStep3Act extends BaseMvpActivity implements AgentDetailView, AddAgentView, FilterMultiRateView {

    // Used only when AddAgentInfo has no cached groups; its result arrives in onAgentDetail.
    @InjectPresenter
    AgentDetailPresenter detailPresenter;
    @BindView(R.id.iv_step3_line)
    ImageView iv_step3_line;
    @BindView(R.id.ctl_step4)
    ConstraintLayout ctl_step4;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView listView;
    @BindView(R.id.btn_next)
    Button btn_next;

    // Makes the final submission from goNext when no step-four screen applies; the outcome comes
    // back in onAddAgentResult.
    @InjectPresenter
    AddAgentPresenter addAgentPresenter;
    // Checks the ticked products' rates before moving on; the answer comes back in
    // onFilterMultiRate.
    @InjectPresenter
    MultiRatePresenter2 mFilterMultiRatePresenter;

    // Holds the cost-check details from the last filter response with code 400.
    RateInfo.CostArrayBean costArray;

    // One item per team; each item maps a group key to its beans. Its data is the source for the
    // ticked products and is stored as the full group list in goNext.
    private SettlementGroupAdapter adapter;

    // Shared state for the multi-step form, taken from the singleton in initView and fetched again
    // in goNext if still null.
    private AddAgentInfo addAgentInfo = null;
    // list to json 需要用它
    private final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    @Override
    protected String setTitle() {
        return "新增代理商";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_add_agent_new_step_3;
    }

    // Lists the cost rows returned by a code-400 check. When RateUtils.hasUsedRate reports a used
    // rate for those rows, the confirm button is hidden and the user can only cancel. Otherwise
    // confirm closes the dialog and calls goNext without running the check again.
    private void showDialogAgencyCostArray(RateInfo.CostArrayBean costArrayBean) {
        final List<RateInfo.CostArrayBean.MultiRateShowBeansBeanX> costDates = costArrayBean.getMultiRateShowBeans();
        final boolean hasBack = RateUtils.hasUsedRate(costDates);
        final CommomDialog dialog = CommomDialog.with(mContext);
        dialog.setView(R.layout.dialog_agency_cost)
                .setViewListener(view -> {
                    TextView tvTitle = (TextView) view.findViewById(R.id.tv_dialog_title);
                    RecyclerView lvCost = (RecyclerView) view.findViewById(R.id.lv_rateInfo_cost);
                    LinearLayout ll_bottom_layout = (LinearLayout) view.findViewById(R.id.ll_bottom_layout);
                    Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
                    Button btnSure = (Button) view.findViewById(R.id.btn_sure);
                    btnSure.setVisibility(hasBack ? View.GONE : View.VISIBLE);

                    tvTitle.setText(costArrayBean.getMessage());

                    final RateCostAdapter costAdapter = new RateCostAdapter(mContext, null);
                    costAdapter.replaceAll(costDates);
                    lvCost.setAdapter(costAdapter);
                    // Three or more rows give the bottom bar the show_bg background.
                    if (costAdapter.getData().size() >= 3) {
                        ll_bottom_layout.setBackground(getResources().getDrawable(R.drawable.show_bg));
                    }

                    btnCancel.setOnClickListener(v -> dialog.dismiss());
                    btnSure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            goNext();
                        }
                    });
                })
                .show();
    }

    // Shows the filter rows in the same dialog layout, but confirm first asks
    // RateUtils.findUnselectedTitle for a row that lacks a choice. A non-empty title is shown with
    // "不能为空" and the dialog stays open. Only when every row has a choice are the rows stored and
    // goNext called.
    private void showDialogChangeDefFilterArray(RateInfo.FilterArrayBean filterArrayBean) {
        final CommomDialog dialog = CommomDialog.with(mContext);
        dialog.setView(R.layout.dialog_agency_cost)
                .setViewListener(view -> {
                    TextView tvTitle = (TextView) view.findViewById(R.id.tv_dialog_title);
                    RecyclerView lvCost = (RecyclerView) view.findViewById(R.id.lv_rateInfo_cost);
                    LinearLayout ll_bottom_layout = (LinearLayout) view.findViewById(R.id.ll_bottom_layout);
                    Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
                    Button btnSure = (Button) view.findViewById(R.id.btn_sure);

                    tvTitle.setText(filterArrayBean.getMessage());
                    List<RateInfo.FilterArrayBean.MultiRateShowBeansBean> costDatas = filterArrayBean.getMultiRateShowBeans();
                    final RateCostAdapter2 costAdapter = new RateCostAdapter2(mContext, null);
                    costAdapter.replaceAll(costDatas);
                    lvCost.setAdapter(costAdapter);
                    if (costAdapter.getData().size() >= 3) {
                        ll_bottom_layout.setBackground(getResources().getDrawable(R.drawable.show_bg));
                    }

                    btnCancel.setOnClickListener(v -> dialog.dismiss());
                    btnSure.setOnClickListener(v -> {
                        List<RateInfo.FilterArrayBean.MultiRateShowBeansBean> listcostdatas = costAdapter.getData();
                        String errorMsg = RateUtils.findUnselectedTitle(listcostdatas);
                        if (!TextUtils.isEmpty(errorMsg)) {
                            showError(errorMsg + "不能为空");
                            return;
                        }
                        dialog.dismiss();
                        // Stored before goNext so that the next step or the submission reads the
                        // chosen rows.
                        addAgentInfo.setFilterArray(listcostdatas);
                        goNext();
                    });
                })
                .show();
    }

    // These three fields are set by the adapter click listeners just before a child screen opens.
    // onActivityResult reads them to know which row and group to update, so a result must never
    // arrive before a click has set them.
    private List<SuperAgentDetailInfo.DataBean.BpListParentBean> mBpListParent;
    private String mGroupNo;
    private int mPosition;

    // A null Intent, for example after leaving the child screen without a result, changes nothing.
    // The branch is chosen only by requestCode: 101 is the rate screen, and anything else is
    // treated as the settlement screen. Each branch gives the same returned list to every bean of
    // the clicked group and sets that bean's edited flag.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) return;
        if (101 == requestCode) {
            List<SuperAgentDetailInfo.DataBean.BpListParentBean.multiRateShowBeanInfo> bInfo = (List<SuperAgentDetailInfo.DataBean.BpListParentBean.multiRateShowBeanInfo>) data.getSerializableExtra("ListMultiRateShowBeanInfo");

            for (int j = 0; j < mBpListParent.size(); j++) {
                SuperAgentDetailInfo.DataBean.BpListParentBean bp = mBpListParent.get(j);
                String teamGroup = String.format("%s-%s-%s", bp.getTeamId(), bp.getGroupNo(), bp.getBpId());
                bp.setMultiRateShowBean(bInfo);
                bp.setEditedMultiRate(true);//有之前的数据代表编辑过了
                mBpListParent.set(j, bp);
            }
        } else {
            // The settlement screen returns its list under "list", and it is stored as each bean's
            // agent share.
            List bInfo = (List) data.getSerializableExtra("list");

            for (int j = 0; j < mBpListParent.size(); j++) {
                SuperAgentDetailInfo.DataBean.BpListParentBean bp = mBpListParent.get(j);
                String teamGroup = String.format("%s-%s-%s", bp.getTeamId(), bp.getGroupNo(), bp.getBpId());
                bp.setAgentShare(bInfo);
                bp.setEdited(true);//有之前的数据代表编辑过了

                mBpListParent.set(j, bp);
            }
        }

        // Then the adapter row at mPosition is synced. For each bean in that row's list under
        // mGroupNo, any edited bean with the same bpId replaces it. For example, a row list [bp 5,
        // bp 7] with edited beans [5', 7'] becomes [5', 7'].
        List<SuperAgentDetailInfo.DataBean.BpListParentBean> bplist = adapter.getData().get(mPosition).getStringListMap().get(mGroupNo);
        for (int i = 0; i < bplist.size(); i++) {
            SuperAgentDetailInfo.DataBean.BpListParentBean bplistbean = bplist.get(i);
            String bpId = bplistbean.getBpId();
            for (int j = 0; j < mBpListParent.size(); j++) {
                SuperAgentDetailInfo.DataBean.BpListParentBean bp = mBpListParent.get(j);
                if (bpId.equals(bp.getBpId())) {
                    bplist.set(i, bp);
                }
            }

        }
        // The list is put back and only that team row is redrawn.
        adapter.getData().get(mPosition).getStringListMap().put(mGroupNo, bplist);

        adapter.notifyItemChanged(mPosition);
    }

    // Next requires at least one ticked product, and a settlement price on every ticked product
    // that allows individual application. Only then are the ticked beans sent as JSON for the rate
    // check, together with the fixed argument "0".
    @Override
    protected void eventOnClick() {
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<SuperAgentDetailInfo.DataBean.BpListParentBean> bpListBeanAll = getBpListBeanAllChecked();
                if (bpListBeanAll.size() == 0) {
                    showError("请至少勾选1个业务产品");
                    return;
                }
                if (checkedBpNotEditListData(bpListBeanAll)) {
                    showError("请为已勾选的业务产品设置结算价");
                    return;
                }
                mFilterMultiRatePresenter.filterMultiRate(GSON.toJson(new ArrayList<>(bpListBeanAll)), "0");
            }
        });
    }

    /**
     * 判断 已勾选数据中 未设置结算价的数据
     *
     * @param bpListBeanAllChecked
     * @return true代表有为设置结算价的数据
     */
    private boolean checkedBpNotEditListData(List<SuperAgentDetailInfo.DataBean.BpListParentBean> bpListBeanAllChecked) {
        // Returns true at the first bean whose allowIndividualApply is exactly "1" and whose
        // settlement-edited flag is false. Beans with any other value, including null, never fail
        // here, and the multi-rate edited flag is not consulted.
        for (SuperAgentDetailInfo.DataBean.BpListParentBean bpListParentBean : bpListBeanAllChecked) {
            String allowIndividualApply = bpListParentBean.getAllowIndividualApply();
            bpListParentBean.getLockStatus();
            boolean checked = bpListParentBean.isChecked();//是否已勾选
            boolean isEdit = bpListParentBean.isEdited();//是否编辑过
            if (TextUtils.equals(allowIndividualApply, "1") && !isEdit) {
                return true;
            }
        }
        return false;
    }

    /*** 返回 选中的BpListBean数据--- ***/
    private List<SuperAgentDetailInfo.DataBean.BpListParentBean> getBpListBeanAllChecked() {
        List<SuperAgentDetailInfo.DataBean.BpListParentBean> bpListBeanAllChecked = new ArrayList<>();
        if (adapter == null) return bpListBeanAllChecked;

        for (BpListParentBeanGroup agentBeanGroup : adapter.getData()) {
            for (Map.Entry<String, List<SuperAgentDetailInfo.DataBean.BpListParentBean>> entry
                    : agentBeanGroup.getStringListMap().entrySet()) {
                String groupNo = entry.getKey().toString();
                List<SuperAgentDetailInfo.DataBean.BpListParentBean> performenceBeans = entry.getValue();
                for (SuperAgentDetailInfo.DataBean.BpListParentBean performenceBean : performenceBeans) {
                    if (performenceBean.isChecked()) {
                        // 返回勾选数据
                        bpListBeanAllChecked.add(performenceBean);
                    }
                }
            }
        }
        return bpListBeanAllChecked;
    }

    @Override
    protected void initView() {
        // Clears CheckBpListCache each time this step's view is built.
        CheckBpListCache.getInstance().clear();
        // 数据处理以 addAgentInfo 为缓存
        addAgentInfo = AddAgentInfo.getInstance();
        // The button reads "提交" when neither the happy-back step nor the happy-give step is
        // enabled. goNext can still open the traffic-fee screen in that case.
        if (!addAgentInfo.isShowHappyBack() && !addAgentInfo.isShowHappyGive()) {
            btn_next.setText("提交");
        }
    }

    @Override
    protected void initData() {

        // The step-four indicator and its connecting line appear only when one of those two steps
        // will follow.
        if (addAgentInfo.isShowHappyBack() || addAgentInfo.isShowHappyGive()) {
            ctl_step4.setVisibility(View.VISIBLE);
            iv_step3_line.setVisibility(View.VISIBLE);
        }

        //设置结算，定价策略批量设置
        adapter = new SettlementGroupAdapter(mContext, null);
        // Both callbacks record the group key, row position and group beans for onActivityResult.
        // They then open a child screen with request code 101 for rates or 100 for settlement.
        adapter.setOnSettlementClickListener(new SettlementGroupAdapter.OnSettlementClickListener() {
            @Override
            public void onSetRate(String groupNo, int pos, String agentNo, List<SuperAgentDetailInfo.DataBean.BpListParentBean> bpListBean) {
                mGroupNo = groupNo;
                mPosition = pos;
                mBpListParent = bpListBean;
                // The first bean's multi-rate list is used as the preset for the whole group, so
                // the group list must hold at least one bean.
                List<SuperAgentDetailInfo.DataBean.BpListParentBean.multiRateShowBeanInfo> bean = bpListBean.get(0).getMultiRateShowBean();
                Bundle bundle = new Bundle();
                bundle.putString("agentNo", agentNo);
                bundle.putSerializable("ListMultiRateShowBeanInfo", (Serializable) bean);
                bundle.putBoolean("isVerify", false);
                goActivityForResult("/agent/RateInfoActivity", bundle, 101);
            }

            @Override
            public void onSetSettlement(String groupNo, int pos, String agentNo, List<SuperAgentDetailInfo.DataBean.BpListParentBean> bpListBean) {
                mGroupNo = groupNo;
                mPosition = pos;
                mBpListParent = bpListBean;
                Bundle bundle = new Bundle();
                bundle.putString("agentNo", agentNo);
                // The settlement screen gets the whole group list and returns its result under
                // "list".
                bundle.putSerializable("list", (Serializable) bpListBean);
                goActivityForResult("/agent/SettingSettlementAct", bundle, 100);
            }
        });
        // The cached groups are reused when they exist, for example when returning to this step.
        listView.setAdapter(adapter);

        // 如果传递过来的 bp团队族数据不为空,则不用去获取网络数据
        if (!CollectionUtils.isEmpty(addAgentInfo.getBpListGrop())) {
            adapter.replaceAll(addAgentInfo.getBpListGrop());
        } else {
            // 获取下级bp分组数据 网络数据
            detailPresenter.loadAgentDetail();
        }
    }

    @Override
    public void onAgentDetail(SuperAgentDetailInfo.DataBean data) {
        if (data == null) return;
        List<SuperAgentDetailInfo.DataBean.BpListParentBean> bpListParent = data.getBpListParent();
        // 因为新增的时候, 如果是没有绑定硬件产品的, 则新增的时候 默认勾选
        for (int i = 0; i < bpListParent.size(); i++) {
            // Every product with relyHardware 0 arrives ticked; products that rely on hardware
            // must be ticked by hand.
            SuperAgentDetailInfo.DataBean.BpListParentBean parentBean = bpListParent.get(i);
            int relyHardware = parentBean.getRelyHardware();
            if (relyHardware == 0) {
                parentBean.setChecked(true);// 标记勾选
                bpListParent.set(i, parentBean);
            }
        }

        // The ticked beans are grouped into team rows, and the adapter is filled and attached
        // again.
        List<BpListParentBeanGroup> agentBeanGroups = toBPListBeanDataGroup(bpListParent);
        adapter.replaceAll(agentBeanGroups);
        listView.setAdapter(adapter);
    }

    /**
     * 数据处理，返回给adapter
     * 多个集合按某个字段分组
     */
    private List<BpListParentBeanGroup> toBPListBeanDataGroup(List<SuperAgentDetailInfo.DataBean.BpListParentBean> bpListBean) {
        if (CollectionUtils.isEmpty(bpListBean)) {
            return new ArrayList<>();
        }
        // 以团队族 分组
        Map<String, List<SuperAgentDetailInfo.DataBean.BpListParentBean>> map1 = GroupUtils.groupBy(bpListBean, SuperAgentDetailInfo.DataBean.BpListParentBean::getTeamId);

        // 再以 groupNo 分组，没有 groupNo 时以 bpId 分组
        Map<String, Map<String, List<SuperAgentDetailInfo.DataBean.BpListParentBean>>> map2 = new LinkedHashMap<>();
        for (Map.Entry<String, List<SuperAgentDetailInfo.DataBean.BpListParentBean>> item : map1.entrySet()) {
            map2.put(
                    item.getKey(),
                    GroupUtils.groupBy(item.getValue(), bean -> {
                        String bId = bean.getBpId();
                        String groupNo = bean.getGroupNo();
                        // The string concatenation turns a null bpId into the key "null".
                        return TextUtils.isEmpty(groupNo) ? "" + bId : groupNo;
                    })
            );
        }

        List<BpListParentBeanGroup> agentBeanGroups = new ArrayList<>();
        for (Map.Entry<String, Map<String, List<SuperAgentDetailInfo.DataBean.BpListParentBean>>> entry : map2.entrySet()) {
            BpListParentBeanGroup agentBeanGroup = new BpListParentBeanGroup();
            String teamId = entry.getKey().toString();
            Map<String, List<SuperAgentDetailInfo.DataBean.BpListParentBean>> beanMap = entry.getValue();
            agentBeanGroup.setTeamId(teamId);
            // The team name comes from the first bean of the first group in the map.
            agentBeanGroup.setTeamName(beanMap.isEmpty() ? "" : ((List<SuperAgentDetailInfo.DataBean.BpListParentBean>) CollectionUtils.getFirstValue(beanMap)).get(0).getTeamName());
            agentBeanGroup.setStringListMap(beanMap);
            agentBeanGroups.add(agentBeanGroup);
        }
        return agentBeanGroups;
    }

    @Override
    public void onAddAgentResult(ErrorTipMsgTotal data) {
        // The server message is shown for every result. Code 200 clears the shared form, posts an
        // AppEvent, closes the activities registered with LoadingUtils and this one. Any other
        // code keeps the form and stores the per-product rate errors in it.
        if (data == null) return;
        showError(data.getMessage());
        if (data.getCode() == 200) {
            AddAgentInfo.getInstance().clear();
            AppBus.getInstance().post(new AppEvent());
            LoadingUtils.finishAllActivities();
            finish();
        } else {
            // 将 bp 费率异常明细放到缓存中
            AddAgentInfo.getInstance().setBpErrorMap(data.getBpErrorMap());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // Code 200 means the check passed. Code 400 opens the cost dialog when cost details are
    // present, and otherwise shows the message. Any other code only shows the message.
    @Override
    public void onFilterMultiRate(RateErrorTipMsgTotal data) {
        if (data == null) return;
        if (data.getCode() == 200) {//通过校验
            goNext();
        } else if (data.getCode() == 400) {//成本校验提示
            // For code 400 a non-null getRateInfo() is assumed here.
            costArray = data.getRateInfo().getCostArray();
            if (costArray != null) {
                showDialogAgencyCostArray(costArray);
            } else {
                showError(data.getMessage());
            }
        } else {
            showError(data.getMessage());
        }
    }

    // Stores a copy of the ticked beans and the full group list in the shared form, then routes in
    // a fixed order: happy-back first, then happy-give, then the traffic-fee screen, and otherwise
    // a direct submission. The group list was set just above, so the traffic-fee test only fails
    // when the adapter has no rows. Each navigation registers this activity with LoadingUtils so
    // that a later successful submission can close it.
    private void goNext() {
        if (addAgentInfo == null) {
            addAgentInfo = AddAgentInfo.getInstance();
        }
        List<SuperAgentDetailInfo.DataBean.BpListParentBean> agentBeans = getBpListBeanAllChecked();// 页面选中数据
        // 暂时先保存提交的
        addAgentInfo.setBpList(new ArrayList<>(agentBeans));
        addAgentInfo.setBpListGrop(adapter.getData()); // 全部数据

        if (addAgentInfo.isShowHappyBack()) {// 新乐返
            LoadingUtils.addActivity(this);
            goActivity("/agent/AddAgentNewHappyBackStep4Act");
        } else if (addAgentInfo.isShowHappyGive()) {// 新乐送
            LoadingUtils.addActivity(this);
            goActivity("/agent/AgentAddStep4HappyGiveAct");
        } else if (addAgentInfo.isShowAgentVasRate() && !CollectionUtils.isEmpty(addAgentInfo.getBpListGrop())) {// 跳转到第四步 流量费
            LoadingUtils.addActivity(this);
            goActivity("/agent/AgentAddStep4TrafficFeeSettingAct");
        } else {
            addAgentPresenter.addAgent(addAgentInfo);
        }
    }
}
