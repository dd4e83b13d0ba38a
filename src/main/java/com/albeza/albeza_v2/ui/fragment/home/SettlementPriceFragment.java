/*
 * Shows an agent's business products in one ListView, either as grouped settlement-price details
 * or as a selectable list where prices are edited and items are locked. newInstance stores a mode
 * index and the agent detail in the fragment arguments; initData reads them and builds one of the
 * two adapters, and an AppMarkEvent later rebuilds the list for the mode it names. In the editable
 * mode, clicks toggle entries in the static sharePriceAdapter's selection map, keyed
 * "teamId-groupNo-bpId", and record grouped edit lists in AgentDetailCache. Clicking a locked item
 * that is already selected first sends bpIds through the presenter, and showModifyResult then
 * updates the cache and completes the toggle.
 */
package com.albeza.albeza_v2.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.albeza_v2.adapter.SettlementBpAdapter;
import com.albeza.albeza_v2.adapter.SettlementPriceAdapter;
import com.albeza.albeza_v2.agent.manage.AgentBpModifyCallbackView;
import com.albeza.albeza_v2.agent.manage.AgentJsonBpPresenter;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.bean.BPListBeanGroup2;
import com.albeza.albeza_v2.bean.SuperAgentDetailEditInfo2;
import com.albeza.albeza_v2.event.AppMarkEvent;
import com.albeza.albeza_v2.util.AgentDetailCache;
import com.albeza.albeza_v2_hkhb.R;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@PresenterBinding(presenter = AgentJsonBpPresenter.class)
public class SettlementPriceFragment extends BaseMvpFragment implements AgentBpModifyCallbackView {
    /**
     * The single list view that both setup methods attach their adapter to, so whichever setup ran
     * last decides what is shown.
     */
    @BindView(R.id.lv_list)
    ListView lv_list;

    /**
     * Agent detail kept from initData so that onMessageEvent can rebuild either list and
     * handleLockedSelection can read the agent number.
     */
    SuperAgentDetailEditInfo2 superAgentDetail;
    /**
     * Static, so the adapter created by the latest setupPriceList call, in any instance, is the
     * one whose selection map every selection method here reads and writes.
     */
    public static SettlementBpAdapter sharePriceAdapter;
    /**
     * Adapter for the read-only grouped view (mode 0), which only offers navigation to settlement
     * details.
     */
    SettlementPriceAdapter groupAdapter;
    @InjectPresenter
    AgentJsonBpPresenter presenter;
    /**
     * The clicked item and its group list from the last lock submission; showModifyResult reads
     * both, so they must be set before presenter.submitAgentBpList is called.
     */
    private AgentDetailEditInfo2.DataBean.BpListBean currentBean;
    private List<AgentDetailEditInfo2.DataBean.BpListBean> currentBeanList;
    Gson gson = new Gson();

    /**
     * The index is stored as a boxed Integer through putSerializable; initData reads it back with
     * getInt, which accepts that Integer value. Index 0 selects the group view and any other value
     * the editable list.
     */
    public static SettlementPriceFragment newInstance(int index, SuperAgentDetailEditInfo2 dataBean) {
        SettlementPriceFragment instance = new SettlementPriceFragment();
        Bundle args = new Bundle();
        args.putSerializable("index_adapter",index);
        args.putSerializable("ser_obj_superagentdetaileditinfo",dataBean);
        instance.setArguments(args);
        return instance;
    }

    /**
     * Callers pass an empty list as selectedBps, so the JSON extra holds just selectBean. They
     * also pass the bpId as groupNo, so the key becomes teamId-groupNo-bpId, the same form as the
     * selection keys; for teamId T, group G and bpId 7 it is "T-G-7".
     */
    private void startUpdateSettlement(String rightString, AgentDetailEditInfo2.DataBean.BpListBean bpListBean,
                                       List<AgentDetailEditInfo2.DataBean.BpListBean> selectedBps,
                                       AgentDetailEditInfo2.DataBean.BpListBean selectBean,
                                       String teamId, String groupNo, SuperAgentDetailEditInfo2 dataBean) {
        Bundle bundle = new Bundle();
        bundle.putString("agentNo", dataBean.getAgentInfo().getAgentNo());
        bundle.putString("settlement_title", rightString);

        selectedBps.add(selectBean);
        // 转json传递输
        bundle.putString("settlement_AgentShareBeanXList", gson.toJson(selectedBps));
        bundle.putString("key_updatesettlement", String.format("%s-%s-%s", teamId, bpListBean.getGroupNo(), groupNo));
        goActivity("/home/UpdateSettlementAct", bundle);
    }

    /**
     * Flips the clicked item's membership in the selection map, then applies group rules based on
     * its allow-individual-apply flag. An item with an empty groupNo is toggled alone. In a group,
     * a "0" item pulls in one unselected "1" item from the same group, and any other flag drops
     * every "0" item of that group, whether the click selected or unselected.
     */
    private void toggleSelection(AgentDetailEditInfo2.DataBean.BpListBean bpListBean, List<AgentDetailEditInfo2.DataBean.BpListBean> bpListBeanList) {
        String isAllowIndividualApply = bpListBean.getAllowIndividualApply();

        String teamId = bpListBean.getTeamId();
        String groupNo = bpListBean.getGroupNo();
        String joinNo = "" + bpListBean.getBpId();
        // The same "teamId-groupNo-bpId" key is built wherever selection or the cache is
        // consulted, so every part must keep this exact format for lookups to match.
        String key_saveParam = String.format("%s-%s-%s", teamId, groupNo, joinNo);
        if (TextUtils.isEmpty(groupNo)) {
            // 未分组的项直接切换勾选
            if (!sharePriceAdapter.getSelectedBps().containsKey(key_saveParam)) {
                sharePriceAdapter.getSelectedBps().put(key_saveParam, bpListBean);
            } else {
                sharePriceAdapter.getSelectedBps().remove(key_saveParam);
            }
        } else {
            if (sharePriceAdapter.getSelectedBps().containsKey(key_saveParam)) {
                sharePriceAdapter.getSelectedBps().remove(key_saveParam);
            } else {
                sharePriceAdapter.getSelectedBps().put(key_saveParam, bpListBean);
            }

            // Example: group G has A (flag "1") and B (flag "0"). Clicking B selects B and also A;
            // clicking B again removes B, but A is already in the map, so the loop adds nothing
            // and A stays selected.
            if (TextUtils.equals(isAllowIndividualApply, "0")) {
                // 不允许单个进件开通或关闭，寻找一个允许单个进件开通的
                for (int i = 0; i < bpListBeanList.size(); i++) {
                    AgentDetailEditInfo2.DataBean.BpListBean bean = bpListBeanList.get(i);
                    String allowIndividualApplySub = bean.getAllowIndividualApply();

                    String teamIdSub = bean.getTeamId();
                    String groupNoSub = bean.getGroupNo();
                    String joinNoSub = "" + bean.getBpId();
                    String key_saveParamSub = String.format("%s-%s-%s", teamIdSub, groupNoSub, joinNoSub);
                    // Only the first matching unselected "1" item is added, because of the break;
                    // if every "1" item of the group is already selected, nothing more changes.
                    if (TextUtils.equals(groupNoSub, groupNo)
                            && TextUtils.equals(allowIndividualApplySub, "1")
                            && !sharePriceAdapter.getSelectedBps().containsKey(key_saveParamSub)) {
                        sharePriceAdapter.getSelectedBps().put(key_saveParamSub, bean);
                        break;
                    }
                }

            } else {
                // Reached for a flag of "1" or any other non-"0" value, including null. Continuing
                // the example, clicking A removes B from the selection each time, regardless of
                // whether A itself was just selected or unselected.
                for (int i = 0; i < bpListBeanList.size(); i++) {
                    AgentDetailEditInfo2.DataBean.BpListBean bean = bpListBeanList.get(i);
                    String allowIndividualApplySub = bean.getAllowIndividualApply();

                    String teamIdSub = bean.getTeamId();
                    String groupNoSub = bean.getGroupNo();
                    String joinNoSub = "" + bean.getBpId();
                    String key_saveParamSub = String.format("%s-%s-%s", teamIdSub, groupNoSub, joinNoSub);
                    if (TextUtils.equals(groupNoSub, groupNo)
                            && TextUtils.equals(allowIndividualApplySub, "0")) {

                        if (sharePriceAdapter.getSelectedBps().containsKey(key_saveParamSub)) {
                            sharePriceAdapter.getSelectedBps().remove(key_saveParamSub);
                        }

                    }
                }
            }
        }
        // 刷新状态
        sharePriceAdapter.notifyDataSetChanged();
    }

    /**
     * @param isAllowIndividualApply 当前项是否允许开通进件
     */
    private void handleLockedSelection(AgentDetailEditInfo2.DataBean.BpListBean bpListBean,
                                       List<AgentDetailEditInfo2.DataBean.BpListBean> bpListBeanList,
                                       String isAllowIndividualApply,
                                       String groupNo, String key_saveParam) {
        // The flag is read again from the bean here; the isAllowIndividualApply and groupNo
        // arguments are not what decides the branches below.
        boolean lockStatus = bpListBean.getLockStatus();
        String isAllowIndividualApply1 = bpListBean.getAllowIndividualApply();
        // 整组（勾选&&锁定）
        if (lockStatus && sharePriceAdapter.getSelectedBps().containsKey(key_saveParam)) {
            // 往服务器提交添加加锁的信息（bpId）
            List<String> lockList = new ArrayList<>();
            // A flag of "0" sends only this item's bpId.
            if (TextUtils.equals(isAllowIndividualApply1, "0")) {
                lockList.add("" + bpListBean.getBpId());
            } else {
                // For a flag of "1" just its own bpId is sent, because the loop's condition
                // requires the flag not to be "1"; only a flag that is neither "0" nor "1"
                // collects the bpId of every locked item in the list.
                if (TextUtils.equals(isAllowIndividualApply1, "1")) {
                    lockList.add("" + bpListBean.getBpId());
                }
                if (!CollectionUtils.isEmpty(bpListBeanList)) {
                    for (AgentDetailEditInfo2.DataBean.BpListBean mb : bpListBeanList) {
                        if (mb.getLockStatus() && !TextUtils.equals(isAllowIndividualApply1, "1")) {
                            lockList.add("" + mb.getBpId());
                        }
                    }
                }
            }
            // 提交到服务器加锁和解锁
            String agentNoP = superAgentDetail.getAgentInfo().getAgentNo();
            // These are kept for showModifyResult, which handles the server reply for this
            // request.
            currentBean = bpListBean;
            // Stored before submitting so that showModifyResult, called with the reply, knows
            // which item and list to update and toggle.
            currentBeanList = bpListBeanList;
            presenter.submitAgentBpList(agentNoP, gson.toJson(lockList));

        } else {
            toggleSelection(bpListBean, bpListBeanList);
        }
    }

    /**
     * Mode 0: shows the detail groups with a SettlementPriceAdapter whose callbacks only open the
     * settlement details screen, passing agent share lists as a Serializable extra.
     */
    private void setupGroupList(SuperAgentDetailEditInfo2 dataBean) {
        List<BPListBeanGroup2> bpListBeanGroupgetBpListBeanGroups = dataBean.getBpListBeanGroups();
        groupAdapter = new SettlementPriceAdapter(mContext);
        groupAdapter.setCallback(new SettlementPriceAdapter.ResultCallback() {
            @Override
            public void onItemSelected(String rightString, AgentDetailEditInfo2.DataBean.BpListDetailBean bpListBean) {
                String bpId = "" + bpListBean.getBpId();
                // Acts only on the details label; any other label from the adapter is ignored.
                if (TextUtils.equals("结算价详情", rightString)) {
                    List<AgentDetailEditInfo2.DataBean.BpListDetailBean.AgentShareBeanX> agentShareList = bpListBean.getAgentShare();
                    // 跳转结算详情
                    Bundle bundle = new Bundle();
                    // The cast assumes the returned list is Serializable; a null share list is
                    // placed in the bundle as null.
                    bundle.putSerializable("agentShareList", (Serializable) agentShareList);
                    goActivity("/home/SettlementDetailsAct", bundle);
                }
            }

            @Override
            public void onGroupSelected(String rightString, List<AgentDetailEditInfo2.DataBean.BpListDetailBean> bpListBeanList) {
                if (TextUtils.equals("结算价详情", rightString)) {
                    List<AgentDetailEditInfo2.DataBean.BpListDetailBean.AgentShareBeanX> allAgentShares = new ArrayList<>();
                    // Takes the agent shares of the first item flagged "1" that has a non-null
                    // share list and stops there; shares of the other items are not merged. If no
                    // item qualifies, the details screen receives an empty list.
                    for (int i = 0; i < bpListBeanList.size(); i++) {
                        AgentDetailEditInfo2.DataBean.BpListDetailBean bean = bpListBeanList.get(i);
                        String isAllowIndividualApply = bean.getAllowIndividualApply();
                        if (TextUtils.equals(isAllowIndividualApply, "1")) {
                            List<AgentDetailEditInfo2.DataBean.BpListDetailBean.AgentShareBeanX> agentShareList = bean.getAgentShare();
                            if (agentShareList != null) {
                                allAgentShares.addAll(agentShareList);
                                break;
                            }
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("agentShareList", (Serializable) allAgentShares);
                    goActivity("/home/SettlementDetailsAct", bundle);
                }
            }
        });
        groupAdapter.setData(bpListBeanGroupgetBpListBeanGroups);
        lv_list.setAdapter(groupAdapter);
    }

    /**
     * Editable mode: builds a SettlementBpAdapter over the parent groups, restores prior
     * selections through loadSelected, and wires the callbacks that toggle selection, submit
     * locks, maintain AgentDetailCache and open the edit screen.
     */
    private void setupPriceList(SuperAgentDetailEditInfo2 dataBean) {
        List<BPListBeanGroup2> bpListBeanGroups = dataBean.getBpListParentBeanGroups();
        sharePriceAdapter = new SettlementBpAdapter(mContext);
        sharePriceAdapter.loadSelected(bpListBeanGroups);
        sharePriceAdapter.setCallback(new SettlementBpAdapter.SelectCallback() {
            @Override
            public void onItemSelected(AgentDetailEditInfo2.DataBean.BpListBean bpListBean, List<AgentDetailEditInfo2.DataBean.BpListBean> bpListBeanList) {
                // Any click marks the cached agent detail as updated, before any of the branches
                // below run.
                AgentDetailCache.getInstance().setDataUpdated(true);
                String isAllowIndividualApply = bpListBean.getAllowIndividualApply();
                String teamId = bpListBean.getTeamId();
                String groupNo = bpListBean.getGroupNo();
                String joinNo = "" + bpListBean.getBpId();
                String key_saveParam = String.format("%s-%s-%s", teamId, groupNo, joinNo);
                // 整组（勾选&&锁定）
                handleLockedSelection(bpListBean, bpListBeanList, isAllowIndividualApply, groupNo, key_saveParam);

                // 不允许单个进件开通或关闭的项
                if (TextUtils.equals(isAllowIndividualApply, "0")) {
                    // Item just selected: collects the group's edit list. Locked "1" items are
                    // each inserted at index 0, so the last one found ends first; locked "0" items
                    // follow; selected items that are not a locked "1" go to a second list
                    // appended afterwards. A locked "0" item that is also selected lands in both
                    // lists.
                    if (sharePriceAdapter.getSelectedBps().containsKey(key_saveParam)) {
                        List<AgentDetailEditInfo2.DataBean.BpListBean> lockBpListBeanList = new ArrayList<>();
                        List<AgentDetailEditInfo2.DataBean.BpListBean> unLockBpListBeanList = new ArrayList<>();
                        if (!CollectionUtils.isEmpty(bpListBeanList)) {
                            for (int i = 0; i < bpListBeanList.size(); i++) {
                                AgentDetailEditInfo2.DataBean.BpListBean bean = bpListBeanList.get(i);
                                String teamIdSub = bean.getTeamId();
                                String groupNoSub = bean.getGroupNo();
                                String joinNoSub = "" + bean.getBpId();
                                String key_saveParamSub = String.format("%s-%s-%s", teamIdSub, groupNoSub, joinNoSub);
                                String isAllowIndividualApplySub = bean.getAllowIndividualApply();

                                boolean lockStatus = bean.getLockStatus();
                                if (TextUtils.equals(isAllowIndividualApplySub, "1")
                                        && lockStatus) {
                                    // 存放在第一个，作为编辑入参
                                    bean.setEdit(true);
                                    lockBpListBeanList.add(0, bean);
                                } else {
                                    if (TextUtils.equals(isAllowIndividualApplySub, "0")
                                            && lockStatus) {
                                        // 整组中的非个人进件
                                        bean.setEdit(true);
                                        lockBpListBeanList.add(bean);
                                    }

                                    // 勾选的 单个进件
                                    if (sharePriceAdapter.getSelectedBps().containsKey(key_saveParamSub)) {
                                        bean.setEdit(true);
                                        unLockBpListBeanList.add(bean);
                                    }
                                }

                            }
                            // With no locked items in the group nothing is cached, even if items
                            // are selected.
                            if (!CollectionUtils.isEmpty(lockBpListBeanList)) {
                                lockBpListBeanList.addAll(unLockBpListBeanList);

                                // 取得列表第一项
                                AgentDetailEditInfo2.DataBean.BpListBean firstEntry = lockBpListBeanList.get(0);

                                String teamIdP = firstEntry.getTeamId();
                                String groupNoP = firstEntry.getGroupNo();
                                String joinNoP = "" + firstEntry.getBpId();
                                String key_saveParamP = String.format("%s-%s-%s", teamIdP, groupNoP, joinNoP);
                                // The cache key is that of the list's first entry. If a non-empty
                                // list is already cached there, a cached "1" entry with the same
                                // key replaces the head, so the stored instance carries over;
                                // otherwise the new list overwrites the entry.
                                if (AgentDetailCache.getInstance().getBpListMap().containsKey(key_saveParamP)) {
                                    // 判断以前存储的集合中(更新后的集合)是否为空
                                    List<AgentDetailEditInfo2.DataBean.BpListBean> bpListBeanListUpdate = (List) AgentDetailCache.getInstance().getBpListMap().get(key_saveParamP);
                                    if (CollectionUtils.isEmpty(bpListBeanListUpdate)) {
                                        AgentDetailCache.getInstance().getBpListMap().put(key_saveParamP, lockBpListBeanList);
                                    } else {
                                        // 在已存储的集合中查找与第一项相同的单品进件
                                        AgentDetailEditInfo2.DataBean.BpListBean firstEntryUpdate = null;
                                        for (int i = 0; i < bpListBeanListUpdate.size(); i++) {
                                            AgentDetailEditInfo2.DataBean.BpListBean bean = bpListBeanListUpdate.get(i);
                                            String teamIdSub = bean.getTeamId();
                                            String groupNoSub = bean.getGroupNo();
                                            String joinNoSub = "" + bean.getBpId();
                                            String key_saveParamSub = String.format("%s-%s-%s", teamIdSub, groupNoSub, joinNoSub);
                                            String isAllowIndividualApplySub = bean.getAllowIndividualApply();
                                            if (TextUtils.equals(key_saveParamSub, key_saveParamP)
                                                    && TextUtils.equals(isAllowIndividualApplySub, "1")) {
                                                firstEntryUpdate = bean;
                                                break;
                                            }
                                        }
                                        if (firstEntryUpdate != null) {
                                            // 将个人进件第一个添加进list的第一个位置
                                            lockBpListBeanList.remove(0);
                                            lockBpListBeanList.add(0, firstEntryUpdate);
                                            AgentDetailCache.getInstance().getBpListMap().put(key_saveParamP, lockBpListBeanList);
                                        } else {
                                            AgentDetailCache.getInstance().getBpListMap().put(key_saveParamP, lockBpListBeanList);
                                        }

                                    }

                                } else {
                                    AgentDetailCache.getInstance().getBpListMap().put(key_saveParamP, lockBpListBeanList);
                                }
                            }


                        }
                    }
                    // 如果没有勾选的情况下
                    else {
                        // Item just unselected: finds the key of the first "1" item in the group,
                        // which is the key its edit list was cached under, and removes the clicked
                        // item's entry from that cached list.
                        if (!CollectionUtils.isEmpty(bpListBeanList)) {
                            String key_saveParamP = null;
                            for (int i = 0; i < bpListBeanList.size(); i++) {
                                AgentDetailEditInfo2.DataBean.BpListBean bean = bpListBeanList.get(i);
                                String teamIdSub = bean.getTeamId();
                                String groupNoSub = bean.getGroupNo();
                                String joinNoSub = "" + bean.getBpId();
                                String key_saveParamSub = String.format("%s-%s-%s", teamIdSub, groupNoSub, joinNoSub);
                                String isAllowIndividualApplySub = bean.getAllowIndividualApply();
                                if (TextUtils.equals(isAllowIndividualApplySub, "1")) {
                                    key_saveParamP = key_saveParamSub;
                                    break;
                                }
                            }
                            List<AgentDetailEditInfo2.DataBean.BpListBean> bpListBeanListUpdate = (List) AgentDetailCache.getInstance().getBpListMap().get(key_saveParamP);
                            if (!CollectionUtils.isEmpty(bpListBeanListUpdate)) {
                                // The iterator's remove avoids a ConcurrentModificationException;
                                // only the first entry whose key equals the clicked item's key is
                                // removed.
                                for (Iterator<AgentDetailEditInfo2.DataBean.BpListBean> iterator = bpListBeanListUpdate.iterator(); iterator.hasNext(); ) {
                                    AgentDetailEditInfo2.DataBean.BpListBean entry = iterator.next();
                                    String teamId1 = entry.getTeamId();
                                    String groupNo1 = entry.getGroupNo();
                                    String joinNo1 = "" + entry.getBpId();
                                    String key_saveParam1 = String.format("%s-%s-%s", teamId1, groupNo1, joinNo1);
                                    if (TextUtils.equals(key_saveParam1, key_saveParam)) {
                                        // 去除取消选择的单品
                                        iterator.remove();
                                        break;
                                    }
                                }

                                // 取消选择后，同时更新缓存中的存储
                                AgentDetailCache.getInstance().getBpListMap().put(key_saveParamP, bpListBeanListUpdate);
                            }

                        }
                    }

                } else {
                    // 允许单个进件开通或关闭
                    if (TextUtils.equals(isAllowIndividualApply, "1")
                            && !sharePriceAdapter.getSelectedBps().containsKey(key_saveParam)) {
                        // A "1" item that is no longer selected loses the edit list cached under
                        // its own key; items with other flag values change nothing in the cache.
                        if (AgentDetailCache.getInstance().getBpListMap().containsKey(key_saveParam)) {
                            AgentDetailCache.getInstance().getBpListMap().remove(key_saveParam);
                        }
                    }
                }


            }


            @Override
            public void onGroupSelected(String rightString, List<AgentDetailEditInfo2.DataBean.BpListBean> bpListBeanList) {
                // Acts only for the two edit labels; other labels fall through without effect.
                if (TextUtils.equals("设置结算价", rightString)
                        || TextUtils.equals("修改结算价", rightString)) {
                    Gson gson = new Gson();
                    List<AgentDetailEditInfo2.DataBean.BpListBean> selectedBps = new ArrayList<>();
                    for (int i = 0; i < bpListBeanList.size(); i++) {
                        AgentDetailEditInfo2.DataBean.BpListBean bpListBean = bpListBeanList.get(i);

                        String teamId = bpListBean.getTeamId();
                        String groupNo = bpListBean.getGroupNo();
                        String joinNo = "" + bpListBean.getBpId();
                        String key_saveParam = String.format("%s-%s-%s", teamId, groupNo, joinNo);
                        boolean lockStatus = bpListBean.getLockStatus();
                        // Locked items count as chosen even when not selected, so a group with a
                        // locked item always opens the edit screen.
                        if (sharePriceAdapter.getSelectedBps().containsKey(key_saveParam)
                                || lockStatus) {
                            selectedBps.add(bpListBean);
                        }
                    }
                    if (!selectedBps.isEmpty()) {
                        // Falls back to a newly constructed bean when no chosen item is flagged
                        // "1", so the key extra is then built from that bean's unset fields.
                        AgentDetailEditInfo2.DataBean.BpListBean selectBean = new AgentDetailEditInfo2.DataBean.BpListBean();
                        for (int i = 0; i < selectedBps.size(); i++) {
                            AgentDetailEditInfo2.DataBean.BpListBean bean = selectedBps.get(i);
                            String isAllowIndividualApply = bean.getAllowIndividualApply();
                            if (TextUtils.equals(isAllowIndividualApply, "1")) {
                                selectBean = bean;
                                break;
                            }
                        }

                        Bundle bundle = new Bundle();
                        bundle.putString("agentNo", dataBean.getAgentInfo().getAgentNo());
                        bundle.putString("settlement_title", rightString);

                        // 转json传递输
                        bundle.putString("settlement_AgentShareBeanXList", gson.toJson(selectedBps));
                        // Key uses the representative "1" item, matching the head-of-list key
                        // under which toggling cached the group's edit list.
                        bundle.putString("key_updatesettlement", String.format("%s-%s-%s", selectBean.getTeamId(), selectBean.getGroupNo(), selectBean.getBpId()));
                        goActivity("/home/UpdateSettlementAct", bundle);
                    } else {
                        // Shown when nothing in the group is selected or locked, and no screen is
                        // opened.
                        showError("请勾选相关的业务产品");
                    }


                }
            }

            @Override
            public void onItemChecked(String rightString, AgentDetailEditInfo2.DataBean.BpListBean bpListBean) {
                List<AgentDetailEditInfo2.DataBean.BpListBean> selectedBps = new ArrayList<>();
                String teamId = bpListBean.getTeamId();
                String groupNo = bpListBean.getGroupNo();
                String bpId = "" + bpListBean.getBpId();
                String key_saveParam = String.format("%s-%s-%s", teamId, groupNo, bpId);
                if (TextUtils.equals("设置结算价", rightString)
                        || TextUtils.equals("修改结算价", rightString)) {
                    // 锁定的项无需勾选即可编辑
                    if (bpListBean.getLockStatus()) {
                        startUpdateSettlement(rightString, bpListBean, selectedBps, bpListBean, teamId, bpId, dataBean);
                        return;
                    }
                    if (!sharePriceAdapter.getSelectedBps().containsKey(key_saveParam)) {
                        showError("请勾选" + bpListBean.getAgentShowName());
                        return;
                    }
                    startUpdateSettlement(rightString, bpListBean, selectedBps, bpListBean, teamId, bpId, dataBean);
                }
            }
        });
        sharePriceAdapter.setData(bpListBeanGroups);
        lv_list.setAdapter(sharePriceAdapter);
    }


    /**
     * Rebuilds the list from the stored agent detail: index 0 gives the group view, any other
     * index the editable list. A new SettlementBpAdapter then replaces the static
     * sharePriceAdapter for all selection methods.
     */
    @Subscribe
    public void onMessageEvent(AppMarkEvent event) {
        if (event != null) {
            int index = event.getIndex();
            event.getMark();

            if (index == 0) {
                setupGroupList(superAgentDetail);
            } else {
                setupPriceList(superAgentDetail);
            }
        }
    }

    /**
     * Reply to the lock submission made in handleLockedSelection; it reads currentBean and
     * currentBeanList, which only that method sets. On success, locked bpIds are added once each
     * to the cache's id list, then the deferred toggle is applied; on failure only the message is
     * shown and the selection stays unchanged.
     */
    @Override
    public void showModifyResult(boolean done, String msg) {
        if (done) {
            // 锁定或解锁是否允许进件开通
            if (TextUtils.equals(currentBean.getAllowIndividualApply(), "1")) {
                if (!AgentDetailCache.getInstance().getAllBpIds().contains("" + currentBean.getBpId()) && currentBean.getLockStatus()) {
                    AgentDetailCache.getInstance().getAllBpIds().add("" + currentBean.getBpId());
                }
                if (!CollectionUtils.isEmpty(currentBeanList)) {
                    for (AgentDetailEditInfo2.DataBean.BpListBean mb : currentBeanList) {
                        if (!AgentDetailCache.getInstance().getAllBpIds().contains("" + mb.getBpId())
                                && !TextUtils.equals(mb.getAllowIndividualApply(), "1")
                                && mb.getLockStatus()) {
                            AgentDetailCache.getInstance().getAllBpIds().add("" + mb.getBpId());
                        }
                    }
                }
            } else {
                if (!AgentDetailCache.getInstance().getAllBpIds().contains("" + currentBean.getBpId()) && currentBean.getLockStatus()) {
                    AgentDetailCache.getInstance().getAllBpIds().add("" + currentBean.getBpId());
                }
            }

            // Completes the click that was held back while the server call was pending, so the
            // selection and the adapter refresh happen only after success.
            toggleSelection(currentBean, currentBeanList);

        } else {
            showError(msg);
        }
    }

    @Override
    protected void initData() {
        // Expects the arguments written by newInstance; a fragment created some other way has no
        // bundle here.
        Bundle bundle = getArguments();
        int indexAdapter = bundle.getInt("index_adapter");
        SuperAgentDetailEditInfo2 dataBean = (SuperAgentDetailEditInfo2) bundle.getSerializable("ser_obj_superagentdetaileditinfo");
        superAgentDetail = dataBean;
        if (indexAdapter == 0) {
            setupGroupList(dataBean);
        } else {
            setupPriceList(dataBean);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settlementpricelist;
    }
}
