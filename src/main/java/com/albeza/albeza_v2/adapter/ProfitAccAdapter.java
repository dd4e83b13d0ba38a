/*
 * Binds profit-account ledger rows: summary, transaction time and amount are shown as received.
 * The available balance is wrapped in a fixed prefix and a currency suffix, so a balance of
 * "12.50" shows as "余额 12.50元".
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.ProfitAccInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ProfitAccAdapter extends SuperAdapter<ProfitAccInfo.DataBean.DetailListBean> {

    public ProfitAccAdapter(Context context, List<ProfitAccInfo.DataBean.DetailListBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder helper, int type, int position, ProfitAccInfo.DataBean.DetailListBean item) {
        helper.setText(R.id.tv_name, item.getSummary_info());
        helper.setText(R.id.tv_date, item.getTrans_time());
        helper.setText(R.id.tv_amount, item.getRecord_amount());
        helper.setText(R.id.tv_balance, "余额 "+item.getAvali_balance() + "元");
    }

}
