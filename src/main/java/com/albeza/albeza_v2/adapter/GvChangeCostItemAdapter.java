/*
 * Binds each multi-rate group as a titled row whose body is a grid of single-choice rate options.
 * On every bind, onBind builds a new GvRadioItemAdapter over the group's option list. The selected
 * option is therefore read back from each option's select flag, not kept by the inner adapter.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.RateInfo;
import com.albeza.albeza_v2.ui.view.NoScrollGridView;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 费率变更项的适配器，每项内嵌一个单选费率列表
 */
public class GvChangeCostItemAdapter extends SuperAdapter<RateInfo.FilterArrayBean.MultiRateShowBeansBean.MultiRateBeanBean> {


    public GvChangeCostItemAdapter(Context context, List<RateInfo.FilterArrayBean.MultiRateShowBeansBean.MultiRateBeanBean> items) {
        super(context, items, R.layout.gv_item_change_cost);
    }

    @Override
    public void onBind(SuperViewHolder holder, final int viewType, final int layoutPosition, final RateInfo.FilterArrayBean.MultiRateShowBeansBean.MultiRateBeanBean item) {
        if(item == null){
            return;
        }
        // The title is shown with a trailing colon, so a title "A" is displayed as "A:".
        holder.setText(R.id.tv_rateTitle, item.getTitle()+":");
        List<RateInfo.FilterArrayBean.MultiRateShowBeansBean.MultiRateBeanBean.ArrayBean> array = item.getArray();
        NoScrollGridView gv_change_rate = holder.findViewById(R.id.gv_change_rate);
        GvRadioItemAdapter adapter = new GvRadioItemAdapter(getContext(), null);
        adapter.replaceAll(array);
        gv_change_rate.setAdapter(adapter);
    }

}
