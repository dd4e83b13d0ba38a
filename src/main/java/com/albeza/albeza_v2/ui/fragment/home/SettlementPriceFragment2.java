/*
 * Shows an agent's settlement price groups in one list, in one of two modes chosen by the index
 * passed to newInstance. Index 0 fills a BpGroupAdapter with detail groups after rebuilding the
 * shared CheckBpListCache of bpIds. Any other index fills a SettlementPriceAdapter2 with parent
 * groups after pre-checking locked beans. Adapter callbacks pack the clicked group's data into a
 * Bundle, as Gson JSON or Serializable lists, and open another screen by route path. An
 * AgentBpListEvent from the Otto bus merges edited beans into the static bpListAdapter's data by
 * bpId, so setBpListAdapter must have run before such an event arrives.
 */
package com.albeza.albeza_v2.ui.fragment.home;

import android.os.Bundle;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.squareup.otto.Subscribe;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib._recadapter.decoration.ListDividerDecoration;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.albeza_v2.adapter.BpGroupAdapter;
import com.albeza.albeza_v2.adapter.SettlementPriceAdapter2;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.bean.BPListBeanGroup2;
import com.albeza.albeza_v2.bean.SuperAgentDetailEditInfo2;
import com.albeza.albeza_v2.event.AgentBpListEvent;
import com.albeza.albeza_v2.util.AgentDetailCache;
import com.albeza.albeza_v2.util.CheckBpListCache;
import com.albeza.albeza_v2_hkhb.R;
import com.google.gson.Gson;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SettlementPriceFragment2 extends BaseMvpFragment {

    @BindView(R.id.rv_list)
    CommonLinerRecyclerView lv_list;
    BpGroupAdapter detailAdapter;
    /**
     * Public and static, so every instance shares one reference and it holds the adapter from
     * whichever instance last ran setBpListAdapter; onBpListUpdated reads and mutates it.
     */
    public static SettlementPriceAdapter2 bpListAdapter;

    /**
     * Serializes checked bean lists into the String extras sent to the next screen.
     */
    Gson gson = new Gson();

    /**
     * Editable mode: pre-checks locked beans in the parent groups, then binds them to a
     * SettlementPriceAdapter2 whose callbacks open the rate edit or settlement update screen for
     * the tapped group.
     */
    private void setBpListAdapter(SuperAgentDetailEditInfo2 mAgentDetailEditInfo2) {
        List<BPListBeanGroup2> BpListParent = mAgentDetailEditInfo2.getBpListParentBeanGroups();
        markLockedBeans(BpListParent); //初始化标记已有的锁定

        bpListAdapter = new SettlementPriceAdapter2(mContext, BpListParent);
        bpListAdapter.setResultCallback(new SettlementPriceAdapter2.ResultCallback() {
            @Override
            public void onItemsChecked(String title, int position, List<AgentDetailEditInfo2.DataBean.BpListBean> checkedList) {
                Bundle bundle = new Bundle();
                bundle.putString("agentNo", AgentDetailCache.getInstance().getAgentNo());
                bundle.putString("groupNo", title);
                bundle.putInt("position", position); //点击的项position
                // Only the first checked bean is sent, so checkedList must hold at least one item;
                // an empty list throws IndexOutOfBoundsException here.
                bundle.putString("settlement_AgentShareBeanXList", gson.toJson(checkedList.get(0)));
                goActivity("/agent/RateInfoEditActivity", bundle);
            }

            @Override
            public void onSetSettlement(String title, int position, String leftOrRightString, List<AgentDetailEditInfo2.DataBean.BpListBean> checkedList) {
//                把全部的bplist list集合,传入跳转下个界面
                Bundle bundle = new Bundle();
                bundle.putString("agentNo", AgentDetailCache.getInstance().getAgentNo());
                bundle.putString("groupNo", title);
                bundle.putInt("position", position); //点击的项position
                // Unlike onItemsChecked, the whole checked list is serialized as one JSON array,
                // and the settlement_title extra tells the next screen which side was tapped.
                bundle.putString("settlement_AgentShareBeanXList", gson.toJson(new ArrayList<>(checkedList)));
                bundle.putString("settlement_title",  leftOrRightString);
                goActivity("/home/UpdateSettlementAct2", bundle);
            }
        });

        lv_list.setAdapter(bpListAdapter);
    }

    /**
     * The index decides the mode in initData: 0 gives the detail list, any other value gives the
     * editable list.
     */
    public static SettlementPriceFragment2 newInstance(int index, SuperAgentDetailEditInfo2 superAgentDetailEditInfo) {
        SettlementPriceFragment2 fragment = new SettlementPriceFragment2();
        Bundle bundle = new Bundle();
        bundle.putSerializable("index_adapter", index);
        bundle.putSerializable("ser_obj_superagentdetaileditinfo", superAgentDetailEditInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

//初始化已有的锁定
    private void markLockedBeans(List<BPListBeanGroup2> bpListParentBeanGroups) {
        // Only turns checked on for locked beans; unlocked beans keep whatever checked value they
        // already had, so this never clears a selection.
        for (int i = 0; i < bpListParentBeanGroups.size(); i++) {
            for (Map.Entry<String, List<AgentDetailEditInfo2.DataBean.BpListBean>> entry : bpListParentBeanGroups.get(i).getStringListParentMap().entrySet()) {
                String entryKey = entry.getKey().toString();
                List<AgentDetailEditInfo2.DataBean.BpListBean> checkShowBP_Beans = entry.getValue();

                for (int j = 0; j < checkShowBP_Beans.size(); j++) {
                    AgentDetailEditInfo2.DataBean.BpListBean bpListBean = checkShowBP_Beans.get(j);
                    if (bpListBean.getLockStatus()) {
                        bpListBean.setChecked(true);
                        // Writes the same object back into its slot; the bean was already changed
                        // in place by setChecked.
                        checkShowBP_Beans.set(j, bpListBean);
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the shared CheckBpListCache from every bpId in the detail groups before the adapter
     * is created. An empty group list skips the clear, so the cache keeps whatever ids it held
     * before.
     */
    private void setDetailedAdapter(SuperAgentDetailEditInfo2 mAgentDetailEditInfo2) {
        List<BPListBeanGroup2> bpListBeanGroups = mAgentDetailEditInfo2.getBpListBeanGroups();
        Logger.d("=====setDetailedAdapter:SuperAgentDetailEditInfo2:" + new Gson().toJson(bpListBeanGroups));

        if (!CollectionUtils.isEmpty(bpListBeanGroups)) {
            CheckBpListCache.getInstance().clear();
            for (BPListBeanGroup2 group : bpListBeanGroups) {
                for (Map.Entry<String, List<AgentDetailEditInfo2.DataBean.BpListDetailBean>> entry : group.getStringListMap().entrySet()) {
                    for (AgentDetailEditInfo2.DataBean.BpListDetailBean bpListDetailBean : entry.getValue()) {
                        // Appending an empty string turns the id into a String, so the cache holds
                        // text ids.
                        String bpIdStr = bpListDetailBean.getBpId() + "";
                        // The contains check keeps each id once even when it repeats across groups
                        // or keys; for example bpIds 7, 7 and 9 leave the cache as "7", "9".
                        if (!CheckBpListCache.getInstance().getCheckBpList().contains(bpIdStr)) {
                            CheckBpListCache.getInstance().getCheckBpList().add(bpIdStr);
                        }
                    }
                }
            }
        }
        Logger.d("=====setDetailedAdapter:getCheckShowBpList:" + new Gson().toJson(CheckBpListCache.getInstance().getCheckBpList()));

        // The adapter is built and attached even when the group list is empty.
        detailAdapter = new BpGroupAdapter(mContext, bpListBeanGroups);
        detailAdapter.setCallback(new BpGroupAdapter.MultiRateCallback() {


            @Override
            public void onMultiRateSelected(String groupNo, int position, List<AgentDetailEditInfo2.DataBean.BpListDetailBean.multiRateShowBeanInfo> multiRateShowBeanList) {
                Bundle bundle = new Bundle();
                // The cast needs the runtime list to implement Serializable; any other list type
                // throws ClassCastException here.
                bundle.putSerializable("ListMultiRateShowBeanInfo", (Serializable) multiRateShowBeanList);
                goActivity("/agent/RateInfoDetailActivity", bundle);
            }

            @Override
            public void onAgentShareSelected(String groupNo, int position, List<AgentDetailEditInfo2.DataBean.BpListDetailBean.AgentShareBeanX> AgentShare) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("agentShareList", (Serializable) AgentShare);
                goActivity("/home/SettlementDetailsAct", bundle);
            }
        });
        lv_list.setAdapter(detailAdapter);
    }

    @Subscribe
    public void onBpListUpdated(AgentBpListEvent event) {
        if (event != null) {
            int position = event.getPosition();        //修改的分组 position
            String groupNo = event.getGroupNo();
            List<AgentDetailEditInfo2.DataBean.BpListBean> fullbpList = event.getBpList();    //新的数据
            // 转成 Map 建立快速查找
            Map<String, AgentDetailEditInfo2.DataBean.BpListBean> bpMap = new LinkedHashMap<>();
            // If the event lists the same bpId twice, the later bean wins because put overwrites
            // the earlier entry.
            for (AgentDetailEditInfo2.DataBean.BpListBean bp : fullbpList) {
                bpMap.put(String.valueOf(bp.getBpId()), bp);
            }
            List<AgentDetailEditInfo2.DataBean.BpListBean> oldList = bpListAdapter.getData().get(position).getStringListParentMap().get(groupNo);
            // Only ids already in the group are replaced, and each keeps its slot; for old ids 1,
            // 2, 3 and event beans 2 and 5, slot 1 gets the new bean 2 and bean 5 is ignored.
            for (int i = 0; i < oldList.size(); i++) {
                String oldBpId = String.valueOf(oldList.get(i).getBpId());
                if (bpMap.containsKey(oldBpId)) {
                    oldList.set(i, bpMap.get(oldBpId)); // 替换匹配项
                }
            }
            // Puts back the same list object that was just changed in place, so the map entry is
            // unchanged except for its contents.
            bpListAdapter.getData().get(position).getStringListParentMap().put(groupNo, oldList);
            // 通知刷新该分组
            bpListAdapter.notifyItemChanged(position);
        }
    }

    @Override
    protected void initData() {
        Bundle mBundle = getArguments();
        // A missing index key reads as 0, which selects the detail mode.
        int index = mBundle.getInt("index_adapter");
        SuperAgentDetailEditInfo2 superAgentDetailEditInfo = (SuperAgentDetailEditInfo2) mBundle.getSerializable("ser_obj_superagentdetaileditinfo");
        lv_list.addItemDecoration(new ListDividerDecoration(mContext, LinearLayoutManager.VERTICAL, 10, ContextCompat.getColor(mContext, R.color.unify_text_color21)));
        // Index 0 shows the detail groups; every other index shows the editable parent groups.
        if (index == 0) {
            setDetailedAdapter(superAgentDetailEditInfo);
        } else
            setBpListAdapter(superAgentDetailEditInfo);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_settlementpricelist2;
    }
}
