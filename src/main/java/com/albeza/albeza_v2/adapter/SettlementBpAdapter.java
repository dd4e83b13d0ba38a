/*
 * Builds one list row per team group, with a team-name header. Under it, each group list from
 * getStringListParentMap becomes a block with one line per settlement item and a shared action
 * line. A line shows a tick when selectedBps holds its "teamId-groupNo-bpId" key. Taps go to
 * SelectCallback with the group list looked up by groupNo, or by bpId when groupNo is empty.
 * loadSelected pre-fills selectedBps and the shared AgentDetailCache from locked items. Ticks
 * reflect selectedBps only as of each bind, so entries added later show on the next rebind.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.adapter.ListAdapterBase;
import com.albeza.common.lib.adapter.ViewHolder;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.bean.BPListBeanGroup2;
import com.albeza.albeza_v2.util.AgentDetailCache;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 组合 适配器
 */
public class SettlementBpAdapter extends ListAdapterBase<BPListBeanGroup2> {

    private SelectCallback callback;
    /**
     * Keys are built with %s, so team T1, group G2 and bp 5 give "T1-G2-5", and a null groupNo
     * gives "T1-null-5". Insertion order is kept. getSelectedBps returns this live map, and
     * setSelectedBps swaps in the caller's map itself.
     */
    private LinkedHashMap<String, AgentDetailEditInfo2.DataBean.BpListBean> selectedBps = new LinkedHashMap<>();

    public SettlementBpAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_list_settlementprice;
    }

    /**
     * 个签的唯一标识当前组分类列表中
     * return 若存在则返回单签的唯一标识，不存在返回null
     */
    private String findIndividualKey(List<AgentDetailEditInfo2.DataBean.BpListBean> bpListBeanList) {
        // Builds each bean's key in turn and returns the first whose allowIndividualApply is "1".
        // An empty list, or a list with no such bean, yields null.
        String key;
        for (int i = 0; i < bpListBeanList.size(); i++) {
            AgentDetailEditInfo2.DataBean.BpListBean bean = bpListBeanList.get(i);
            key = String.format("%s-%s-%s", bean.getTeamId(), bean.getGroupNo(), "" + bean.getBpId());
            if (TextUtils.equals(bean.getAllowIndividualApply(), "1")) {
                return key;
            }
        }
        return null;
    }

    @Override
    public void convert(ViewHolder holder, final BPListBeanGroup2 model) {
        SuperTextView stvAgentShowName = (SuperTextView) holder.getView(R.id.stv_agentShowName);
        final LinearLayout ll_agentShowNameRoot = (LinearLayout) holder.getView(R.id.ll_agentShowNameRoot);
        // Nested views from an earlier bind of this holder are removed first; otherwise blocks
        // would pile up on each rebind.
        ll_agentShowNameRoot.removeAllViews();

        stvAgentShowName.setLeftString(new SpanUtils().append(model.getTeamName()).setForegroundColor(mContext.getResources().getColor(R.color.gray_txt_color_1))
                .setFontSize(14, true)
                .append(String.format(" %s", "(不代理可不勾选)"))
                .setForegroundColor(mContext.getResources().getColor(R.color.gray_text_color_9B9B9B))
                .setFontSize(13, true)
                .create());
        final Map<String, List<AgentDetailEditInfo2.DataBean.BpListBean>> stringListParentMap = model.getStringListParentMap();

        // Both listeners look entries up by groupNo, or by bpId when that is empty, so a tap finds
        // a list only if this map is keyed the same way.
        for (Map.Entry<String, List<AgentDetailEditInfo2.DataBean.BpListBean>> entry : stringListParentMap.entrySet()) {
            String teamId = entry.getKey().toString();
            final List<AgentDetailEditInfo2.DataBean.BpListBean> bpListBeanList = entry.getValue();
            View moreView = View.inflate(mContext, R.layout.item_list_moresettlementprice, null);
            LinearLayout ll_more = (LinearLayout) moreView.findViewById(R.id.ll_more);
            ll_more.removeAllViews();

            for (int i = 0; i < bpListBeanList.size(); i++) {
                SuperTextView stvPubSettlement = (SuperTextView) View.inflate(mContext, R.layout.layout_sub_itemsettlementprice, null);
                // The action line is the same view for the whole block, so its tag, label and
                // click listener are overwritten per bean and the last bean decides them. A locked
                // last bean makes it read 修改结算价 (edit settlement price); otherwise it reads 设置结算价
                // (set).
                SuperTextView stvMore = (SuperTextView) moreView.findViewById(R.id.stv_morepubsettlement);

                final AgentDetailEditInfo2.DataBean.BpListBean bpListBean = bpListBeanList.get(i);
                bpListBean.getAllowIndividualApply();
                final String teamId2 = bpListBean.getTeamId();
                final String groupNo = bpListBean.getGroupNo();
                final int bpId = bpListBean.getBpId();
                boolean lockStatus = bpListBean.getLockStatus();
                String checkedKey = String.format("%s-%s-%s", teamId2, groupNo, bpId + "");
                stvPubSettlement.setId(bpId);
                stvPubSettlement.setTag(bpListBean);
                stvPubSettlement.setLeftString(bpListBean.getBpName());
                stvPubSettlement.getRightTextView().setVisibility(View.GONE);
                // This matches the key format that loadSelected stores, including bpId turned to
                // text, so locked items come up ticked.
                if (selectedBps.containsKey(checkedKey)) {
                    stvPubSettlement.setLeftIcon(mContext.getResources().getDrawable(R.mipmap.icon_tick));
                } else {
                    stvPubSettlement.setLeftIcon(mContext.getResources().getDrawable(R.mipmap.et_nocheck));
                }
                // An empty or null groupNo falls back to the bpId text, which is the same key the
                // item listener computes.
                if (TextUtils.isEmpty(groupNo)) {
                    stvMore.setTag(bpId + "");
                } else {
                    stvMore.setTag(groupNo + "");
                }
                if (lockStatus) {
                    stvMore.setRightString("修改结算价");
                } else {
                    stvMore.setRightString("设置结算价");
                }
                stvPubSettlement.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
                    @Override
                    public void onClickListener(SuperTextView superTextView) {
                        // With no callback set, taps do nothing.
                        if (callback == null) {
                            return;
                        }
                        // The bean is read back from the view's tag. Its group list is looked up
                        // by groupNo, or by bpId when groupNo is empty.
                        AgentDetailEditInfo2.DataBean.BpListBean bpListBean = (AgentDetailEditInfo2.DataBean.BpListBean) stvPubSettlement.getTag();
                        String checkedKey = bpListBean.getBpId() + "";
                        String groupKey = TextUtils.isEmpty(bpListBean.getGroupNo()) ? bpListBean.getBpId() + "" : bpListBean.getGroupNo();
                        List<AgentDetailEditInfo2.DataBean.BpListBean> listBeanList = stringListParentMap.get(groupKey);
                        // The group list is null when the map has no entry under that key.
                        callback.onItemSelected(bpListBean, listBeanList);
                    }
                });

                stvMore.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
                    @Override
                    public void onClickListener(SuperTextView superTextView) {
                        if (callback == null) {
                            return;
                        }
                        // The tag is the groupNo or bpId text set above. The callback gets the
                        // action line's current label as its first argument.
                        String key = (String) superTextView.getTag();
                        List<AgentDetailEditInfo2.DataBean.BpListBean> listDetailBeanList = stringListParentMap.get(key);
                        callback.onGroupSelected(stvMore.getRightString(), listDetailBeanList);
                    }
                });
                ll_more.addView(stvPubSettlement);
            }
            ll_agentShowNameRoot.addView(moreView);
        }
    }


    public LinkedHashMap<String, AgentDetailEditInfo2.DataBean.BpListBean> getSelectedBps() {
        return selectedBps;
    }

    /**
     * 新建 已选择结算价的 缓存
     */
    public void loadSelected(List<BPListBeanGroup2> datas) {
        // For each group, locked beans are marked for edit, put into selectedBps and gathered into
        // that group's selection list. Existing entries are not cleared, so a repeated call
        // overwrites matching keys and leaves the others in place.
        String key;
        for (BPListBeanGroup2 bpListBeanGroup2 : datas) {
            Map<String, List<AgentDetailEditInfo2.DataBean.BpListBean>> parentMap = bpListBeanGroup2.getStringListParentMap();
            Set<Map.Entry<String, List<AgentDetailEditInfo2.DataBean.BpListBean>>> entries = parentMap.entrySet();
            for (Map.Entry<String, List<AgentDetailEditInfo2.DataBean.BpListBean>> entry : entries) {
                String groupId = entry.getKey();
                List<AgentDetailEditInfo2.DataBean.BpListBean> childList = entry.getValue();
                List<AgentDetailEditInfo2.DataBean.BpListBean> selectChildList = new ArrayList<>(childList.size());
                String individualKey = findIndividualKey(childList);
                for (AgentDetailEditInfo2.DataBean.BpListBean bpBean : childList) {
                    bpBean.getAllowIndividualApply();
                    key = String.format("%s-%s-%s", bpBean.getTeamId(), bpBean.getGroupNo(), bpBean.getBpId());
                    // 已锁定的结算价视为已选择
                    if (bpBean.getLockStatus()) {
                        bpBean.setEdit(true);
                        selectChildList.add(bpBean);
                        selectedBps.put(key, bpBean);
                        if (individualKey == null) {
                            individualKey = key;
                        }
                    }
                }
                // Only groups with at least one locked bean are cached. The cache is keyed by the
                // group's individual key, not by groupId; a group with no such key goes under its
                // first locked bean's key, as SettlementPriceFragment keys it.
                if (!CollectionUtils.isEmpty(selectChildList)) {
                    // Example: a group with locked A (allowIndividualApply "0") and locked B ("1")
                    // is stored as [A, B] under B's key, and both keys go into selectedBps. A
                    // later put under the same key replaces the stored list.
                    AgentDetailCache.getInstance().getBpListMap().put(individualKey, selectChildList);
                }
            }
        }
    }

    /**
     * Ticks follow the new map only when rows next bind.
     */
    public void setSelectedBps(LinkedHashMap<String, AgentDetailEditInfo2.DataBean.BpListBean> isSelected) {
        this.selectedBps = isSelected;
    }

    public void setCallback(SelectCallback resultCallBack) {
        callback = resultCallBack;
    }

    public interface SelectCallback {
        void onGroupSelected(String key, List<AgentDetailEditInfo2.DataBean.BpListBean> groupList);

        void onItemChecked(String key, AgentDetailEditInfo2.DataBean.BpListBean bpListBean);

        void onItemSelected(AgentDetailEditInfo2.DataBean.BpListBean bpListBean, List<AgentDetailEditInfo2.DataBean.BpListBean> groupList);
    }

}
