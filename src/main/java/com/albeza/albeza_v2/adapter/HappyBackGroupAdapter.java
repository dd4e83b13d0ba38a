/*
 * Renders each NewHappyGiveGroup2 as a read-only list: a header, then one inflated block per entry
 * of getStringListMap, holding one sub-row per activity detail bean. Every sub-row is disabled,
 * shows the checked icon and the "活动详情" right text, and keeps its bean as the view tag. The only
 * interaction goes from the right text through dispatchClick to the OnItemClickListener set with
 * setCallback, which receives the right text and the bean.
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
import com.albeza.albeza_v2_hkhb.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HappyBackGroupAdapter extends ListAdapterBase<NewHappyGiveGroup2> {
    private HashMap<String, Boolean> checkedMap = new HashMap<>();
    private OnItemClickListener callback;

    public HappyBackGroupAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(ViewHolder holder, NewHappyGiveGroup2 model) {
        SuperTextView stv_agentShowName = (SuperTextView) holder.getView(R.id.stv_agentShowName);


        LinearLayout ll_agentShowNameRoot = (LinearLayout) holder.getView(R.id.ll_agentShowNameRoot);
        // The recycled row may still hold blocks from its previous bind, so they are removed
        // before the blocks are rebuilt.
        ll_agentShowNameRoot.removeAllViews();
        stv_agentShowName
                .setLeftString(new SpanUtils().append("")
                        .setForegroundColor(mContext.getResources().getColor(R.color.gray_txt_color_1))
                        .setFontSize(14, true)
                        .append(String.format("%s", "(不代理可不勾选)"))
                        .setForegroundColor(mContext.getResources().getColor(R.color.gray_text_color_9B9B9B))
                        .setFontSize(13, true).create());

        // Entry keys are not displayed; only the bean lists decide what is added.
        for (Map.Entry<String, List<AgentDetailEditInfo2.DataBean.NewHappyGiveDetailBean>> entry : model.getStringListMap().entrySet()) {
            String groupFlagNo = entry.getKey().toString();
            List<AgentDetailEditInfo2.DataBean.NewHappyGiveDetailBean> value = entry.getValue();
            View view = View.inflate(mContext, R.layout.item_act_layout, null);
            LinearLayout ll_act_layout = (LinearLayout) view.findViewById(R.id.ll_act_layout);
            ll_act_layout.removeAllViews();
            for (int i = 0; i < value.size(); i++) {
                AgentDetailEditInfo2.DataBean.NewHappyGiveDetailBean bean = value.get(i);
                String groupNo = bean.getGroupNo();
                SuperTextView stv_sub = (SuperTextView) View.inflate(mContext, R.layout.layout_sub_itemsettlementprice, null);
                stv_sub.setTag(bean);
                stv_sub.setLeftString(bean.getActivityTypeName());
                // Rows are drawn as already checked and disabled; no whole-row click listener is
                // attached here, only the right-text one.
                stv_sub.setEnabled(false);
                 stv_sub.setLeftIcon(mContext.getResources().getDrawable(R.mipmap.et_ischeckked));
                stv_sub.setRightString("活动详情");
                // The lambda captures this sub-row, so dispatchClick reads back the bean that was
                // set as its tag.
                stv_sub.setRightTvClickListener(() -> dispatchClick(stv_sub));
                ll_act_layout.addView(stv_sub);
            }
            ll_agentShowNameRoot.addView(view);
        }

    }

    /**
     * Returns when no listener is set; otherwise it sends the row's right text, which convert
     * always sets to "活动详情", together with the tagged bean.
     */
    private void dispatchClick(SuperTextView stv_agentBPName) {
        if (callback == null)
            return;
        AgentDetailEditInfo2.DataBean.NewHappyGiveDetailBean bean = (AgentDetailEditInfo2.DataBean.NewHappyGiveDetailBean) stv_agentBPName.getTag();
        callback.onItemClick(stv_agentBPName.getRightString(), bean);
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_list_happback;
    }

    public HashMap<String, Boolean> getCheckedMap() {
        return checkedMap;
    }


    public void setCallback(OnItemClickListener resultCallBack) {
        this.callback = resultCallBack;

    }

    /**
     * BPName receives the tapped row's right-side text.
     */
    public interface OnItemClickListener {
        void onItemClick(String BPName, AgentDetailEditInfo2.DataBean.NewHappyGiveDetailBean bean);
    }

}
