/*
 * Shows one transaction summary line per product group, with its name, its formatted order amount
 * and its order count.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.albeza_v2.bean.TransCollectInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class TransItemAdapter extends SuperAdapter<TransCollectInfo.DataBean.AgentGroupBean.GroupListBeanX> {
    public TransItemAdapter(Context context, List<TransCollectInfo.DataBean.AgentGroupBean.GroupListBeanX> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, TransCollectInfo.DataBean.AgentGroupBean.GroupListBeanX item) {
        holder.setText(R.id.tv_product_name, item.getName());
        holder.setText(R.id.tv_sum, AmountUtils.formatAmount(item.getSumOrderAmount()));
        // The count is wrapped as 共N笔 inside brackets, so a count of 12 reads (共12笔).
        holder.setText(R.id.tv_count, "(共"+item.getCountOrder()+"笔)");
    }
}
