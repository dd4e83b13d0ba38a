/*
 * Loads the editable detail of one agent and reshapes its flat rate lists into team-keyed groups
 * before handing them to the caller. submit sends the agent number. On success it reads the agent
 * info, three pairs of parent and detail lists (BP, HappyBack, NewHappyGive) and the VAS rate
 * lists from the response payload. Each of the six paired lists goes through its own builder,
 * which groups rows first by team id and then by a per-row key, and wraps each team in a group
 * object. The VAS lists are copied across without grouping. Everything is gathered into one
 * SuperAgentDetailEditInfo2, and that object is the only thing passed to the callback.
 */
package com.albeza.albeza_v2.agent;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.rx.observer.ResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.utils.GroupUtils;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2.DataBean;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2.DataBean.AgentInfoBean;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2.DataBean.AgentVasRateBean;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2.DataBean.AgentVasRateDetailBean;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2.DataBean.BpListBean;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2.DataBean.BpListDetailBean;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2.DataBean.HappyBackBean;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2.DataBean.HappyBackDetailBean;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2.DataBean.NewHappyGiveBean;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2.DataBean.NewHappyGiveDetailBean;
import com.albeza.albeza_v2.bean.BPListBeanGroup2;
import com.albeza.albeza_v2.bean.HappyBackBeanGroup2;
import com.albeza.albeza_v2.bean.NewHappyGiveGroup2;
import com.albeza.albeza_v2.bean.SuperAgentDetailEditInfo2;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SuperAgentDetailEditPresenter extends BasePresenter implements MerchantApiCallbacks.StringSubmitA<SuperAgentDetailEditInfo2> {

    public SuperAgentDetailEditPresenter(LoadingView mView) {
        super(mView);
    }

    @Override
    public void submit(@NonNull String agentNo, ApiCallbacks.ResultCallback<SuperAgentDetailEditInfo2> resultCallBack) {
        // The checks run before the request chain is built, so the caller gets an
        // IllegalStateException synchronously. mView is also required below for bindAutoDispose.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // Upstream errors go to HttpErrorFunction through onErrorResumeNext instead of terminating
        // the chain, and the subscription is tied to the view through its bindAutoDispose
        // converter.
        getApiService().getAgentDetailEdit(agentNo)
                .compose(RxSchedulers.<Result<DataBean>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<Result<DataBean>>())
                .as(mView.<Result<DataBean>>bindAutoDispose())
                .subscribe(new ResultObserver<DataBean>() {
                    @Override
                    public void onError(String msgCode, int errorType, String message, Result<DataBean> result, int totalPage) {
                        // Only the code and message reach the callback; the Result and totalPage
                        // given to onError are dropped.
                        resultCallBack.onError(msgCode, message);
                    }

                    @Override
                    public void onSuccess(String msgCode, int result_code, String message, Result<DataBean> result, int totalPage) {
                        // Every section below is read from this single payload. A builder returns
                        // an empty list when CollectionUtils.isEmpty reports its input empty, so
                        // an absent section yields no groups.
                        DataBean dataBean = result.getData();

                        AgentInfoBean agentInfo = dataBean.getAgentInfo();
                        List<BpListBean> bpList = dataBean.getBpList();
                        List<BpListDetailBean> bpListDetail = dataBean.getBpListDetail();
                        List<HappyBackBean> happyBack = dataBean.getHappyBack();
                        List<HappyBackDetailBean> happyBackDetail = dataBean.getHappyBackDetail();
                        List<NewHappyGiveBean> newHappyGive = dataBean.getNewHappyGive();
                        List<NewHappyGiveDetailBean> newHappyGiveDetail = dataBean.getNewHappyGiveDetail();

                        List<AgentVasRateBean> agentVasRate = dataBean.getAgentVasRate();
                        List<AgentVasRateDetailBean> agentVasRateDetail = dataBean.getAgentVasRateDetail();

                        // Detail lists feed the setters without "Parent" and the plain lists feed
                        // the "Parent" setters. This pairing must stay as written for each of the
                        // three kinds.
                        List<BPListBeanGroup2> groupBpListDetails = buildBpListDetailGroups(bpListDetail);
                        List<BPListBeanGroup2> groupBpList = buildBpListGroups(bpList);
                        List<HappyBackBeanGroup2> happyBackBeanGroups = buildHappyBackDetailGroups(happyBackDetail);
                        List<HappyBackBeanGroup2> happyBackParentBeanGroups = buildHappyBackGroups(happyBack);
                        List<NewHappyGiveGroup2> newHappyGiveDetailGroups = buildNewHappyGiveDetailGroups(newHappyGiveDetail);
                        List<NewHappyGiveGroup2> newHappyGiveGroups = buildNewHappyGiveGroups(newHappyGive);

                        SuperAgentDetailEditInfo2 retValue = new SuperAgentDetailEditInfo2();
                        retValue.setAgentInfo(agentInfo);
                        retValue.setBpListBeanGroups(groupBpListDetails);
                        retValue.setBpListParentBeanGroups(groupBpList);
                        retValue.setHappyBackListBeanGroups(happyBackBeanGroups);
                        retValue.setHappyBackListParentBeanGroups(happyBackParentBeanGroups);
                        retValue.setNewHappyGiveListGroups(newHappyGiveDetailGroups);
                        retValue.setNewHappyGiveParentListGroups(newHappyGiveGroups);
                        // Both VAS rate lists are stored exactly as received, with no grouping.
                        retValue.setAgentVasRate(agentVasRate);

                        retValue.setAgentVasRateDetail(agentVasRateDetail);

                        //以下为组装后的数据
                        resultCallBack.onSuccess(msgCode, retValue);
                    }
                });

    }


    /**
     * Groups NewHappyGive detail rows by team, then within each team by groupNo, falling back to
     * activityTypeNo when groupNo is empty. For example, rows (team 7, groupNo "", type "A1") and
     * (team 7, groupNo "G1", type "A1") give one team "7" with subkeys "A1" and "G1". Each team
     * becomes one NewHappyGiveGroup2 whose subgroup map is stored as the detail map.
     */
    private List<NewHappyGiveGroup2> buildNewHappyGiveDetailGroups(List<NewHappyGiveDetailBean> data) {
        List<NewHappyGiveGroup2> newHappyGiveGroups = new ArrayList<>();
        if (CollectionUtils.isEmpty(data))
            return newHappyGiveGroups;

        Map<String, List<NewHappyGiveDetailBean>> mapOfMaps = GroupUtils.groupBy(data, new GroupUtils.KeyExtractor<String, NewHappyGiveDetailBean>() {
            @Override
            public String getKey(NewHappyGiveDetailBean row) {
                // Concatenating with "" turns the team id into a String key whatever its type; a
                // null id becomes the key "null".
                return "" + row.getTeamId();
            }
        });

        // LinkedHashMap keeps teams in the order the first grouping iterates them, so the returned
        // list follows that order.
        Map<String, Map<String, List<NewHappyGiveDetailBean>>> mapOfMapOfMaps = new LinkedHashMap<>();
        for (Map.Entry<String, List<NewHappyGiveDetailBean>> entry : mapOfMaps.entrySet()) {
            Map<String, List<NewHappyGiveDetailBean>> retMap = GroupUtils.groupBy(entry.getValue(), new GroupUtils.KeyExtractor<String, NewHappyGiveDetailBean>() {
                @Override
                public String getKey(NewHappyGiveDetailBean row) {
                    String groupNo = row.getGroupNo();
                    String activityTypeNo = row.getActivityTypeNo();
                    // TextUtils.isEmpty treats null and "" alike, so either one makes the row fall
                    // back to activityTypeNo.
                    return TextUtils.isEmpty(groupNo) ? activityTypeNo : groupNo;
                }
            });
            mapOfMapOfMaps.put(entry.getKey().toString(), retMap);
        }

        // The second pass builds one group per team: teamId is the outer key, and the subgroup map
        // is attached unchanged.
        for (Map.Entry<String, Map<String, List<NewHappyGiveDetailBean>>> entry : mapOfMapOfMaps.entrySet()) {
            NewHappyGiveGroup2 group = new NewHappyGiveGroup2();
            String key = entry.getKey();
            Map<String, List<NewHappyGiveDetailBean>> value = entry.getValue();
            group.setTeamId(key);
            // 可能为空
            String teamName = value.isEmpty() ? "" : CollectionUtils.getFirstValue(value).get(0).getTeamName();
            group.setTeamName(teamName);
            group.setStringListMap(value);
            newHappyGiveGroups.add(group);
        }
        return newHappyGiveGroups;
    }

    /**
     * Applies the same two-level grouping as buildNewHappyGiveDetailGroups to the parent
     * NewHappyGive rows. The only difference is that each team's map is stored through
     * setStringListParentMap instead of setStringListMap.
     */
    private List<NewHappyGiveGroup2> buildNewHappyGiveGroups(List<NewHappyGiveBean> data) {
        List<NewHappyGiveGroup2> newHappyGiveGroups = new ArrayList<>();
        if (CollectionUtils.isEmpty(data))
            return newHappyGiveGroups;
        Map<String, List<NewHappyGiveBean>> mapOfMaps = GroupUtils.groupBy(data, new GroupUtils.KeyExtractor<String, NewHappyGiveBean>() {
            @Override
            public String getKey(NewHappyGiveBean row) {
                // Same String conversion as the detail builder, so parent and detail groups for
                // one team share the same teamId text.
                return "" + row.getTeamId();
            }
        });

        Map<String, Map<String, List<NewHappyGiveBean>>> mapOfMapOfMaps = new LinkedHashMap<>();
        for (Map.Entry<String, List<NewHappyGiveBean>> entry : mapOfMaps.entrySet()) {
            Map<String, List<NewHappyGiveBean>> retMap = GroupUtils.groupBy(entry.getValue(), new GroupUtils.KeyExtractor<String, NewHappyGiveBean>() {
                @Override
                public String getKey(NewHappyGiveBean row) {
                    String groupNo = row.getGroupNo();
                    String activityTypeNo = row.getActivityTypeNo();
                    return TextUtils.isEmpty(groupNo) ? activityTypeNo : groupNo;
                }
            });
            mapOfMapOfMaps.put(entry.getKey().toString(), retMap);
        }

        for (Map.Entry<String, Map<String, List<NewHappyGiveBean>>> entry : mapOfMapOfMaps.entrySet()) {
            NewHappyGiveGroup2 group = new NewHappyGiveGroup2();
            String key = entry.getKey();
            Map<String, List<NewHappyGiveBean>> value = entry.getValue();
            group.setTeamId(key);

            String teamName = value.isEmpty() ? "" : CollectionUtils.getFirstValue(value).get(0).getTeamName();
            group.setTeamName(teamName);
            // Stored as the parent map, which keeps these groups apart from the detail groups
            // built from the same team ids.
            group.setStringListParentMap(value);
            newHappyGiveGroups.add(group);
        }
        return newHappyGiveGroups;
    }

    /**
     * Groups BP detail rows by team id, then by groupNo, falling back to bpId when groupNo
     * is empty. Example: an empty groupNo with bpId 12 gives key "12"; groupNo "G2" gives "G2"
     * whatever the bpId.
     */
    private List<BPListBeanGroup2> buildBpListDetailGroups(List<BpListDetailBean> data) {
        List<BPListBeanGroup2> bpListGroups = new ArrayList<>();
        if (CollectionUtils.isEmpty(data))
            return bpListGroups;
        // BP rows use getTeamId directly as the key, without the "" + conversion the HappyBack and
        // NewHappyGive builders apply.
        Map<String, List<BpListDetailBean>> mapOfMaps = GroupUtils.groupBy(data, row -> row.getTeamId());
        Map<String, Map<String, List<BpListDetailBean>>> mapOfMapOfMaps = new LinkedHashMap<>();
        for (Map.Entry<String, List<BpListDetailBean>> entry : mapOfMaps.entrySet()) {
            Map<String, List<BpListDetailBean>> retMap = GroupUtils.groupBy(entry.getValue(), row -> {
                String groupNo = row.getGroupNo();
                // Unlike the HappyBack and NewHappyGive builders, the fallback key here is the
                // numeric bpId rather than activityTypeNo.
                int bpId = row.getBpId();
                return TextUtils.isEmpty(groupNo) ? "" + bpId : groupNo;
            });
            // the team key is already a String, so BP groups carry String team
            // ids like the other builders.
            mapOfMapOfMaps.put(entry.getKey().toString(), retMap);
        }

        for (Map.Entry<String, Map<String, List<BpListDetailBean>>> entry : mapOfMapOfMaps.entrySet()) {
            BPListBeanGroup2 group = new BPListBeanGroup2();
            String key = entry.getKey();
            Map<String, List<BpListDetailBean>> value = entry.getValue();
            group.setTeamId(key);
            // 可能为空
            String teamName = value.isEmpty() ? "" : CollectionUtils.getFirstValue(value).get(0).getTeamName();
            group.setTeamName(teamName);
            // BP detail groups go into the detail map; buildBpListGroups fills the parent map
            // instead.
            group.setStringListMap(value);
            bpListGroups.add(group);
        }
        return bpListGroups;
    }

    /**
     * Parent counterpart of buildBpListDetailGroups. It uses the same team key and the same
     * groupNo-or-bpId subkey, and the result is stored through setStringListParentMap.
     */
    private List<BPListBeanGroup2> buildBpListGroups(List<BpListBean> data) {
        List<BPListBeanGroup2> bpListGroups = new ArrayList<>();
        if (CollectionUtils.isEmpty(data))
            return bpListGroups;
        Map<String, List<BpListBean>> mapOfMaps = GroupUtils.groupBy(data, row -> row.getTeamId());
        Map<String, Map<String, List<BpListBean>>> mapOfMapOfMaps = new LinkedHashMap<>();
        for (Map.Entry<String, List<BpListBean>> entry : mapOfMaps.entrySet()) {
            Map<String, List<BpListBean>> retMap = GroupUtils.groupBy(entry.getValue(), row -> {
                String groupNo = row.getGroupNo();
                int bpId = row.getBpId();
                // For example, groupNo null with bpId 5 gives subkey "5", so BP rows without a
                // group number each fall under their own bpId.
                return TextUtils.isEmpty(groupNo) ? "" + bpId : groupNo;
            });
            mapOfMapOfMaps.put(entry.getKey().toString(), retMap);
        }

        for (Map.Entry<String, Map<String, List<BpListBean>>> entry : mapOfMapOfMaps.entrySet()) {
            BPListBeanGroup2 group = new BPListBeanGroup2();
            String key = entry.getKey();
            Map<String, List<BpListBean>> value = entry.getValue();
            group.setTeamId(key);
            // 可能为空
            String teamName = value.isEmpty() ? "" : CollectionUtils.getFirstValue(value).get(0).getTeamName();
            group.setTeamName(teamName);
            group.setStringListParentMap(value);
            bpListGroups.add(group);
        }
        return bpListGroups;
    }

    /**
     * Groups HappyBack detail rows exactly like the NewHappyGive builders: the team id converted
     * to a String, then groupNo, or activityTypeNo when groupNo is empty. Each team becomes a
     * HappyBackBeanGroup2 that holds the subgroups as its detail map.
     */
    private List<HappyBackBeanGroup2> buildHappyBackDetailGroups(List<HappyBackDetailBean> data) {
        List<HappyBackBeanGroup2> newHappyGiveGroups = new ArrayList<>();
        if (CollectionUtils.isEmpty(data))
            return newHappyGiveGroups;

        Map<String, List<HappyBackDetailBean>> mapOfMaps = GroupUtils.groupBy(data, new GroupUtils.KeyExtractor<String, HappyBackDetailBean>() {
            @Override
            public String getKey(HappyBackDetailBean row) {
                return "" + row.getTeamId();
            }
        });

        Map<String, Map<String, List<HappyBackDetailBean>>> mapOfMapOfMaps = new LinkedHashMap<>();
        for (Map.Entry<String, List<HappyBackDetailBean>> entry : mapOfMaps.entrySet()) {
            Map<String, List<HappyBackDetailBean>> retMap = GroupUtils.groupBy(entry.getValue(), new GroupUtils.KeyExtractor<String, HappyBackDetailBean>() {
                @Override
                public String getKey(HappyBackDetailBean row) {
                    String groupNo = row.getGroupNo();
                    String activityTypeNo = row.getActivityTypeNo();
                    return TextUtils.isEmpty(groupNo) ? activityTypeNo : groupNo;
                }
            });
            // Outer keys are already Strings, so toString leaves them unchanged; insertion into
            // the LinkedHashMap fixes the team order of the result.
            mapOfMapOfMaps.put(entry.getKey().toString(), retMap);
        }

        for (Map.Entry<String, Map<String, List<HappyBackDetailBean>>> entry : mapOfMapOfMaps.entrySet()) {
            HappyBackBeanGroup2 group = new HappyBackBeanGroup2();
            String key = entry.getKey();
            Map<String, List<HappyBackDetailBean>> value = entry.getValue();
            group.setTeamId(key);
            // 可能为空
            String teamName = value.isEmpty() ? "" : CollectionUtils.getFirstValue(value).get(0).getTeamName();
            group.setTeamName(teamName);
            group.setStringListMap(value);
            newHappyGiveGroups.add(group);
        }
        return newHappyGiveGroups;
    }

    /**
     * Parent counterpart of buildHappyBackDetailGroups. It uses identical team and
     * groupNo-or-activityTypeNo keys, and each team's map is stored through
     * setStringListParentMap.
     */
    private List<HappyBackBeanGroup2> buildHappyBackGroups(List<HappyBackBean> data) {
        List<HappyBackBeanGroup2> newHappyGiveGroups = new ArrayList<>();
        if (CollectionUtils.isEmpty(data))
            return newHappyGiveGroups;
        Map<String, List<HappyBackBean>> mapOfMaps = GroupUtils.groupBy(data, new GroupUtils.KeyExtractor<String, HappyBackBean>() {
            @Override
            public String getKey(HappyBackBean row) {
                return "" + row.getTeamId();
            }
        });

        Map<String, Map<String, List<HappyBackBean>>> mapOfMapOfMaps = new LinkedHashMap<>();
        for (Map.Entry<String, List<HappyBackBean>> entry : mapOfMaps.entrySet()) {
            Map<String, List<HappyBackBean>> retMap = GroupUtils.groupBy(entry.getValue(), new GroupUtils.KeyExtractor<String, HappyBackBean>() {
                @Override
                public String getKey(HappyBackBean row) {
                    String groupNo = row.getGroupNo();
                    String activityTypeNo = row.getActivityTypeNo();
                    return TextUtils.isEmpty(groupNo) ? activityTypeNo : groupNo;
                }
            });
            mapOfMapOfMaps.put(entry.getKey().toString(), retMap);
        }

        for (Map.Entry<String, Map<String, List<HappyBackBean>>> entry : mapOfMapOfMaps.entrySet()) {
            HappyBackBeanGroup2 group = new HappyBackBeanGroup2();
            String key = entry.getKey();
            Map<String, List<HappyBackBean>> value = entry.getValue();
            // The team id here comes from the same String conversion as in the detail builder, so
            // a team appearing in both HappyBack lists gets matching teamId values.
            group.setTeamId(key);

            // 可能为空
            String teamName = value.isEmpty() ? "" : CollectionUtils.getFirstValue(value).get(0).getTeamName();
            group.setTeamName(teamName);
            group.setStringListParentMap(value);
            newHappyGiveGroups.add(group);
        }
        return newHappyGiveGroups;
    }

}
