/*
 * Lists rate options as checkbox rows, where an item counts as selected when its select field
 * equals "1". Tapping anywhere on a row inverts that row's current checkbox state, clears every
 * other item and redraws the list, so at most one rate stays selected.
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

public class RateSelectAdapter2 extends SuperAdapter<RateInfo.FilterArrayBean.MultiRateShowBeansBean.MultiRateBeanBean.ArrayBean>{

    public RateSelectAdapter2(Context context, List<RateInfo.FilterArrayBean.MultiRateShowBeansBean.MultiRateBeanBean.ArrayBean> items) {
        super(context, items, R.layout.gv_item_radio);
    }

    @Override
    public void onBind(SuperViewHolder holder, int varietyType, final int layoutPosition, final RateInfo.FilterArrayBean.MultiRateShowBeansBean.MultiRateBeanBean.ArrayBean item) {
        if(item == null)
            return;
        holder.setText(R.id.tv_rate_name, item.getRate());

        final CheckBox rb_rate = holder.findViewById(R.id.rb_rate);
        // TextUtils.equals treats a null select value as not equal, so such items show unchecked.
        rb_rate.setChecked( TextUtils.equals(item.getSelect(), "1"));

        holder.findViewById(R.id.ll_root).setOnClickListener(v -> toggleRate(layoutPosition, rb_rate, v));
    }

    private void toggleRate(final int layoutPosition, final CheckBox rb_rate, View v)
    {
        // The new state is the opposite of what the checkbox shows now, which mirrors the item's
        // flag after the last bind.
        boolean lastValue = rb_rate.isChecked();
        updateSelection(layoutPosition, !lastValue);
    }

    /**
     * Single choice: at most one item holds "1", and clicking the selected row clears it, leaving
     * none selected. notifyDataSetHasChanged() then rebinds every checkbox from these flags.
     */
    private void updateSelection(int layoutPosition, boolean isSeletced) {
        // With three items, tapping unchecked position 1 leaves flags 0, 1, 0; tapping it again
        // gives 0, 0, 0.
        for(int i= 0; i<getData().size(); i++)
        {
            if(i == layoutPosition)
            {
                getData().get(layoutPosition).setSelect(isSeletced ? "1" : "0");
            } else {
                getData().get(i).setSelect("0");
            }
        }

        notifyDataSetHasChanged();
    }

    public void setItems(List<RateInfo.FilterArrayBean.MultiRateShowBeansBean.MultiRateBeanBean.ArrayBean> items) {
        // A null or empty list is ignored.
        if(CollectionUtils.isEmpty(items)){
            return;
        }
        // Flags are written only on the passed objects, marking the first item "1" and the rest
        // "0"; the list is not stored here and no redraw is triggered.
        for (int i = 0; i < items.size(); i++) {
            RateInfo.FilterArrayBean.MultiRateShowBeansBean.MultiRateBeanBean.ArrayBean beanBean = items.get(i);
            if (i == 0) {
                beanBean.setSelect("1");
            } else {
                beanBean.setSelect("0");
            }
            items.set(i,beanBean);
        }
    }


}
