/*
 * Read-only grid of rates: each cell shows the rate name and a CheckBox, always in the detail
 * style and disabled, which is checked only when the item's select is "1".
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperViewHolder;
import com.albeza.common.lib.adapter.BpGroupData;

public class RateDetailAdapter extends BpGroupData<AgentDetailEditInfo2.DataBean.BpListDetailBean.multiRateShowBeanInfo.ArrayBean> {


    public RateDetailAdapter(Context context, List<AgentDetailEditInfo2.DataBean.BpListDetailBean.multiRateShowBeanInfo.ArrayBean> data) {
        super(context, data, R.layout.gv_item_check);
    }

    @Override
    public void onBind(SuperViewHolder holder, int layoutId, int layoutPosition, AgentDetailEditInfo2.DataBean.BpListDetailBean.multiRateShowBeanInfo.ArrayBean model) {
        if (model == null) return;
        holder.setText(R.id.tv_rate_name, model.getRate());
        CheckBox cb_rate = (CheckBox) holder.findViewById(R.id.cb_rate);

        cb_rate.setBackground(getContext().getResources().getDrawable(R.drawable.check_rate_detail_style));

        // With the box disabled and no listener attached, its state changes only when the cell is
        // bound again with different data.
        cb_rate.setEnabled(false);
        cb_rate.setChecked(TextUtils.equals(model.getSelect(), "1"));
    }
}
