/*
 * Renders the same per-team layout as a read-only view of detail beans from getStringListMap.
 * Every item line is disabled and drawn with the checked icon, whatever its lock status. Each
 * group block has an action line labelled 结算价详情 (settlement price details). Tapping it sends that
 * label and the group's detail list to ResultCallback.onGroupSelected.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.adapter.ListAdapterBase;
import com.albeza.common.lib.adapter.ViewHolder;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.bean.BPListBeanGroup2;
import com.albeza.albeza_v2_hkhb.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 组合 适配器
 */
public class SettlementPriceAdapter extends ListAdapterBase<BPListBeanGroup2> {

    private HashMap<String, Boolean> checkedMap = new HashMap<>();
    private ResultCallback callback;

    public SettlementPriceAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_list_settlementprice;
    }


    @Override
    public void convert(ViewHolder holder, final BPListBeanGroup2 model) {
        SuperTextView stvAgentShowName = (SuperTextView) holder.getView(R.id.stv_agentShowName);
        final LinearLayout ll_agentShowNameRoot = (LinearLayout) holder.getView(R.id.ll_agentShowNameRoot);
        // Clears nested views left from an earlier bind of this holder so that blocks do not pile
        // up.
        ll_agentShowNameRoot.removeAllViews();

        stvAgentShowName.setLeftString(new SpanUtils().append(model.getTeamName()).setForegroundColor(mContext.getResources().getColor(R.color.gray_txt_color_1))
                .setFontSize(14, true)
                .append(String.format(" %s", "(不代理可不勾选)"))
                .setForegroundColor(mContext.getResources().getColor(R.color.gray_text_color_9B9B9B))
                .setFontSize(13, true)
                .create());
        final Map<String, List<AgentDetailEditInfo2.DataBean.BpListDetailBean>> stringListMap = model.getStringListMap();
        // Each entry becomes one block. The tap handler looks lists up by groupNo, or by bpId when
        // groupNo is empty, so a tap finds a list only when the map is keyed that way.
        for (Map.Entry<String, List<AgentDetailEditInfo2.DataBean.BpListDetailBean>> entry : stringListMap.entrySet()) {
            String teamId = entry.getKey().toString();
            final List<AgentDetailEditInfo2.DataBean.BpListDetailBean> bpListDetailBeanList = entry.getValue();
            View moreView = View.inflate(mContext, R.layout.item_list_moresettlementprice, null);
            LinearLayout ll_more = (LinearLayout) moreView.findViewById(R.id.ll_more);
            ll_more.removeAllViews();
            for (int i = 0; i < bpListDetailBeanList.size(); i++) {
                SuperTextView stvPubSettlement = (SuperTextView) View.inflate(mContext, R.layout.layout_sub_itemsettlementprice, null);
                // There is one action line per block, and its tag and listener are reset for every
                // bean, so the last bean in the list decides the tag.
                final SuperTextView stvMore = (SuperTextView) moreView.findViewById(R.id.stv_morepubsettlement);
                final AgentDetailEditInfo2.DataBean.BpListDetailBean bpListDetailBean = bpListDetailBeanList.get(i);
                bpListDetailBean.getAgentShare();
                bpListDetailBean.getAllowIndividualApply();
                final String teamId2 = bpListDetailBean.getTeamId();
                final String groupNo = bpListDetailBean.getGroupNo();
                final int bpId = bpListDetailBean.getBpId();
                String checkedKey = String.format("%s-%s-%s", teamId2, groupNo, bpId + "");
                stvPubSettlement.setId(bpId);
                stvPubSettlement.setTag(bpListDetailBean);
                stvPubSettlement.setLeftString(bpListDetailBean.getBpName());
                stvPubSettlement.getRightTextView().setVisibility(View.GONE);
                boolean lockStatus = bpListDetailBean.getLockStatus();
                // Disabling the line and fixing the checked icon keeps these entries display-only;
                // no item tap is wired here.
                stvPubSettlement.setEnabled(false);
                stvPubSettlement.setLeftIcon(mContext.getResources().getDrawable(R.mipmap.et_ischeckked));


                // An empty or null groupNo falls back to the bpId text, matching the lookup in the
                // tap handler.
                if (TextUtils.isEmpty(groupNo)) {
                    stvMore.setTag(bpId + "");
                } else {
                    stvMore.setTag(groupNo + "");
                }
                // The right text is made visible here, unlike the item lines, whose right text is
                // hidden.
                stvMore.getRightTextView().setVisibility(View.VISIBLE);
                stvMore.setRightString("结算价详情");
                stvMore.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
                    @Override
                    public void onClickListener(SuperTextView superTextView) {
                        // With no callback set, the tap does nothing.
                        if (callback == null) {
                            return;
                        }
                        String key = (String) superTextView.getTag();
                        // The list is null when the map holds nothing under the tag key.
                        List<AgentDetailEditInfo2.DataBean.BpListDetailBean> listDetailBeanList = stringListMap.get(key);
                        callback.onGroupSelected(stvMore.getRightString(), listDetailBeanList);
                    }
                });
                ll_more.addView(stvPubSettlement);
            }
            ll_agentShowNameRoot.addView(moreView);
        }
    }

    public HashMap<String, Boolean> getCheckedMap() {
        return checkedMap;
    }

    /**
     * Replaces any earlier callback; passing null turns taps into no-ops.
     */
    public void setCallback(ResultCallback resultCallBack) {
        callback = resultCallBack;
    }

    public interface ResultCallback {
        void onItemSelected(String key, AgentDetailEditInfo2.DataBean.BpListDetailBean bpListBean);

        void onGroupSelected(String key, List<AgentDetailEditInfo2.DataBean.BpListDetailBean> groupList);
    }
}
