package com.albeza.albeza_v2.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.albeza_v2.bean.TransCollectInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import l.b.a.q_2;
import l.b.a.r;

/**
 * 交易汇总 类型为分组的汇总
 *
 */

public class TransCollectGroupAdapter extends q_2<TransCollectInfo.DataBean.AgentGroupBean.GroupListBeanX> {

    public TransCollectGroupAdapter(Context context, @Nullable List<TransCollectInfo.DataBean.AgentGroupBean.GroupListBeanX> data, int
            layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void d(r helper, int viewType, int layoutPosition, TransCollectInfo.DataBean.AgentGroupBean.GroupListBeanX item) {
        helper.e(R.id.tv_product_name, item.getName());
        helper.e(R.id.tv_sum, AmountUtils.formatSum(item.getSumOrderAmount()));
        // A count of 5 shows as "(共5笔)".
        helper.e(R.id.tv_count, "(共"+item.getCountOrder()+"笔)");
    }
}
