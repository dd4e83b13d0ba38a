package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.MerFilterInfo.DataBean;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * Each filter entry shows only the merchant name, placed in the view with id tv_agentName.
 */
public class MerchantFilterAdapter extends SuperAdapter<DataBean> {

    public MerchantFilterAdapter(Context context, List<DataBean> mData, int layoutId) {
        super(context, mData, layoutId);
    }

    @Override
    public void onBind(SuperViewHolder viewHodler, int viewType, int layoutPosition, DataBean bean) {
        viewHodler.setText(R.id.tv_agentName, bean.getMerchant_name());
    }
}
