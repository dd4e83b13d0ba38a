/*
 * Lists replaceable plans by plan name only. The layout passed in must contain tv_dataName and
 * tv_subDataName, and the subtitle view is hidden on every bind.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.bean.BpInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import com.albeza.common.lib.adapter.BpGroupData;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 顶替计划
 */
public class BpReplaceAdapter extends BpGroupData<BpInfo.DataBean.CanReplaceBpListBean> {

    public BpReplaceAdapter(Context context, List<BpInfo.DataBean.CanReplaceBpListBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewHolder, int layoutPosition, BpInfo.DataBean.CanReplaceBpListBean item) {
        holder.setText(R.id.tv_dataName, item.getBpName());
        holder.findViewById(R.id.tv_subDataName).setVisibility(View.GONE);
    }
}
