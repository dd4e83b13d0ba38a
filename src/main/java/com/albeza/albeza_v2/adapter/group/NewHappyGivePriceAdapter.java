/*
 * Drives a sectioned recycler list of happy-give activities, in the same way as the happy-back
 * price adapter, for NewHappyGiveParentBean rows. Header rows (type 0) get only their layout and
 * no binding in convert. Activity rows show a divider at group boundaries, an action label, an
 * optional footer and a checkbox. Clicks go to the OnNewHappyGiveClickListener, and check toggles
 * change the beans in the shared backing list and then rebind every row.
 */
package com.albeza.albeza_v2.adapter.group;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.albeza.common.lib._recadapter.CommRecyclerBaseAdater;
import com.albeza.common.lib._recadapter.CommonViewHolder;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

public class NewHappyGivePriceAdapter extends CommRecyclerBaseAdater<SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean> {
    private OnNewHappyGiveClickListener listener;

    public NewHappyGivePriceAdapter(@NonNull Context context, OnNewHappyGiveClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Type 0 gets the header layout, and every other type gets the child layout.
        return viewType == 0 ? R.layout.item_add_agent_set_price_header : R.layout.item_add_agent_set_price_child;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from each bean, so header beans must already be in the list ahead of
        // their rows.
        return getItem(position).getViewType();
    }

    public List<SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean> getItems() {
        // This is the same list the adapter binds, so checked flags set by taps are visible
        // through it.
        return mData;
    }

    @Override
    public void convert(CommonViewHolder holder, final SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean item, final int position, int viewType) {
        if (viewType == 1) {
            holder.setText(R.id.tv_agentBPName, item.getActivityTypeName());
            SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean preData = getItem(position - 1);
            // The divider shows when the previous row is in another group and is not a header.
            // With header, A, A, B, only the B row gets a line.
            if (preData != null && !TextUtils.equals(item.getGroupNo(), preData.getGroupNo()) && preData.getViewType() != 0) {
                holder.setVisibility(R.id.view_line, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.view_line, View.GONE);
            }
            holder.setVisibility(R.id.tv_set_price, View.VISIBLE);  //设置活动 设置返现 修改返现
            holder.setVisibility(R.id.iv_more, View.VISIBLE);
            // With actCount > 1 and equal values the label is "修改返现" or "设置返现" depending on
            // whether it was edited; otherwise it is "修改活动" or "设置活动".
            String textSetPrice = item.getActCount() > 1 ? item.getActivityValueSameStatus() ? item.isEdited() ? "修改返现" : "设置返现" : item.isEdited() ? "修改活动" : "设置活动" : item.isEdited() ? "修改活动" : "设置活动";
            holder.setText(R.id.tv_set_price, textSetPrice);
            boolean gone = false;
            // gone is true when the next row's group number differs; on the final row it is true
            // only when actCount > 1.
            if (position < mData.size()  - 1) {
                SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean nextData = getItem(position + 1);
                String nextGroupNo = nextData.getGroupNo();
                gone = !TextUtils.equals(item.getGroupNo(), nextGroupNo);
            } else {
                gone = item.getActCount() > 1;
            }
            // Unlike the happy-back adapter, the footer here does not depend on the full-prize or
            // deduct switches, only on being last in its group, having equal values and more than
            // one activity.
            if (gone && item.getActivityValueSameStatus() && item.getActCount() > 1) {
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
            // The label and the arrow icon below both call onSetActivity with this row's position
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
            // The inherited mContext supplies the tick or empty-box drawable that matches the
            // bean's checked flag.
            checkBox.setBackgroundDrawable(item.isChecked() ? mContext.getResources().getDrawable(R.mipmap.icon_tick) : mContext.getResources().getDrawable(R.mipmap.et_nocheck));
            // The checkbox and the name below both flip the checked flag and then rebind the whole
            // list.
            checkBox.setOnClickListener(v -> toggleChecked(item, checkBox, v));

            holder.setOnClickListener(R.id.tv_agentBPName, new com.albeza.common.lib.listener.OnSingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    item.setChecked(!item.isChecked());
                    checkBox.setBackgroundDrawable(item.isChecked() ? mContext.getResources().getDrawable(R.mipmap.icon_tick) : mContext.getResources().getDrawable(R.mipmap.et_nocheck));
                    notifyDataSetChanged();
                }
            });
        }
    }

    private void toggleChecked(final SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean item, final TextView checkBox, View v) {
        // The flag is flipped before the drawable is chosen, so the box shows the new state.
        item.setChecked(!item.isChecked());
        checkBox.setBackgroundDrawable(item.isChecked() ? mContext.getResources().getDrawable(R.mipmap.icon_tick) : mContext.getResources().getDrawable(R.mipmap.et_nocheck));
        notifyDataSetChanged();
    }

    /**
     * 欢乐送
     */
    public interface OnNewHappyGiveClickListener {
        /**
         * 设置活动
         */
        void onSetActivity(int itemPostion, SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean data);

        /**
         * 设置满赠、单笔扣减
         */
        void onSetRewardDeduce(int position, SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean data);
    }
}
