/*
 * Drives a sectioned recycler list of happy-back activities, where view type 0 rows are headers
 * and view type 1 rows are selectable activities grouped by group number. Each activity row's
 * action label, footer and checkbox are worked out from its bean and from the next row's group
 * number. Clicks go to the OnHappyBackPriceClickListener passed in at construction. Check toggles
 * change the bean directly and then rebind the whole list, so the backing list returned by
 * getItems also holds the selection state.
 */
package com.albeza.albeza_v2.adapter.group;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.allen.library.SuperTextView;
import com.albeza.common.lib._recadapter.CommRecyclerBaseAdater;
import com.albeza.common.lib._recadapter.CommonViewHolder;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

/*
 * 欢乐返活动选项
 */
public class HappyBackPriceAdapter extends CommRecyclerBaseAdater<SuperAgentDetailInfo.DataBean.HappyBackParentBean> {
    /**
     * Kept for resource lookups such as colors and checkbox drawables during binding.
     */
    private Context context;
    private OnHappyBackPriceClickListener listener;

    public HappyBackPriceAdapter(@NonNull Context context, OnHappyBackPriceClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Type 0 gets the header layout, and every other type gets the child layout.
        return viewType == 0 ? R.layout.item_add_agent_set_price_header : R.layout.item_add_agent_set_price_child;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is read from the bean, so callers must put header beans into the list
        // themselves, ahead of the rows they head.
        return getItem(position).getViewType();
    }

    /**
     * Returns the same list object the adapter binds, so callers see each bean's checked state as
     * toggled here.
     */
    public List<SuperAgentDetailInfo.DataBean.HappyBackParentBean> getItems() {
        return mData;
    }

    @Override
    public void convert(CommonViewHolder holder, final SuperAgentDetailInfo.DataBean.HappyBackParentBean item, final int position, int viewType) {
        if (viewType == 0) {
            SuperTextView textView = holder.getView(R.id.stv_agentShowName);
            // The header is the bean's title at size 16 in bold, followed by a smaller gray hint
            // at size 13.
            textView.setLeftString(new SpanUtils().append(item.getHeaderTitle()).setForegroundColor(context.getResources().getColor(R.color.gray_txt_color_1)).setFontSize(16, true).setBold()
                    .append(String.format(" %s", "(不代理可不勾选)")).setForegroundColor(context.getResources().getColor(R.color.gray_text_color_9B9B9B)).setFontSize(13, true).create());
        } else if (viewType == 1) {
            holder.setText(R.id.tv_agentBPName, item.getActivityTypeName());
            SuperAgentDetailInfo.DataBean.HappyBackParentBean preData = getItem(position - 1);
            if (preData != null && !TextUtils.equals(item.getGroupNo(), preData.getGroupNo())) {
                preData.getViewType();
            }
            holder.setVisibility(R.id.tv_set_price, View.VISIBLE);  //设置活动 设置返现 修改返现
            holder.setVisibility(R.id.iv_more, View.VISIBLE);
            // With actCount > 1 and equal activity values the label is "修改返现" if edited, else
            // "设置返现"; otherwise it is "修改活动" or "设置活动". For example, actCount 3, same values and
            // not edited gives "设置返现".
            String textSetPrice = item.getActCount() > 1 ? item.getActivityValueSameStatus() ? item.isEdited() ? "修改返现" : "设置返现" : item.isEdited() ? "修改活动" : "设置活动" : item.isEdited() ? "修改活动" : "设置活动";
            holder.setText(R.id.tv_set_price, textSetPrice);
            boolean gone = false;
            // gone marks the last row of a group. It is true when the next row has a different
            // group number; on the list's final row it is true only when actCount > 1. With rows
            // in groups A, A, B, the second A row gets true.
            if (position < mData.size() - 1) {
                SuperAgentDetailInfo.DataBean.HappyBackParentBean nextData = getItem(position + 1);
                String nextGroupNo = nextData.getGroupNo();
                gone = !TextUtils.equals(item.getGroupNo(), nextGroupNo);
            } else {
                gone = item.getActCount() > 1;
            }
            // The footer appears only on a group's last row, when values are equal, there is more
            // than one activity and either the full-prize or the not-full-deduct switch is on.
            if (gone && item.getActivityValueSameStatus() && item.getActCount() > 1 && (item.getFullPrizeSwitch() || item.getNotFullDeductSwitch())) {
                holder.setVisibility(R.id.ctl_footer, View.VISIBLE);
                holder.setOnClickListener(R.id.tv_set_reward, new com.albeza.common.lib.listener.OnSingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        listener.onSetRewardDeduce(position, item);
                    }
                });
            } else {
                holder.setVisibility(R.id.ctl_footer, View.GONE);
            }
            // The label and the arrow icon below both call onSetActivity with the same position
            // and bean.
            holder.setOnClickListener(R.id.tv_set_price, new com.albeza.common.lib.listener.OnSingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    listener.onSetActivity(position, item);
                }
            });

            holder.setOnClickListener(R.id.iv_more, new com.albeza.common.lib.listener.OnSingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    listener.onSetActivity(position, item);
                }
            });

            TextView checkBox = holder.getView(R.id.checkbox);
            // The checkbox is a TextView whose background drawable stands for the checked state.
            checkBox.setBackgroundDrawable(item.isChecked() ? context.getResources().getDrawable(R.mipmap.icon_tick) : context.getResources().getDrawable(R.mipmap.et_nocheck));
            // Tapping the checkbox or the name both flip the bean's checked flag, redraw the box
            // and rebind every row.
            checkBox.setOnClickListener(v -> toggleChecked(item, checkBox, v));

            holder.setOnClickListener(R.id.tv_agentBPName, new com.albeza.common.lib.listener.OnSingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    item.setChecked(!item.isChecked());
                    checkBox.setBackgroundDrawable(item.isChecked() ? context.getResources().getDrawable(R.mipmap.icon_tick) : context.getResources().getDrawable(R.mipmap.et_nocheck));
                    notifyDataSetChanged();
                }
            });
        }

    }

    /**
     * Flips the bean's flag first, so the drawable chosen next matches the new state.
     */
    private void toggleChecked(final SuperAgentDetailInfo.DataBean.HappyBackParentBean item, final TextView checkBox, View v) {
        item.setChecked(!item.isChecked());
        checkBox.setBackgroundDrawable(item.isChecked() ? context.getResources().getDrawable(R.mipmap.icon_tick) : context.getResources().getDrawable(R.mipmap.et_nocheck));
        notifyDataSetChanged();
    }


    /**
     * 欢乐返活动设置点击
     */
    public interface OnHappyBackPriceClickListener {
        /**
         * 设置活动
         */
        void onSetActivity(int itemPostion, SuperAgentDetailInfo.DataBean.HappyBackParentBean data);

        /**
         * 设置满赠、单笔扣减
         */
        void onSetRewardDeduce(int position, SuperAgentDetailInfo.DataBean.HappyBackParentBean data);
    }


}
