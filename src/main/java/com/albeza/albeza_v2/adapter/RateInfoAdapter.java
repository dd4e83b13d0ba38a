package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.ui.view.NoScrollGridView;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import l.b.a.q_2;
import l.b.a.r;

public class RateInfoAdapter extends q_2<AgentDetailEditInfo2.DataBean.BpListBean.multiRateShowBeanInfo> {

    public RateInfoAdapter(Context context, List<AgentDetailEditInfo2.DataBean.BpListBean.multiRateShowBeanInfo> items) {
        super(context, items, R.layout.lv_item_rateinfo);
    }

    //dp转px
    int dpToPx(int dp) {
        float density = e0().getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    @Override
    public void d(r holder, int viewType, int position, AgentDetailEditInfo2.DataBean.BpListBean.multiRateShowBeanInfo model) {
        if (model == null) {
            return;
        }
        holder.e(R.id.tv_rateTitle, model.getTitle());
        List<AgentDetailEditInfo2.DataBean.BpListBean.multiRateShowBeanInfo.ArrayBean> dataBeanList = model.getArray();
        NoScrollGridView gridView = (NoScrollGridView) holder.A(R.id.gv_rate);
        // A fresh inner adapter is built on every bind, so a recycled row shows only this row's
        // rate array.
        q_2<AgentDetailEditInfo2.DataBean.BpListBean.multiRateShowBeanInfo.ArrayBean> myGridAdapter =
            new MultiRateAdapter(e0(), null);
        myGridAdapter.m0(dataBeanList);
        gridView.setAdapter(myGridAdapter);
    }
}
