package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.MerFilterInfo.DataBean;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import l.b.a.q_2;
import l.b.a.r;

/**
 * Each filter entry shows only the merchant name, placed in the view with id tv_agentName.
 */
public class MerchantFilterAdapter extends q_2<DataBean> {

    public MerchantFilterAdapter(Context context, List<DataBean> mData, int layoutId) {
        super(context, mData, layoutId);
    }

    @Override
    public void d(r viewHodler, int viewType, int layoutPosition, DataBean bean) {
        viewHodler.e(R.id.tv_agentName, bean.getMerchant_name());
    }
}
