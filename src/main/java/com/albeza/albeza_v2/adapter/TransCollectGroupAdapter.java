/*
 * Shows one row per product group of the transaction summary: the group name, its formatted order
 * amount and its order count in brackets.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.albeza_v2.bean.TransCollectInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 交易汇总 类型为分组的汇总
 *
 */

public class TransCollectGroupAdapter extends SuperAdapter<TransCollectInfo.DataBean.AgentGroupBean.GroupListBeanX> {

    public TransCollectGroupAdapter(Context context, @Nullable List<TransCollectInfo.DataBean.AgentGroupBean.GroupListBeanX> data, int
            layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, int layoutPosition, TransCollectInfo.DataBean.AgentGroupBean.GroupListBeanX item) {
        // The item is used without a null check, so the list must not contain null entries.
        helper.setText(R.id.tv_product_name, item.getName());
        helper.setText(R.id.tv_sum, AmountUtils.formatAmount(item.getSumOrderAmount()));
        // The count is wrapped as "(共N笔)", so 12 orders read "(共12笔)".
        helper.setText(R.id.tv_count, "(共"+item.getCountOrder()+"笔)");
    }
}
