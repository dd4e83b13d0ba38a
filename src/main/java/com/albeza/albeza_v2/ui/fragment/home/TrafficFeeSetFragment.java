/*
 * Shows an agent's traffic fee (VAS rate) packages in a ListView, read-only for index 0 and
 * editable for any other index, together with the switch that sets whether lower agents may build
 * their own fees. initData reads the arguments, mirrors allowSelfBuilding into the switch's
 * selected state and AgentDetailCache, then updateView picks and fills the adapter and hides the
 * content while the switch is off. Toggling the switch, showing the fragment again or a
 * ModifyEvent with changes reruns updateView, rebuilding the adapter from superAgentDetail. A
 * VasRateEvent merges edited share rules into rows of the static parentAdapter matched by bpId,
 * teamId and group number.
 */
package com.albeza.albeza_v2.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.squareup.otto.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.net.json.convert.GsonUtils;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.adapter.AgentVasRateAdapter2;
import com.albeza.albeza_v2.adapter.TrafficFeeAdapter;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.bean.SuperAgentDetailEditInfo2;
import com.albeza.albeza_v2.event.ModifyEvent;
import com.albeza.albeza_v2.event.VasRateEvent;
import com.albeza.albeza_v2.util.AgentDetailCache;
import com.albeza.albeza_v2.util.CheckBpListCache;
import com.albeza.albeza_v2_hkhb.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/TrafficFeeSetFragment")
public class TrafficFeeSetFragment extends BaseMvpFragment {

    @BindView(R.id.lv_list) ListView lv_list;
    @BindView(R.id.bt_sk) Button btSk;
    @BindView(R.id.rl_set_traffic_sw) RelativeLayout rlSetTrafficSw;
    @BindView(R.id.sv_content) ScrollView svContent;
    @BindView(R.id.tv_traffic_title) TextView tvTrafficTitle;
    Gson gson = new Gson();
    SuperAgentDetailEditInfo2 superAgentDetail;
    AgentDetailEditInfo2.DataBean.AgentInfoBean agentInfo;
    TrafficFeeAdapter groupedAdapter;
    /**
     * Public and static, so all instances share it; it holds the adapter from the last
     * setParentAdapter run, and onDestroyView and onRateShareUpdated both check that lv_list is
     * actually showing it.
     */
    public static AgentVasRateAdapter2 parentAdapter;

    private String allowSelfBuilding = "";//上级配置自建下级代理商的流量费时，这里可以为0与1，0时表示不允许下级代理商自建流量费
    /**
     * True only while allowSelfBuilding is "1"; it is the switch state that bt_sk clicks flip.
     */
    private boolean selfBuildingEnabled = false;
    /**
     * Held in a field so the submit listener inside showHintDialog can dismiss it.
     */
    CommomDialog dialog;
    /**
     * Stays -1 until initData reads the argument; 0 means read-only, any other value means
     * editable.
     */
    private int adapterIndex = -1;


    /**
     * Read-only mode: copies every detail bean unchanged into a new list for a TrafficFeeAdapter.
     * The adapter is created before the empty check, so with no details groupedAdapter is replaced
     * but never attached and lv_list keeps its earlier adapter.
     */
    private void setGroupedAdapter(SuperAgentDetailEditInfo2 mSuperAgentDetailEditInfo2) {
        List<AgentDetailEditInfo2.DataBean.AgentVasRateDetailBean> mAgentVasRateDetails = mSuperAgentDetailEditInfo2.getAgentVasRateDetail();

        Logger.d("===TrafficFeeSetFragment==setGroupedAdapter:mAgentVasRateDetails：" + new Gson().toJson(mAgentVasRateDetails));
        Logger.d("===TrafficFeeSetFragment==setGroupedAdapter:getCheckShowBpList：" + new Gson().toJson(CheckBpListCache.getInstance().getCheckBpList()));

        groupedAdapter = new TrafficFeeAdapter(mContext);
        if (CollectionUtils.isEmpty(mAgentVasRateDetails)) {
            return;
        }
        List<AgentDetailEditInfo2.DataBean.AgentVasRateDetailBean> mNewAgentVasRateDetails = new ArrayList<>();
        for (AgentDetailEditInfo2.DataBean.AgentVasRateDetailBean mAgentVasRateDetail : mAgentVasRateDetails) {
            String bpId = mAgentVasRateDetail.getBpId();
            mNewAgentVasRateDetails.add(mAgentVasRateDetail);
        }

        groupedAdapter.setListener(new TrafficFeeAdapter.TrafficFeeListener() {
            @Override
            public void onDetailClick(String rightString, AgentDetailEditInfo2.DataBean.AgentVasRateDetailBean allVasRateDetailBean, AgentDetailEditInfo2.DataBean.AgentVasRateDetailBean.vasRateListBean bpVasRateDetailBean) {
                // Only a rightString equal to this exact label opens the detail screen; any other
                // label does nothing.
                if (TextUtils.equals("分润详情", rightString)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ser_obj_AgentVasRateBean", allVasRateDetailBean);
                    bundle.putSerializable("ser_obj_vasRateListBean", bpVasRateDetailBean);
                    goActivity("/agent/AddAgentTrafficFeeDetailsAct", bundle);
                }
            }

            @Override
            public void onExpandChange(boolean expand, AgentDetailEditInfo2.DataBean.AgentVasRateDetailBean bpVasRateDetailBean) {
                // Expansion is stored on the bean itself, so it survives redraws;
                // notifyDataSetChanged redraws every row.
                bpVasRateDetailBean.setShowAll(expand);
                groupedAdapter.notifyDataSetChanged();
            }
        });

        Logger.d("===TrafficFeeSetFragment==setGroupedAdapter:mNewAgentVasRateDetails：" + new Gson().toJson(mNewAgentVasRateDetails));
        groupedAdapter.setData(mNewAgentVasRateDetails);
        lv_list.setAdapter(groupedAdapter);
    }

    /**
     * Editable mode: syncs each package's checked and edited flags from its hasSelect flag, then
     * binds the beans to a new AgentVasRateAdapter2 whose callbacks toggle, expand or open the fee
     * setting screen.
     */
    private void setParentAdapter(SuperAgentDetailEditInfo2 mAgentDetailEditInfo2) {
        List<AgentDetailEditInfo2.DataBean.AgentVasRateBean> mAgentVasRateBeans = mAgentDetailEditInfo2.getAgentVasRate();
        Logger.d("TrafficFeeSetFragment==AgentDetailEditInfoManager.getInstance().getCheckBpList()::" + new Gson().toJson(AgentDetailCache.getInstance().getCheckBpList()));

        // Returns before a new adapter is made, so parentAdapter keeps its earlier value and
        // lv_list keeps its earlier adapter.
        if (CollectionUtils.isEmpty(mAgentVasRateBeans)) {
            return;
        }
        List<AgentDetailEditInfo2.DataBean.AgentVasRateBean> mNewAgentVasRateBeans = new ArrayList<>();
        for (AgentDetailEditInfo2.DataBean.AgentVasRateBean mAgentVasRateBean : mAgentVasRateBeans) {
            String bpId = mAgentVasRateBean.getBpId();
            List<AgentDetailEditInfo2.DataBean.AgentVasRateBean.vasRateListBean> vasRateListBeans = mAgentVasRateBean.getVasRateList();

            if (!CollectionUtils.isEmpty(vasRateListBeans)) {
                for (AgentDetailEditInfo2.DataBean.AgentVasRateBean.vasRateListBean vasRateListBean : vasRateListBeans) {
                    boolean hasSelect = vasRateListBean.isHasSelect();
                    // Checked is re-derived from hasSelect on every run, so each refresh resets
                    // any toggles made through onIconClick; selected packages are also marked
                    // edited, while unselected ones keep their edited flag.
                    vasRateListBean.setChecked(hasSelect);
                    if (hasSelect) {
                        vasRateListBean.setEdited(true);
                    }
                }
            }
            mNewAgentVasRateBeans.add(mAgentVasRateBean);
        }

        // Each run replaces the shared static reference with a fresh adapter.
        parentAdapter = new AgentVasRateAdapter2(mContext);

        parentAdapter.setCallBack(new AgentVasRateAdapter2.ResultCallBack2() {
            @Override
            public void onShowAllToggle(boolean isChecked, AgentDetailEditInfo2.DataBean.AgentVasRateBean bpAgentVasRateBean) {
                bpAgentVasRateBean.setShowAll(isChecked);

                parentAdapter.notifyDataSetChanged();
            }

            @Override
            public void onIconClick(AgentDetailEditInfo2.DataBean.AgentVasRateBean bpAgentVasRateBean, AgentDetailEditInfo2.DataBean.AgentVasRateBean.vasRateListBean vasRateBean) {
                String teamId_groupNo = String.format("%s-%s", bpAgentVasRateBean.getTeamId(), vasRateBean.getGroupNo());
                vasRateBean.setChecked(!vasRateBean.isChecked());

                Gson gson = GsonUtils.GSON;
                Logger.d("=========parentGroupedAdapter.bean()1：：" + gson.toJson(vasRateBean));
                Logger.d("=========parentGroupedAdapter.getDatas()1：：" + gson.toJson(parentAdapter.getData()));

                parentAdapter.notifyDataSetChanged();

                Logger.d("=========parentGroupedAdapter.getDatas()2：：" + gson.toJson(parentAdapter.getData()));
            }

            @Override
            public void onRateEdit(String type, AgentDetailEditInfo2.DataBean.AgentVasRateBean agentVasRateBean, AgentDetailEditInfo2.DataBean.AgentVasRateBean.vasRateListBean vasRateListBean) {
                String teamId = agentVasRateBean.getTeamId();
                String groupNo = vasRateListBean.getGroupNo();
                // Editing needs a checked package; an unchecked one shows an error and opens
                // nothing.
                if (!vasRateListBean.isChecked()) {
                    showError("请选择套餐后再设置参数");
                    return;
                }
                String title = agentVasRateBean.getTeamName();
                Bundle bundle = new Bundle();
                bundle.putSerializable("Serializable_obj", vasRateListBean);
                bundle.putSerializable("ser_obj_AgentVasRateBean", agentVasRateBean);
                bundle.putString("intent_flag", "traffic_fee");
                bundle.putString("Org_name", title);
                bundle.putString("team_id", teamId);
                bundle.putString("groupNo", groupNo);
                // bp_id, team_id and groupNo are the same three values onRateShareUpdated matches
                // rows on.
                bundle.putString("bp_id", agentVasRateBean.getBpId());
                goActivity("/home/TrafficFeeSettingAct", bundle);
            }
        });

        Logger.d("=========mAgentVasRateBeans：" + new Gson().toJson(mAgentVasRateBeans));
        Logger.d("=========mNewAgentVasRateBeans：" + new Gson().toJson(mNewAgentVasRateBeans));

        parentAdapter.setData(mNewAgentVasRateBeans);

        lv_list.setAdapter(parentAdapter);
    }

    /**
     * Builds a new dialog on each call and stores it in the field, replacing the earlier
     * reference.
     */
    private void showHintDialog() {
        dialog = CommomDialog.with(getActivity());
        dialog.setView(R.layout.dialog_commom_msg)
                .setViewListener(new CommomDialog.ContentViewListener() {
                    @Override
                    public void onView(View parent) {
                        TextView tv_content = (TextView) parent.findViewById(R.id.content);
                        TextView tv_submit = (TextView) parent.findViewById(R.id.submit);
                        tv_content.setText("下级代理商没有流量费套餐时，商户收费默认取本级的流量费套餐");
                        tv_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * index_adapter chooses read-only (0) or editable (any other) mode in updateView.
     */
    public static TrafficFeeSetFragment newInstance(int index, SuperAgentDetailEditInfo2 superAgentDetailEditInfo) {
        TrafficFeeSetFragment fragment = new TrafficFeeSetFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("index_adapter", index);
        bundle.putSerializable("ser_obj_superagentdetaileditinfo", superAgentDetailEditInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void openHappyBackSetting(String title, AgentDetailEditInfo2.DataBean.HappyBackBean happyBackBean,
                                      String activityTypeNo, SuperAgentDetailEditInfo2 superAgentDetailEditInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("agentNo", superAgentDetailEditInfo.getAgentInfo().getAgentNo());
        bundle.putString("settlement_title", title);
        bundle.putString("HappyBackBean", gson.toJson(happyBackBean));
        // The key joins team id, group number and activity type with dashes; for example team T1,
        // group G1 and type A give "T1-G1-A".
        bundle.putString("key_happybackactivity",
                String.format("%s-%s-%s", happyBackBean.getTeamId(),
                        happyBackBean.getGroupNo(), activityTypeNo));
        goActivity("/home/HappyBackActivitySettingAct", bundle);
    }


    @Override
    protected void initData() {
        Bundle mBundle = getArguments();
        // A missing key reads as 0, which gives the read-only mode.
        adapterIndex = mBundle.getInt("index_adapter");
        superAgentDetail = (SuperAgentDetailEditInfo2) mBundle.getSerializable("ser_obj_superagentdetaileditinfo");
        agentInfo = superAgentDetail.getAgentInfo();

        allowSelfBuilding = agentInfo.getAllowSelfBuilding();
        AgentDetailCache.getInstance().setAgentInfo(agentInfo);
        // Only the exact string "1" enables the switch; "0", null or any other value leaves it
        // off.
        selfBuildingEnabled = "1".equals(allowSelfBuilding);
        btSk.setSelected(selfBuildingEnabled);
        Logger.d("=============TrafficFeeSetFragment::init:");
        updateView();
    }

    /**
     * Rebuilds the adapter for the current mode and sets whether the switch can be pressed; the
     * content stays visible only while the switch is selected.
     */
    private void updateView() {
        if (adapterIndex == 0) { //只做查看
            setGroupedAdapter(superAgentDetail);
            btSk.setClickable(false);
            btSk.setEnabled(false);
        } else {
            setParentAdapter(superAgentDetail); //可设置和查看
            btSk.setClickable(true);
            btSk.setEnabled(true);
        }
        if (btSk.isSelected()) {
            svContent.setVisibility(View.VISIBLE);
        } else {
            svContent.setVisibility(View.GONE);
        }
    }

    public void refresh() {
        updateView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trafficfee_setting;
    }

    @Override
    public void onDestroyView() {
        // Clears the static adapter only when this fragment's list is showing it, so an adapter
        // set by another instance is kept.
        if (parentAdapter != null && lv_list != null && lv_list.getAdapter() == parentAdapter) {
            parentAdapter = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.d("============onHiddenChanged::hidden::" + hidden);
        // Rebuilds the list whenever the fragment becomes visible again after being hidden.
        if (!hidden) {
            refresh();
        }
    }

    @OnClick({R.id.bt_sk, R.id.tv_traffic_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_traffic_title:
                showHintDialog();
                break;
            case R.id.bt_sk:
                // Flips the switch, writes "1" or "0" into superAgentDetail's agent info, caches
                // the agentInfo field and rebuilds the list, which also shows or hides the
                // content.
                selfBuildingEnabled = !selfBuildingEnabled;
                btSk.setSelected(selfBuildingEnabled);
                allowSelfBuilding = btSk.isSelected() ? "1" : "0";

                superAgentDetail.getAgentInfo().setAllowSelfBuilding(allowSelfBuilding);
                AgentDetailCache.getInstance().setAgentInfo(agentInfo);
                refresh();
                break;
        }
    }

    @Subscribe
    public void onRefreshEvent(ModifyEvent event) {
        // Only an event reporting a change triggers a rebuild; null or unchanged events are
        // ignored.
        if (event != null && event.getHasModify()) {
            refresh();
        }
    }

    @Subscribe
    public void onRateShareUpdated(VasRateEvent event) {
        // Acts only while this fragment's list shows the shared parentAdapter, so read-only mode
        // and destroyed views skip the event.
        if (event != null && parentAdapter != null && lv_list.getAdapter() == parentAdapter) {
            //在适配器里匹配相同的bp_id,team_id,groupNo更新
            String bpId = event.getBpId();
            String teamId = event.getTeamId();
            String groundNo = event.getGroundNo();
            AgentDetailEditInfo2.DataBean.AgentVasRateBean.vasRateListBean vasRateBean = event.getVasRateBean();
            String defaultStatus = vasRateBean.getDefaultStatus();

            List<AgentDetailEditInfo2.DataBean.AgentVasRateBean> adapterDatas = parentAdapter.getData();
            for (AgentDetailEditInfo2.DataBean.AgentVasRateBean agentVasRateBean : adapterDatas) {
                String otherTeamId = agentVasRateBean.getTeamId();

                // Only rows with both the same bpId and the same teamId are updated; every other
                // row is left as is.
                if (bpId.equals(agentVasRateBean.getBpId()) && teamId.equals(otherTeamId)) {
                    List<AgentDetailEditInfo2.DataBean.AgentVasRateBean.vasRateListBean> vasRateList = agentVasRateBean.getVasRateList();
                    for (AgentDetailEditInfo2.DataBean.AgentVasRateBean.vasRateListBean vasRateListBean : vasRateList) {
                        String otherGroupNo = vasRateListBean.getGroupNo();
                        // The matching group gets the new share rules, edited flag and default
                        // status; if the new status is "1", every other group in that row is set
                        // to "0". For groups G1, G2, G3 and an event for G2 with status "1", G2
                        // gets the rules and G1 and G3 become "0".
                        if (teamId.equals(otherTeamId) && otherGroupNo.equals(groundNo)) {
                            vasRateListBean.setShareRuleList(vasRateBean.getShareRuleList());
                            vasRateListBean.setEdited(true);
                            vasRateListBean.setDefaultStatus(vasRateBean.getDefaultStatus());
                        } else if ("1".equals(defaultStatus)) {
                            if (!teamId.equals(otherTeamId) || !otherGroupNo.equals(groundNo)) {
                                vasRateListBean.setDefaultStatus("0");
                            }
                        }
                    }
                }
            }
            // Redraws every row, then sets the same adapter on the list again.
            parentAdapter.notifyDataSetChanged();
            lv_list.setAdapter(parentAdapter);
            Logger.d("");
        }
    }
}
