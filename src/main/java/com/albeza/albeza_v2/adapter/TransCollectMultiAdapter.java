/*
 * Shows transaction summaries as one flat list that mixes header rows and entry rows. The
 * IMulItemViewType passed in decides each item's view type and layout, and onBind fills the fields
 * for header rows (0) or entry rows (1). Amounts go through formatAmount and then formatDisplay.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.albeza_v2.bean.TransCollectInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import com.albeza.common.lib.adapter.BpGroupData;
import org.byteam.superadapter.IMulItemViewType;
import org.byteam.superadapter.SuperViewHolder;

public class TransCollectMultiAdapter extends BpGroupData<TransCollectInfo.DataBean.AgentGroupBean.GroupListBeanX> {

    public TransCollectMultiAdapter(Context context, List<TransCollectInfo.DataBean.AgentGroupBean.GroupListBeanX> datas, IMulItemViewType<TransCollectInfo.DataBean.AgentGroupBean.GroupListBeanX> support) {
        super(context, datas, support);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewHolder, int layoutPosition, final TransCollectInfo.DataBean.AgentGroupBean.GroupListBeanX item) {
        // Any view type other than 0 or 1 binds nothing.
        switch (viewHolder){
            case 0:// 大标题布局头部
                holder.setText(R.id.tv_collect_label, item.getTitle());
                // Header totals are formatted and given the 元 suffix.
                holder.setText(R.id.tv_sum, AmountUtils.formatDisplay(AmountUtils.formatAmount(item.getTotalSumOrderAmount())) + "元");
                holder.setText(R.id.tv_count, "(共" + item.getTotalCountOrder() + "笔)");
                break;
            case 1:// 大标题布局里包含的列表
                holder.setText(R.id.tv_product_name, item.getName());
                // Entry amounts use the same formatting as the header but carry no 元 suffix.
                holder.setText(R.id.tv_sum, AmountUtils.formatDisplay(AmountUtils.formatAmount(item.getSumOrderAmount())));
                holder.setText(R.id.tv_count, "(共" + item.getCountOrder() + "笔)");
                break;
        }
    }
}
