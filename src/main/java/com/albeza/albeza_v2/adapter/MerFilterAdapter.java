package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.MerFilterInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * Shows each merchant's name in tv_agentName, using a layout the caller supplies that must contain
 * that id. There is no null check here, so every item in the list must be non-null.
 */
public class MerFilterAdapter extends SuperAdapter<MerFilterInfo.DataBean> {

    public MerFilterAdapter(Context context, List<MerFilterInfo.DataBean> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, MerFilterInfo.DataBean item) {
        holder.setText(R.id.tv_agentName, item.getMerchant_name());
    }
}
