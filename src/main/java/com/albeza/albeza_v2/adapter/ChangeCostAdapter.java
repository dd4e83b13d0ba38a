/*
 * Lists rate groups, each row showing a title followed by a colon and a non-scrolling grid of that
 * group's rate options. Each bind builds a new RateSelectAdapter2 for the row's array and sets it
 * on the grid.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.RateInfo;
import com.albeza.albeza_v2.ui.view.NoScrollGridView;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ChangeCostAdapter extends SuperAdapter<RateInfo.FilterArrayBean.MultiRateShowBeansBean.MultiRateBeanBean> {

    public ChangeCostAdapter(Context context, List<RateInfo.FilterArrayBean.MultiRateShowBeansBean.MultiRateBeanBean> datas) {
        super(context, datas, R.layout.gv_item_change_cost);
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, int position, RateInfo.FilterArrayBean.MultiRateShowBeansBean.MultiRateBeanBean data) {
        if (data == null) {
            return;
        }
        helper.setText(R.id.tv_rateTitle, data.getTitle() + ":");
        List<RateInfo.FilterArrayBean.MultiRateShowBeansBean.MultiRateBeanBean.ArrayBean> array = data.getArray();
        NoScrollGridView gridView = (NoScrollGridView) helper.findViewById(R.id.gv_change_rate);
        // The adapter starts with a null list and is then filled by replaceAll, so each row's grid
        // gets its own adapter over the current array.
        RateSelectAdapter2 rateSelectAdapter = new RateSelectAdapter2(getContext(), null);
        rateSelectAdapter.replaceAll(array);
        gridView.setAdapter(rateSelectAdapter);
    }
}
