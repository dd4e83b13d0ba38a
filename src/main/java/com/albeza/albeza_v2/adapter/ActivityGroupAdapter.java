/*
 * Renders each NewHappyGiveGroup2 as a header plus one inflated block per entry of
 * getStringListParentMap, and each block holds one SuperTextView per activity bean. A sub-row's
 * right text and left icon come from three sources: the bean's lock flag, the shared
 * AgentDetailCache new-happy-give map and this adapter's selectedMap. Both maps are checked with
 * the same "teamId-groupNo-activityTypeNo" key. Clicks go to an OnActivityActionListener set
 * through setCallback. The shown code never writes selectedMap; callers change it through
 * getSelectedMap, and the icons reflect the change only when rows are bound again.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.adapter.ListAdapterBase;
import com.albeza.common.lib.adapter.ViewHolder;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.bean.NewHappyGiveGroup2;
import com.albeza.albeza_v2.util.AgentDetailCache;
import com.albeza.albeza_v2_hkhb.R;

import java.util.HashMap;
import java.util.List;

public class ActivityGroupAdapter extends ListAdapterBase<NewHappyGiveGroup2> {
    /**
     * Selection state keyed by the composite key built in convert; it is handed out by reference,
     * not copied.
     */
    private HashMap<String, AgentDetailEditInfo2.DataBean.NewHappyGiveBean> selectedMap = new HashMap<>();
    private OnActivityActionListener callback;

    public ActivityGroupAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(ViewHolder holder, NewHappyGiveGroup2 model) {
        SuperTextView stv_agentShowName = (SuperTextView) holder.getView(R.id.stv_agentShowName);
        LinearLayout ll_agentShowNameRoot = (LinearLayout) holder.getView(R.id.ll_agentShowNameRoot);
        // The row view is recycled, so blocks added by an earlier bind must be removed or they
        // would pile up under the header.
        ll_agentShowNameRoot.removeAllViews();
        stv_agentShowName
                .setLeftString(new SpanUtils().append("")
                        .setForegroundColor(mContext.getResources().getColor(R.color.gray_txt_color_1))
                        .setFontSize(14, true)
                        .append(String.format("%s", "(不代理可不勾选)"))
                        .setForegroundColor(mContext.getResources().getColor(R.color.gray_text_color_9B9B9B))
                        .setFontSize(13, true).create());

        // One block per map entry; the entry key itself is not displayed, only the beans in its
        // list.
        for (HashMap.Entry<String, List<AgentDetailEditInfo2.DataBean.NewHappyGiveBean>> entry : model.getStringListParentMap().entrySet()) {
            List<AgentDetailEditInfo2.DataBean.NewHappyGiveBean> value = entry.getValue();
            View view = View.inflate(mContext, R.layout.item_act_layout, null);
            LinearLayout ll_act_layout = (LinearLayout) view.findViewById(R.id.ll_act_layout);
            ll_act_layout.removeAllViews();
            for (int i = 0; i < value.size(); i++) {
                AgentDetailEditInfo2.DataBean.NewHappyGiveBean bean = value.get(i);
                int teamId = bean.getTeamId();
                String groupNo = bean.getGroupNo();
                String activityTypeNo = bean.getActivityTypeNo();
                // For example teamId 7, groupNo "G1" and activityTypeNo "A2" give "7-G1-A2"; this
                // string has to match the keys stored in AgentDetailCache and selectedMap for the
                // lookups below to hit.
                String key = String.format("%s-%s-%s", teamId, groupNo, activityTypeNo);
                SuperTextView stv_sub = (SuperTextView) View.inflate(mContext, R.layout.layout_sub_itemsettlementprice, null);
                stv_sub.setTag(bean);
                stv_sub.setLeftString(bean.getActivityTypeName());
                // A locked bean always shows the checked icon and "修改活动" no matter what either map
                // holds, and its row click is ignored further down.
                if (bean.getLockStatus()) {
                    stv_sub.setRightString("修改活动");
                    stv_sub.setLeftIcon(mContext.getResources().getDrawable(R.mipmap.et_ischeckked));

                } else {
                    /*如果选中的有当前key，那么就显示修改活动*/
                    if (AgentDetailCache.getInstance().getNewHappyGiveMap().containsKey(key)) {
                        stv_sub.setRightString("修改活动");
                    } else {
                        stv_sub.setRightString("设置活动");
                    }
                    // The icon depends only on selectedMap, separately from the right text, so a
                    // row can read "修改活动" and still show the unchecked icon.
                    if (selectedMap.containsKey(key)) {
                        stv_sub.setLeftIcon(mContext.getResources().getDrawable(R.mipmap.icon_tick));
                    } else {
                        stv_sub.setLeftIcon(mContext.getResources().getDrawable(R.mipmap.et_nocheck));
                    }

                }
                // Row click: nothing happens without a listener, and a locked bean returns before
                // the listener is called.
                stv_sub.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
                    @Override
                    public void onClickListener(SuperTextView superTextView) {
                        if (callback == null)
                            return;
                        AgentDetailEditInfo2.DataBean.NewHappyGiveBean tag2 = (AgentDetailEditInfo2.DataBean.NewHappyGiveBean) stv_sub.getTag();
                        String actNo = tag2.getActivityTypeNo();
                        if (bean.getLockStatus()) return;
                        callback.onActivityClick(tag2);
                    }
                });

                // The right text is passed along, so the listener can tell "修改活动" from "设置活动";
                // this path does not check the lock flag, so locked rows still reach
                // onActivitySetClick.
                stv_sub.setRightTvClickListener(new SuperTextView.OnRightTvClickListener() {
                    @Override
                    public void onClickListener() {
                        if (callback == null)
                            return;
                        AgentDetailEditInfo2.DataBean.NewHappyGiveBean tag2 = (AgentDetailEditInfo2.DataBean.NewHappyGiveBean) stv_sub.getTag();
                        callback.onActivitySetClick(stv_sub.getRightString(), tag2);
                    }
                });
                ll_act_layout.addView(stv_sub);
            }
            ll_agentShowNameRoot.addView(view);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_list_happback;
    }

    public HashMap<String, AgentDetailEditInfo2.DataBean.NewHappyGiveBean> getSelectedMap() {
        return selectedMap;
    }

    public void setCallback(OnActivityActionListener resultCallBack) {
        this.callback = resultCallBack;
    }

    /**
     * onActivityClick fires for taps on an unlocked row; onActivitySetClick fires for taps on the
     * right text and receives that text as its first argument.
     */
    public interface OnActivityActionListener {
        void onActivityClick(AgentDetailEditInfo2.DataBean.NewHappyGiveBean bean);

        void onActivitySetClick(String BPName, AgentDetailEditInfo2.DataBean.NewHappyGiveBean bean);
    }
}
