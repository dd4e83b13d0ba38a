/*
 * Shows a read-only grid of rate options. Each name is listed next to a disabled checkbox in the
 * detail style, checked only when the bean's select flag is "1". No listeners are attached, so
 * nothing here ever changes the beans.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 多费率选项的适配器  只作为显示使用
 */
public class GvCheckItemDetailAdapter extends SuperAdapter<AgentDetailEditInfo2.DataBean.BpListDetailBean.multiRateShowBeanInfo.ArrayBean> {

    public GvCheckItemDetailAdapter(Context context, List<AgentDetailEditInfo2.DataBean.BpListDetailBean.multiRateShowBeanInfo.ArrayBean> items) {
        super(context, items, R.layout.gv_item_check);
    }

    @Override
    public void onBind(SuperViewHolder holder, final int viewType, final int layoutPosition, final AgentDetailEditInfo2.DataBean.BpListDetailBean.multiRateShowBeanInfo.ArrayBean item) {
        if(item == null){
            return;
        }
        holder.setText(R.id.tv_rate_name, item.getRate());
        CheckBox cb_rate = holder.findViewById(R.id.cb_rate);
        cb_rate.setBackground(getContext().getResources().getDrawable(R.drawable.check_rate_detail_style));
        cb_rate.setEnabled(false);
        // Because no listener is ever set in this adapter, setChecked on a recycled view only
        // updates what is displayed.
        cb_rate.setChecked(TextUtils.equals(item.getSelect(), "1"));
    }

}
