package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.RateInfo;
import com.albeza.albeza_v2.ui.view.NoScrollGridView;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import l.b.a.q_2;
import l.b.a.r;

public class ChangeCostAdapter extends q_2<RateInfo.FilterArrayBean.MultiRateShowBeansBean.MultiRateBeanBean> {

    public ChangeCostAdapter(Context context, List<RateInfo.FilterArrayBean.MultiRateShowBeansBean.MultiRateBeanBean> datas) {
        super(context, datas, R.layout.gv_item_change_cost);
    }

    @Override
    public void d(r helper, int viewType, int position, RateInfo.FilterArrayBean.MultiRateShowBeansBean.MultiRateBeanBean data) {
        if (data == null) {
            return;
        }
        helper.e(R.id.tv_rateTitle, data.getTitle() + ":");
        List<RateInfo.FilterArrayBean.MultiRateShowBeansBean.MultiRateBeanBean.ArrayBean> array = data.getArray();
        NoScrollGridView gridView = (NoScrollGridView) helper.A(R.id.gv_change_rate);
        // The nested grid gets a fresh adapter on every bind, so a recycled row never keeps
        // another group's rates.
        RateSelectAdapter2 rateSelectAdapter = new RateSelectAdapter2(e0(), null);
        rateSelectAdapter.m0(array);
        gridView.setAdapter(rateSelectAdapter);
    }
}
