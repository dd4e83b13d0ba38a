/*
 * Renders each group as a header with a gray hint, plus one block per map entry with a tappable
 * row for each activity bean. A row's check icon depends on its lockStatus and on whether its key
 * "teamId-groupNo-activityTypeNo" is in selectedActivities. Its right label depends on whether the
 * same key is in AgentDetailCache's happy-back map. Clicks go to the ActivityActionListener given
 * to setListener. The adapter never changes selectedActivities itself, so callers update the map
 * from getSelectedActivities and refresh the list to change the icons.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.adapter.ListAdapterBase;
import com.albeza.common.lib.adapter.ViewHolder;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.bean.HappyBackBeanGroup2;
import com.albeza.albeza_v2.util.AgentDetailCache;
import com.albeza.albeza_v2_hkhb.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HappyBackAdapter2 extends ListAdapterBase<HappyBackBeanGroup2> {

    /**
     * Keyed by the same "teamId-groupNo-activityTypeNo" string that convert builds; only the
     * presence of a key is checked here, and the value is never read.
     */
    private HashMap<String, AgentDetailEditInfo2.DataBean.HappyBackBean> selectedActivities = new HashMap<>();

    private ActivityActionListener listener;

    public HappyBackAdapter2(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_list_happback;
    }

    @Override
    public void convert(ViewHolder helper, HappyBackBeanGroup2 group) {

        SuperTextView stv_agentShowName = helper.getView(R.id.stv_agentShowName);
        LinearLayout ll_agentShowNameRoot = helper.getView(R.id.ll_agentShowNameRoot);
        // The blocks are rebuilt on every bind, so clearing first keeps rows from a recycled view
        // from piling up.
        ll_agentShowNameRoot.removeAllViews();

        CharSequence showChecked = new SpanUtils()
                .append("").setForegroundColor(mContext.getResources().getColor(R.color.gray_txt_color_1))
                .setFontSize(14, true)
                .append(String.format("%s", "(不代理可不勾选)")).setForegroundColor(mContext.getResources().getColor(R.color.gray_text_color_9B9B9B)).setFontSize(13, true).create();

        stv_agentShowName.setLeftString(showChecked);


        // One block is inflated per map entry, in the map's own iteration order.
        Map<String, List<AgentDetailEditInfo2.DataBean.HappyBackBean>> stringListMap = group.getStringListParentMap();
        Set<Map.Entry<String, List<AgentDetailEditInfo2.DataBean.HappyBackBean>>> entries = stringListMap.entrySet();
        for (Map.Entry<String, List<AgentDetailEditInfo2.DataBean.HappyBackBean>> entry : entries) {

            List<AgentDetailEditInfo2.DataBean.HappyBackBean> modelList = entry.getValue();

            View act_layout = View.inflate(mContext, R.layout.item_act_layout, null);
            LinearLayout ll_act_layout = act_layout.findViewById(R.id.ll_act_layout);
            ll_act_layout.removeAllViews();

            for (int j = 0; j < modelList.size(); j++) {

                AgentDetailEditInfo2.DataBean.HappyBackBean happyBack = modelList.get(j);
                int teamId = happyBack.getTeamId();
                String groupNo = happyBack.getGroupNo();
                String activityTypeNo = happyBack.getActivityTypeNo();
                // For example, teamId 3, groupNo "A1" and activityTypeNo "7" give "3-A1-7"; a null
                // part is written as "null" by String.format.
                String key = String.format("%s-%s-%s", teamId, groupNo, activityTypeNo);
                SuperTextView item = (SuperTextView) View.inflate(mContext, R.layout.layout_sub_itemsettlementprice, null);
                // The bean is kept as the view's tag so both click handlers can read it back.
                item.setTag(happyBack);
                item.setLeftString(happyBack.getActivityTypeName());


                boolean lockStatus = happyBack.getLockStatus();
                // Locked activities always show the checked icon and "修改活动", whatever the
                // selection map or the cache hold.
                if (lockStatus){
                    item.setRightString("修改活动");
                    Drawable isCheck = mContext.getResources().getDrawable(R.mipmap.et_ischeckked);
                    item.setLeftIcon(isCheck);
                }else {
                    // The label is "修改活动" once the cache holds this key and "设置活动" otherwise; it
                    // is later passed to onRightClick, so the listener can tell the two actions
                    // apart.
                    item.setRightString(AgentDetailCache.getInstance().getHappyBackMap().containsKey(key) ? "修改活动" : "设置活动");
                    if (selectedActivities.containsKey(key)) {
                        Drawable isCheck = mContext.getResources().getDrawable(R.mipmap.icon_tick);
                        item.setLeftIcon(isCheck);
                    } else {
                        Drawable noCheck = mContext.getResources().getDrawable(R.mipmap.et_nocheck);
                        item.setLeftIcon(noCheck);
                    }
                }




                item.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
                    @Override
                    public void onClickListener(SuperTextView superTextView) {
                        if (null == listener) {
                            return;
                        }

                        AgentDetailEditInfo2.DataBean.HappyBackBean bean = (AgentDetailEditInfo2.DataBean.HappyBackBean) item.getTag();

                        // Row taps on locked activities are dropped here; the right-label handler
                        // below has no lock check, so locked rows still reach onRightClick.
                        boolean lockStatus = happyBack.getLockStatus();
                        if (lockStatus) {
                            return;
                        }
                        listener.onItemClick(bean);

                    }
                });
                item.setRightTvClickListener(new SuperTextView.OnRightTvClickListener() {
                    @Override
                    public void onClickListener() {
                        if (null == listener) {
                            return;
                        }
                        AgentDetailEditInfo2.DataBean.HappyBackBean bean = (AgentDetailEditInfo2.DataBean.HappyBackBean) item.getTag();
                        // The label text is read at click time and passed on as the action.
                        String rightString = item.getRightString();

                        listener.onRightClick(rightString, bean);


                    }
                });
                ll_act_layout.addView(item);
            }
            ll_agentShowNameRoot.addView(act_layout);
        }

    }

    public HashMap<String, AgentDetailEditInfo2.DataBean.HappyBackBean> getSelectedActivities() {
        return selectedActivities;
    }

    public void setListener(ActivityActionListener resultCallBack) {
        this.listener = resultCallBack;
    }


    /**
     * Receives row taps, for unlocked activities only, and right-label taps together with the
     * label text.
     */
    public interface ActivityActionListener {

        void onItemClick(AgentDetailEditInfo2.DataBean.HappyBackBean bean);

        void onRightClick(String action, AgentDetailEditInfo2.DataBean.HappyBackBean bean);
    }


}
