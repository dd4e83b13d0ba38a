/*
 * Binds group rows that show a title, a formatted total amount and an order count, with a nested
 * list of the group's sub-items. Each bind of a group with sub-items creates a new
 * TransCollectGroupAdapter for the nested CommonLinerRecyclerView. A tap in the nested list
 * reaches OnGroupClickListener with the group's title and the tapped sub-item.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.albeza_v2.bean.TransCollectInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.OnItemClickListener;
import com.albeza.common.lib.adapter.BpGroupData;
import org.byteam.superadapter.SuperViewHolder;

public class AgentGroupAdapter extends BpGroupData<TransCollectInfo.DataBean.AgentGroupBean> {
    private OnGroupClickListener listener;
    private Context context;
    /**
     * Holds only the nested adapter created most recently; each bind overwrites it.
     */
    private TransCollectGroupAdapter groupAdapter;

    public AgentGroupAdapter(Context context, List<TransCollectInfo.DataBean.AgentGroupBean> datas, int layoutId, OnGroupClickListener listener) {
        super(context, datas, layoutId);
        this.context = context;
        this.listener = listener;
    }

    public interface OnGroupClickListener {
        void onGroupClick(String name, TransCollectInfo.DataBean.AgentGroupBean.GroupListBeanX group);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewHolder, int layoutPosition, final TransCollectInfo.DataBean.AgentGroupBean item) {
        holder.setText(R.id.tv_collect_label, item.getTitle());
        // The total is formatted by AmountUtils.formatAmount, and 元 is appended.
        holder.setText(R.id.tv_sum, AmountUtils.formatAmount(item.getTotalSumOrderAmount()) + "元");
        holder.setText(R.id.tv_count, "(共" + item.getTotalCountOrder() + "笔)");

        CommonLinerRecyclerView listview = (CommonLinerRecyclerView) holder.findViewById(R.id.listview);
        // A null or empty sub-list hides the nested list and leaves its old adapter in place.
        if (item.getGroupList() == null || item.getGroupList().isEmpty()) {
            listview.setVisibility(View.GONE);
        } else {
            listview.setVisibility(View.VISIBLE);
            // Nested scrolling is turned off so the inner list does not take scroll gestures away
            // from the outer list.
            listview.setNestedScrollingEnabled(false);
            groupAdapter = new TransCollectGroupAdapter(context, item.getGroupList(), R.layout.item_trans_collect_view_2);
            listview.setAdapter(groupAdapter);
            groupAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int viewType, int position) {
                    // item is the final group captured at bind time, so position indexes into that
                    // group's own sub-list.
                    listener.onGroupClick(item.getTitle(), item.getGroupList().get(position));
                }
            });
        }
    }

}
