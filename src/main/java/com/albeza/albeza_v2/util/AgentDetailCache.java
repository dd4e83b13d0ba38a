/*
 * Holds the state of one agent-detail editing session in a single process-wide instance reached
 * through getInstance. It answers questions about that state by combining its own maps with the
 * selections held in static adapters of the settlement price, happy back, new happy give, second
 * settlement price and traffic fee fragments. Edit screens fill the maps, lists and flags. The
 * getEditable and getChecked methods pick the beans to submit, and hasUnsavedChanges compares
 * selections. clear resets both this cache and the adapters' selected maps, while clearErrors
 * resets the two error maps separately.
 */
package com.albeza.albeza_v2.util;

import android.text.TextUtils;

import com.albeza.common.lib.net.json.convert.GsonUtils;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.albeza_v2.bean.ActivityErrorBeanInfo;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.bean.BPListBeanGroup2;
import com.albeza.albeza_v2.bean.ErrorTipMsg;
import com.albeza.albeza_v2.bean.RateInfo;
import com.albeza.albeza_v2.bean.SuperAgentDetailEditInfo2;
import com.albeza.albeza_v2.ui.fragment.home.HappyBackFragment;
import com.albeza.albeza_v2.ui.fragment.home.NewHappyGiveFragment;
import com.albeza.albeza_v2.ui.fragment.home.SettlementPriceFragment;
import com.albeza.albeza_v2.ui.fragment.home.SettlementPriceFragment2;
import com.albeza.albeza_v2.ui.fragment.home.TrafficFeeSetFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AgentDetailCache implements Serializable {

    /**
     * Reset by clear to an empty string rather than null.
     */
    private String agentNo;
    /**
     * The four flags below are written only through their setters and set back to false by clear;
     * no method here derives them from the maps.
     */
    private boolean dataUpdated;
    private boolean happyBackUpdated;
    private boolean newHappyGiveUpdated;
    private boolean saved;
    private AgentDetailEditInfo2.DataBean.AgentInfoBean agentInfo;
    /**
     * String keys map to lists of BP beans, and insertion order is kept, so getEditableBpList
     * returns beans in the order the keys were added.
     */
    private LinkedHashMap<String, List<AgentDetailEditInfo2.DataBean.BpListBean>> bpListMap = new LinkedHashMap<>();
    /**
     * clear empties this list in place, so a list handed to setFilterRates is emptied for its
     * owner too.
     */
    private List<RateInfo.FilterArrayBean.MultiRateShowBeansBean> filterRates;
    /**
     * Keyed by a string uid; getEditableHappyBacks ignores this key and matches on
     * teamId-groupNo-activityTypeNo instead.
     */
    private LinkedHashMap<String, AgentDetailEditInfo2.DataBean.HappyBackBean> happyBackMap = new LinkedHashMap<>();
    private LinkedHashMap<String, AgentDetailEditInfo2.DataBean.NewHappyGiveBean> newHappyGiveMap = new LinkedHashMap<>();
    /**
     * Only emptied by clear and returned by getAllBpIds, so callers fill it through that returned
     * reference.
     */
    private List<String> allBpIds = new ArrayList<>();
    /**
     * getTempVasRates keeps only value-added rate beans whose bpId is in this list; the setter may
     * store null, and getCheckBpList has no null fallback.
     */
    private List<String> checkBpList = new ArrayList<>();
    /** bp ids whose removal the server accepted (checkRemoveBpList) while editing. */
    private List<String> removeBpList = new ArrayList<>();
    /**
     * Keyed by bpId, as removeBpError shows; emptied by clearErrors but not by clear.
     */
    private Map<String, ErrorTipMsg> bpErrorMap = new LinkedHashMap<>();
    private Map<String, ActivityErrorBeanInfo> activityErrorMap = new LinkedHashMap<>();


    /**
     * Holder's static field is initialized on first access, so the single instance is created
     * lazily and only once by JVM class initialization.
     */
    public static AgentDetailCache getInstance() {
        return Holder.instance;
    }

    /**
     * Stores the caller's map itself; null is accepted because getActivityErrorMap replaces it
     * with an empty map.
     */
    public void setActivityErrorMap(Map<String, ActivityErrorBeanInfo> activityErrorMap) {
        this.activityErrorMap = activityErrorMap;
    }

    public void setAgentInfo(AgentDetailEditInfo2.DataBean.AgentInfoBean agentInfo) {
        this.agentInfo = agentInfo;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setBpErrorMap(Map<String, ErrorTipMsg> bpErrorMap) {
        this.bpErrorMap = bpErrorMap;
    }

    public void setCheckBpList(List<String> checkBpList) {
        this.checkBpList = checkBpList;
    }

    public void setFilterRates(List<RateInfo.FilterArrayBean.MultiRateShowBeansBean> filterRates) {
        this.filterRates = filterRates;
    }

    public void setHappyBackUpdated(boolean happyBackUpdated) {
        this.happyBackUpdated = happyBackUpdated;
    }

    public void setNewHappyGiveUpdated(boolean newHappyGiveUpdated) {
        this.newHappyGiveUpdated = newHappyGiveUpdated;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    public void setDataUpdated(boolean dataUpdated) {
        this.dataUpdated = dataUpdated;
    }

    /**
     * Scans the settlement price adapter's selected BPs and returns true at the first one whose
     * allowIndividualApply is "0", that is unlocked and marked edited; with no adapter or an empty
     * selection it returns false.
     */
    public boolean hasEditableIndividualBp() {
        boolean connected = false;
        HashMap<String, AgentDetailEditInfo2.DataBean.BpListBean> selectedMap =
                SettlementPriceFragment.sharePriceAdapter == null ? new HashMap<>() : SettlementPriceFragment.sharePriceAdapter.getSelectedBps();
        Iterator iterator = selectedMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = entry.getKey().toString();
            AgentDetailEditInfo2.DataBean.BpListBean value = (AgentDetailEditInfo2.DataBean.BpListBean) entry.getValue();
            String allowIndividualApply = value.getAllowIndividualApply();
            boolean lockStatus = value.getLockStatus();
            boolean edit = value.isEdit();
            if (TextUtils.equals(allowIndividualApply, "0") && !lockStatus && edit) {
                connected = true;
                break;
            }
        }
        return connected;
    }


    /**
     * Resets session fields and selections; the error maps are left for clearErrors.
     */
    public void clear() {
        this.agentNo = "";
        this.dataUpdated = false;
        this.happyBackUpdated = false;
        this.newHappyGiveUpdated = false;
        this.saved = false;
        if (bpListMap != null) {
            bpListMap.clear();
        }
        if (filterRates != null) {
            filterRates.clear();
        }
        if (happyBackMap != null) {
            happyBackMap.clear();
        }
        if (newHappyGiveMap != null) {
            newHappyGiveMap.clear();
        }
        if (allBpIds != null) {
            allBpIds.clear();
        }
        if (checkBpList != null) {
            checkBpList.clear();
        }
        // removeBpList has no setter, so it is never null here and needs no guard.
        removeBpList.clear();

        // The selected maps returned by the three fragment adapters are emptied too; when an
        // adapter is null a new empty map is cleared instead, which has no effect.
        HashMap<String, AgentDetailEditInfo2.DataBean.BpListBean> selectedMap = SettlementPriceFragment.sharePriceAdapter == null ?
                new HashMap<>() : SettlementPriceFragment.sharePriceAdapter.getSelectedBps();

        // This local happyBackMap is the adapter's selection and hides the field of the same name,
        // which was already cleared above.
        HashMap<String, AgentDetailEditInfo2.DataBean.HappyBackBean> happyBackMap = HappyBackFragment.happyBackAdapter == null ?
                new HashMap<>() : HappyBackFragment.happyBackAdapter.getSelectedActivities();

        HashMap<String, AgentDetailEditInfo2.DataBean.NewHappyGiveBean> selectedMap2 = NewHappyGiveFragment.parentAdapter == null ?
                new HashMap<>() : NewHappyGiveFragment.parentAdapter.getSelectedMap();

        selectedMap.clear();
        happyBackMap.clear();
        selectedMap2.clear();
    }

    public void clearErrors() {
        if (bpErrorMap != null) {
            bpErrorMap.clear();
        }
        if (activityErrorMap != null) {
            activityErrorMap.clear();
        }
    }

    /**
     * Replaces a null map left by setActivityErrorMap with an empty insertion-ordered one, so
     * callers can always put into the result.
     */
    public Map<String, ActivityErrorBeanInfo> getActivityErrorMap() {
        if (this.activityErrorMap == null) {
            this.activityErrorMap = new LinkedHashMap<>();
        }
        return activityErrorMap;
    }

    public AgentDetailEditInfo2.DataBean.AgentInfoBean getAgentInfo() {
        return agentInfo;
    }

    public String getAgentNo() {
        return agentNo;
    }

    /**
     * Same null fallback as getActivityErrorMap.
     */
    public Map<String, ErrorTipMsg> getBpErrorMap() {
        if (this.bpErrorMap == null) {
            this.bpErrorMap = new LinkedHashMap<>();
        }
        return bpErrorMap;
    }

    public LinkedHashMap<String, List<AgentDetailEditInfo2.DataBean.BpListBean>> getBpListMap() {
        if (this.bpListMap == null) {
            this.bpListMap = new LinkedHashMap<>();
        }
        return bpListMap;
    }

    /**
     * 获取所有可编辑并已选的BP列表
     */
    public List<AgentDetailEditInfo2.DataBean.BpListBean> getEditableBpList() {
        // Selection keys use teamId-groupNo-bpId: a bean with teamId 7, groupNo 2 and bpId 15 must
        // be selected under "7-2-15" and have isEdit true to be returned.
        HashMap<String, AgentDetailEditInfo2.DataBean.BpListBean> selectedMap =
                SettlementPriceFragment.sharePriceAdapter == null ? new HashMap<>() : SettlementPriceFragment.sharePriceAdapter.getSelectedBps();
        List<AgentDetailEditInfo2.DataBean.BpListBean> bpListBeans = new ArrayList<>();
        // Reads the bpListMap field directly, so results follow its insertion order and a BP
        // listed under two keys can be returned twice.
        Iterator iterator = bpListMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = entry.getKey().toString();
            // 遍历当前分类下的BP数据集合
            List<AgentDetailEditInfo2.DataBean.BpListBean> bpList = (List<AgentDetailEditInfo2.DataBean.BpListBean>) entry.getValue();
            for (AgentDetailEditInfo2.DataBean.BpListBean bpListBean : bpList) {
                boolean lockStatus = bpListBean.getLockStatus();
                // 唯一标识：teamId-groupNo-bpId
                String checkKey = String.format("%s-%s-%s", bpListBean.getTeamId(), bpListBean.getGroupNo(), bpListBean.getBpId());
                boolean isEdited = bpListBean.isEdit();
                if (selectedMap.containsKey(checkKey) && isEdited) {
                    bpListBeans.add(bpListBean);
                }
            }
        }
        return bpListBeans;
    }

    /**
     * 获取所有已选BP列表
     */
    public List<AgentDetailEditInfo2.DataBean.BpListBean> getCheckedBpList() {
        List<AgentDetailEditInfo2.DataBean.BpListBean> bpListBeans = new ArrayList<>();
        // Unlike getEditableBpList, this ignores the cache's bpListMap and walks the groups shown
        // by SettlementPriceFragment2's adapter, keeping every bean flagged checked across all
        // groups and keys; a null adapter yields an empty list.
        List<BPListBeanGroup2> groupList = SettlementPriceFragment2.bpListAdapter == null ? new ArrayList<>() :
                SettlementPriceFragment2.bpListAdapter.getData();
        for (BPListBeanGroup2 beanGroup2 : groupList) {
            Map<String, List<AgentDetailEditInfo2.DataBean.BpListBean>> bpListMap = beanGroup2.getStringListParentMap();
            Iterator iterator = bpListMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = entry.getKey().toString();
                // 遍历当前分类下的BP数据集合
                List<AgentDetailEditInfo2.DataBean.BpListBean> bpList = (List<AgentDetailEditInfo2.DataBean.BpListBean>) entry.getValue();
                for (AgentDetailEditInfo2.DataBean.BpListBean bpListBean : bpList) {
                    String allowIndividualApply = bpListBean.getAllowIndividualApply();
                    boolean lockStatus = bpListBean.getLockStatus();
                    boolean isChecked = bpListBean.isChecked();
                    boolean isEdited = bpListBean.isEdit();
                    if (isChecked) {
                        bpListBeans.add(bpListBean);
                    }
                }
            }
        }
        return bpListBeans;
    }


    /**
     * Returns the live list, so ids added by callers stay here until clear empties it.
     */
    public List<String> getRemoveBpList() {
        return removeBpList;
    }

    public List<String> getCheckBpList() {
        return checkBpList;
    }

    public List<RateInfo.FilterArrayBean.MultiRateShowBeansBean> getFilterRates() {
        if (this.filterRates == null) {
            this.filterRates = new ArrayList<>();
        }
        return filterRates;
    }

    public LinkedHashMap<String, AgentDetailEditInfo2.DataBean.HappyBackBean> getHappyBackMap() {
        if (this.happyBackMap == null) {
            this.happyBackMap = new LinkedHashMap<>();
        }
        return happyBackMap;
    }

    public List<AgentDetailEditInfo2.DataBean.HappyBackBean> getEditableHappyBacks() {
        // With no adapter the selection is empty, so only locked, edited activities are returned.
        HashMap<String, AgentDetailEditInfo2.DataBean.HappyBackBean> selectedMap =
                HappyBackFragment.happyBackAdapter == null ? new HashMap<>() : HappyBackFragment.happyBackAdapter.getSelectedActivities();
        List<AgentDetailEditInfo2.DataBean.HappyBackBean> happyBackBeans = new ArrayList<>();
        Iterator iterator = happyBackMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String uid = entry.getKey().toString();
            AgentDetailEditInfo2.DataBean.HappyBackBean happyBackBean = (AgentDetailEditInfo2.DataBean.HappyBackBean) entry.getValue();
            boolean lockStatus = happyBackBean.getLockStatus();
            // 唯一标识：teamId-groupNo-activityTypeNo
            String checkKey = String.format("%s-%s-%s", happyBackBean.getTeamId() + "", happyBackBean.getGroupNo(), happyBackBean.getActivityTypeNo());
            // Locked activities are returned whenever edited, even if absent from the selection;
            // unlocked ones must also be selected under teamId-groupNo-activityTypeNo, e.g. teamId
            // 3, groupNo "G1", type "A9" gives "3-G1-A9".
            if (lockStatus) {
                boolean isEdited = happyBackBean.isEdit();
                if (isEdited) {
                    happyBackBeans.add(happyBackBean);
                }

            } else {
                boolean isEdited = happyBackBean.isEdit();
                if (selectedMap.containsKey(checkKey) && isEdited) {
                    happyBackBeans.add(happyBackBean);
                }
            }
        }
        return happyBackBeans;
    }

    public LinkedHashMap<String, AgentDetailEditInfo2.DataBean.NewHappyGiveBean> getNewHappyGiveMap() {
        if (this.newHappyGiveMap == null) {
            this.newHappyGiveMap = new LinkedHashMap<>();
        }
        return newHappyGiveMap;
    }

    /**
     * Same rule as getEditableHappyBacks, applied to newHappyGiveMap and the new happy give
     * adapter's selection.
     */
    public List<AgentDetailEditInfo2.DataBean.NewHappyGiveBean> getEditableNewHappyGives() {
        HashMap<String, AgentDetailEditInfo2.DataBean.NewHappyGiveBean> selectedMap =
                NewHappyGiveFragment.parentAdapter == null ? new HashMap<>() : NewHappyGiveFragment.parentAdapter.getSelectedMap();
        List<AgentDetailEditInfo2.DataBean.NewHappyGiveBean> happyGiveBeans = new ArrayList<>();
        Iterator iterator = newHappyGiveMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String uid = entry.getKey().toString();
            AgentDetailEditInfo2.DataBean.NewHappyGiveBean happyGivebean = (AgentDetailEditInfo2.DataBean.NewHappyGiveBean) entry.getValue();
            boolean lockStatus = happyGivebean.getLockStatus();
            // 唯一标识：teamId-groupNo-activityTypeNo
            String checkKey = String.format("%s-%s-%s", happyGivebean.getTeamId() + "", happyGivebean.getGroupNo(), happyGivebean.getActivityTypeNo());
            if (lockStatus) {
                boolean isEdited = happyGivebean.isEdit();
                if (isEdited) {
                    happyGiveBeans.add(happyGivebean);
                }

            } else {
                boolean isEdited = happyGivebean.isEdit();
                if (selectedMap.containsKey(checkKey) && isEdited) {
                    happyGiveBeans.add(happyGivebean);
                }
            }
        }
        return happyGiveBeans;
    }

    public List<String> getAllBpIds() {
        return allBpIds;
    }

    /**
     * Builds the value-added rate beans to submit for the BP ids in checkBpList; a null argument
     * yields an empty list.
     */
    public List<AgentDetailEditInfo2.DataBean.AgentVasRateBean> getTempVasRates(SuperAgentDetailEditInfo2 agentDetailEditInfo2) {
        List<AgentDetailEditInfo2.DataBean.AgentVasRateBean> tempUpdataAll = new ArrayList<>();
        tempUpdataAll.clear();
        List<AgentDetailEditInfo2.DataBean.AgentVasRateBean> agentVasRateTemp = new ArrayList<>();
        agentVasRateTemp.clear();
        if (agentDetailEditInfo2 != null) {
            List<AgentDetailEditInfo2.DataBean.AgentVasRateBean> agentVasRate = agentDetailEditInfo2.getAgentVasRate();
            // 适配器中有数据时优先使用适配器数据，否则使用源数据
            if (TrafficFeeSetFragment.parentAdapter != null && !CollectionUtils.isEmpty(TrafficFeeSetFragment.parentAdapter.getData())) {
                agentVasRateTemp = TrafficFeeSetFragment.parentAdapter.getData();
                com.orhanobut.logger.Logger.d("============getVasRateListBeanMapAll::用的是Adapter数据:");
            } else {
                com.orhanobut.logger.Logger.d("============getVasRateListBeanMapAll::用的是源数据:");
                if (!CollectionUtils.isEmpty(agentVasRate)) {
                    for (AgentDetailEditInfo2.DataBean.AgentVasRateBean agentVasRateBean : agentVasRate) {

                        List<AgentDetailEditInfo2.DataBean.AgentVasRateBean.vasRateListBean> vasRateList = agentVasRateBean.getVasRateList();
                        if (!CollectionUtils.isEmpty(vasRateList)) {
                            for (AgentDetailEditInfo2.DataBean.AgentVasRateBean.vasRateListBean agentVasRateApplyBean : vasRateList) {
                                // Source beans are changed in place: each rate item's checked flag
                                // is set to hasSelect and selected items are also marked edited,
                                // while unselected items keep their edited flag.
                                boolean hasSelect = agentVasRateApplyBean.isHasSelect();
                                agentVasRateApplyBean.setChecked(hasSelect);
                                if (hasSelect) {
                                    agentVasRateApplyBean.setEdited(true);
                                }
                            }
                        }
                        agentVasRateTemp.add(agentVasRateBean);
                    }
                }

            }

            if (!CollectionUtils.isEmpty(agentVasRateTemp)) {
                for (AgentDetailEditInfo2.DataBean.AgentVasRateBean agentVasRateBean : agentVasRateTemp) {
                    String bpId = agentVasRateBean.getBpId();

                    List<String> bpList = getInstance().getCheckBpList();
                    // With an empty checkBpList the result is empty even when rate data exists.
                    if (bpList.contains(bpId)) {
                        tempUpdataAll.add(agentVasRateBean);
                    }
                }
            }
        }

        // Logs the count and the whole result as JSON through Gson before returning it.
        com.orhanobut.logger.Logger.d("============getVasRateListBeanMapAll::tempUpdataAll.size():" + tempUpdataAll.size());
        com.orhanobut.logger.Logger.d("============getVasRateListBeanMapAll::tempUpdataAll:" + GsonUtils.GSON.toJson(tempUpdataAll));
        return tempUpdataAll;
    }


    /**
     * @method 是否有任何数据
     */
    public boolean hasAnyData() {
        // Only the three keyed maps count; filterRates, the id lists and the error maps do not.
        return (bpListMap != null && !bpListMap.isEmpty()) ||
                (happyBackMap != null && !happyBackMap.isEmpty()) ||
                (newHappyGiveMap != null && !newHappyGiveMap.isEmpty());
    }

    /**
     * @method 是否有未保存的更改
     */
    public boolean hasUnsavedChanges() {
        HashMap<String, AgentDetailEditInfo2.DataBean.BpListBean> selectedMap =
                SettlementPriceFragment.sharePriceAdapter == null ?
                        new HashMap<>() : SettlementPriceFragment.sharePriceAdapter.getSelectedBps();

        // A copy, so entries can be removed while iterating the adapter's map without changing
        // that map.
        HashMap<String, AgentDetailEditInfo2.DataBean.BpListBean> selectedBps =
                new HashMap<String, AgentDetailEditInfo2.DataBean.BpListBean>(selectedMap);

        HashMap<String, AgentDetailEditInfo2.DataBean.HappyBackBean> selectHappyActivitys =
                HappyBackFragment.happyBackAdapter == null ? new HashMap<>() : HappyBackFragment.happyBackAdapter.getSelectedActivities();

        HashMap<String, AgentDetailEditInfo2.DataBean.NewHappyGiveBean> selectedNewHappyActivitys =
                NewHappyGiveFragment.parentAdapter == null ? new HashMap<>() : NewHappyGiveFragment.parentAdapter.getSelectedMap();


        // 循环所有已选BP,对比是否有不同
        Iterator iterator = selectedMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            AgentDetailEditInfo2.DataBean.BpListBean value = (AgentDetailEditInfo2.DataBean.BpListBean) entry.getValue();
            String allowIndividualApply = value.getAllowIndividualApply();
            boolean lockStatus = value.getLockStatus();
            boolean edit = value.isEdit();
            // Locked or edited BPs are dropped from the copy, so a selected BP that is neither
            // counts as unsaved: selections {a: locked, b: unlocked and not edited} leave b and
            // return true.
            if (lockStatus == true || edit == true) {
                if (selectedBps.containsKey(key)) {
                    selectedBps.remove(key);
                }
            }
        }

        // Any selected happy back or new happy give activity counts as a change whatever its
        // state.
        return !selectedBps.isEmpty() ||
                (selectHappyActivitys != null && !selectHappyActivitys.isEmpty()) ||
                (selectedNewHappyActivitys != null && !selectedNewHappyActivitys.isEmpty());
    }


    public boolean isHappyBackUpdated() {
        return happyBackUpdated;
    }

    public boolean isNewHappyGiveUpdated() {
        return newHappyGiveUpdated;
    }

    public boolean isSaved() {
        return saved;
    }

    public boolean isDataUpdated() {
        return dataUpdated;
    }

    /**
     * Does nothing when the map is null, empty or lacks the key.
     */
    public void removeBpError(String bpId) {
        if (this.bpErrorMap != null && !this.bpErrorMap.isEmpty()) {
            if (this.bpErrorMap.containsKey(bpId)) {
                this.bpErrorMap.remove(bpId);
            }
        }
    }

    private static class Holder {
        private static final AgentDetailCache instance = new AgentDetailCache();
    }

    /**
     * Private, so Holder's field is the only instance this code creates.
     */
    private AgentDetailCache() {
    }
}
