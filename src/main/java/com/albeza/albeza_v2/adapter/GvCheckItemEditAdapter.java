/*
 * Shows an editable grid of rate options as checkboxes, with all state kept in each bean's select,
 * base and cancel string flags. onBind maps the flags to the view: base "1" locks the option,
 * cancel "3" shows the name in red, and select "1" checks the box. Both checkbox changes and name
 * taps funnel into updateChecked. updateChecked edits the bean at that position and refreshes the
 * grid, which rebinds every row from the updated flags.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 多费率选项的适配器，可勾选
 */
public class GvCheckItemEditAdapter extends SuperAdapter<AgentDetailEditInfo2.DataBean.BpListBean.multiRateShowBeanInfo.ArrayBean> {

    public GvCheckItemEditAdapter(Context context, List<AgentDetailEditInfo2.DataBean.BpListBean.multiRateShowBeanInfo.ArrayBean> items) {
        super(context, items, R.layout.gv_item_check);
    }

    /**
     * Marks every entry of the given list as selected ("1"). A null list is ignored, and notifyDataSetHasChanged() is
     * not called here.
     */
    public void selectAll(List<AgentDetailEditInfo2.DataBean.BpListBean.multiRateShowBeanInfo.ArrayBean> array) {
        if(array == null){
            return;
        }
        for(int i = 0; i < array.size(); i ++){
            AgentDetailEditInfo2.DataBean.BpListBean.multiRateShowBeanInfo.ArrayBean bean = array.get(i);
            bean.setSelect("1");
            array.set(i, bean);
        }
    }

    @Override
    public void onBind(SuperViewHolder holder, final int viewType, final int layoutPosition, final AgentDetailEditInfo2.DataBean.BpListBean.multiRateShowBeanInfo.ArrayBean item) {
        if(item == null){
            return;
        }
        holder.setText(R.id.tv_rate_name, item.getRate());
        final CheckBox cb_rate = holder.findViewById(R.id.cb_rate);
        // Options with base "1" get the detail style and are disabled below, so the user sees them
        // but cannot change them.
        cb_rate.setBackground(TextUtils.equals(item.getBase(), "1") ? getContext().getResources().getDrawable(R.drawable.check_rate_detail_style):getContext().getResources().getDrawable(R.drawable.check_rate_style));
        cb_rate.setEnabled(!TextUtils.equals(item.getBase(), "1"));
        // Clearing the listener first keeps setChecked on a recycled view from firing the old
        // row's listener and writing into the wrong bean.
        cb_rate.setOnCheckedChangeListener(null);
        cb_rate.setChecked(TextUtils.equals(item.getSelect(), "1"));
        cb_rate.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckChanged(layoutPosition, buttonView, isChecked));
        holder.setTextColor(R.id.tv_rate_name, TextUtils.equals(item.getCancel(),
                "3") ? getContext().getResources().getColor(R.color.color_BE2B2A) : getContext().getResources().getColor(R.color.unify_text_color5));
        holder.findViewById(R.id.tv_rate_name).setEnabled(!TextUtils.equals(item.getBase(), "1"));
        // A tap on the name is treated as a toggle of the checkbox's current state; the name is
        // disabled for base "1" options as well.
        holder.findViewById(R.id.tv_rate_name).setOnClickListener(v -> onRateTextClick(layoutPosition, cb_rate, v));
    }

    private void onCheckChanged(int position, CompoundButton buttonView, boolean isChecked) {
        updateChecked(position, isChecked);
    }

    private void onRateTextClick(int position, CheckBox cb_RateList, View v) {
        updateChecked(position, !cb_RateList.isChecked());
    }

    /**
     * Cancel "3" is kept only when unchecking. For "3", checking gives "" and unchecking keeps
     * "3"; for any other value, cancel becomes "". Select is then set to "1" or "0".
     */
    private void updateChecked(int position, boolean checked) {
        if (TextUtils.equals(getData().get(position).getCancel(), "3")) {
            getData().get(position).setCancel(checked ? "" : "3");
        }else {
            getData().get(position).setCancel("");
        }
        getData().get(position).setSelect(checked ? "1" : "0");
        notifyDataSetHasChanged();
    }

}
