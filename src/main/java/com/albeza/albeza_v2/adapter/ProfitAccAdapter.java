package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.ProfitAccInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import l.b.a.q_2;
import l.b.a.r;

public class ProfitAccAdapter extends q_2<ProfitAccInfo.DataBean.DetailListBean> {

    public ProfitAccAdapter(Context context, List<ProfitAccInfo.DataBean.DetailListBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void d(r helper, int type, int position, ProfitAccInfo.DataBean.DetailListBean item) {
        helper.e(R.id.tv_name, item.getSummary_info());
        helper.e(R.id.tv_date, item.getTrans_time());
        helper.e(R.id.tv_amount, item.getRecord_amount());
        // Plain concatenation, e.g. "余额 12.50元". A null balance prints as "null".
        helper.e(R.id.tv_balance, "余额 "+item.getAvali_balance() + "元");
    }

}
