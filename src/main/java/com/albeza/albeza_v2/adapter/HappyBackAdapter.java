/*
 * Builds one row per HappyBackBeanGroup2, filling a container with one block per entry of the
 * group's string-to-list map and one read-only line per detail bean inside that block. Each line
 * stores its bean as the view tag and shows a "活动详情" link on the right. Tapping the link recovers
 * the bean from the tag and hands it to the listener set with setCallback, if there is one. The
 * row's views are rebuilt from scratch on every bind.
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
import com.albeza.albeza_v2.bean.HappyBackBeanGroup2;
import com.albeza.albeza_v2_hkhb.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 快乐返配置列表
 */
public class HappyBackAdapter extends ListAdapterBase<HappyBackBeanGroup2>{
    /**
     * 记录选中的状态
     */
    private HashMap<String,Boolean> selectedMap=new HashMap<>();
    /**
     * Optional; while it is null, taps on the detail link are ignored.
     */
    private OnDetailClickListener callback;

    public HappyBackAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_list_happback;
    }

    @Override
    public void convert(ViewHolder vh, HappyBackBeanGroup2 model) {
        SuperTextView stv_agentShowName = vh.getView(R.id.stv_agentShowName);
        LinearLayout ll_agentShowNameRoot = vh.getView(R.id.ll_agentShowNameRoot);
        // Cleared first because a recycled row still holds the blocks added at its previous bind;
        // without this they would stack up.
        ll_agentShowNameRoot.removeAllViews();

        // Only the grey hint shows as visible text, since the first span appended is empty.
        stv_agentShowName.setLeftString(new SpanUtils()
                .append("").setForegroundColor(mContext.getResources().getColor(R.color.gray_txt_color_1)).setFontSize(14, true)
                .append(String.format("%s", "(不代理可不勾选)")).setForegroundColor(mContext.getResources().getColor(R.color.gray_text_color_9B9B9B)).setFontSize(13, true)
                .create());
        for (Map.Entry<String, List<AgentDetailEditInfo2.DataBean.HappyBackDetailBean>> stringListEntry : model.getStringListMap().entrySet()) {
            String key = stringListEntry.getKey();
            List<AgentDetailEditInfo2.DataBean.HappyBackDetailBean> detail = stringListEntry.getValue();

            // Inflated with no parent and attached to the root below, one block per map entry.
            View view2 = View.inflate(mContext, R.layout.item_act_layout, null);
            LinearLayout ll_act_layout = view2.findViewById(R.id.ll_act_layout);
            ll_act_layout.removeAllViews();
            for (int i = 0; i < detail.size(); i++) {
                AgentDetailEditInfo2.DataBean.HappyBackDetailBean happyBackDetailBean = detail.get(i);
                String groupNo = happyBackDetailBean.getGroupNo();

                View view1 = View.inflate(mContext, R.layout.layout_sub_itemsettlementprice, null);
                // The cast relies on the root of layout_sub_itemsettlementprice being a
                // SuperTextView itself.
                final SuperTextView stv_agentBPName = (SuperTextView) view1;

                // The bean is kept as the tag so notifyDetailClick can recover it from the clicked
                // view alone.
                stv_agentBPName.setTag(happyBackDetailBean);
                stv_agentBPName.setLeftString(happyBackDetailBean.getActivityTypeName());
                // The line is disabled and always shows the same et_ischeckked icon, whatever the
                // bean holds.
                stv_agentBPName.setEnabled(false);
                /*设置初始化图片*/
                stv_agentBPName.setLeftIcon(mContext.getResources().getDrawable(R.mipmap.et_ischeckked));

                stv_agentBPName.setRightString("活动详情");
                stv_agentBPName.setRightTvClickListener(() -> notifyDetailClick(stv_agentBPName));

                ll_act_layout.addView(stv_agentBPName);
            }
            ll_agentShowNameRoot.addView(view2);
        }
    }

    /**
     * 档位详情点击事件
     */
    private void notifyDetailClick(SuperTextView stv_agentBPName) {
        if (callback == null)
            return;
        AgentDetailEditInfo2.DataBean.HappyBackDetailBean tag = (AgentDetailEditInfo2.DataBean.HappyBackDetailBean) stv_agentBPName.getTag();
        // The first argument is the right-hand text, which convert sets to "活动详情" on every line.
        callback.onDetailClick(stv_agentBPName.getRightString(), tag);

    }

    /**
     * Returns the adapter's own map, so callers change the shared state directly.
     */
    public HashMap<String, Boolean> getSelectedMap() {
        return selectedMap;
    }

    public void setCallback(OnDetailClickListener resultCallBack) {
        callback = resultCallBack;
    }

    public interface OnDetailClickListener {

        void onDetailClick(String activityTypeName, AgentDetailEditInfo2.DataBean.HappyBackDetailBean happyBackDetailBean);

    }
}
