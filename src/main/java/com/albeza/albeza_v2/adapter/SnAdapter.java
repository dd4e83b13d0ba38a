/*
 * Lists device serial numbers, each with its failure reason text. The constructor without a list
 * passes null data, so items are expected to be supplied later.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.DevicesManageInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import com.albeza.common.lib.adapter.BpGroupData;
import org.byteam.superadapter.SuperViewHolder;

public class SnAdapter extends BpGroupData<DevicesManageInfo.DataBean.SnArrayBean> {
    public SnAdapter(Context context, int layoutId) {
        super(context, null, layoutId);
    }

    public SnAdapter(Context context, List<DevicesManageInfo.DataBean.SnArrayBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewHolder, int layoutPosition, DevicesManageInfo.DataBean.SnArrayBean item) {
        // Both values are set on every bind, so recycled rows never show a previous device's text.
        holder.setText(R.id.tv_sn, item.getSn());
        holder.setText(R.id.tv_fail_result, item.getFail_result());
    }
}
