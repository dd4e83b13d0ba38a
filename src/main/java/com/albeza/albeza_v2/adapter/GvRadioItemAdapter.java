/*
 * Shows a grid of rate options where at most one is selected, with the choice stored as "1" or "0"
 * in each bean's select flag. selectFirst can preset the first option before the list is shown.
 * After that, row taps go through updateSelection, which rewrites every flag and redraws the grid.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.albeza_v2.bean.RateInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 多费率选项的单选适配器
 */
public class GvRadioItemAdapter extends SuperAdapter<RateInfo.FilterArrayBean.MultiRateShowBeansBean.MultiRateBeanBean.ArrayBean> {

    public GvRadioItemAdapter(Context context, List<RateInfo.FilterArrayBean.MultiRateShowBeansBean.MultiRateBeanBean.ArrayBean> items) {
        super(context, items, R.layout.gv_item_radio);
    }

    /**
     * Sets index 0 to "1" and all others to "0" without notifying the adapter; a list that
     * CollectionUtils reports as empty is left untouched.
     */
    public void selectFirst(List<RateInfo.FilterArrayBean.MultiRateShowBeansBean.MultiRateBeanBean.ArrayBean> array) {
        if(CollectionUtils.isEmpty(array)){
            return;
        }
        for(int i = 0; i < array.size(); i ++){
            RateInfo.FilterArrayBean.MultiRateShowBeansBean.MultiRateBeanBean.ArrayBean  bean = array.get(i);
            if(i == 0){
                bean.setSelect("1");
            }else{
                bean.setSelect("0");
            }
            array.set(i, bean);
        }
    }

    @Override
    public void onBind(SuperViewHolder holder, final int viewType, final int layoutPosition, final RateInfo.FilterArrayBean.MultiRateShowBeansBean.MultiRateBeanBean.ArrayBean item) {
        if(item == null){
            return;
        }
        holder.setText(R.id.tv_rate_name, item.getRate());
        final CheckBox rb_rate = holder.findViewById(R.id.rb_rate);
        rb_rate.setChecked(TextUtils.equals(item.getSelect(), "1"));
        // The click is taken on the whole row, and the new state is the opposite of what the
        // checkbox shows now.
        holder.findViewById(R.id.ll_root).setOnClickListener(v -> onRowClick(layoutPosition, rb_rate, v));
    }

    private void onRowClick(int position, CheckBox rb_RateList, View v) {
        updateSelection(position, !rb_RateList.isChecked());
    }

    /**
     * Example with three options and the first selected: a tap on row 2 gives 0,0,1, and a second
     * tap on row 2 gives 0,0,0. A selected option can therefore be cleared, leaving none selected.
     */
    private void updateSelection(int position, boolean checked) {
        for(int i = 0; i < getData().size(); i ++){
            if(i == position){
                getData().get(position).setSelect(checked ? "1" : "0");
            }else{
                getData().get(i).setSelect("0");
            }
        }
        notifyDataSetHasChanged();
    }

}
