/*
 * Shows a list of titled rate groups, each rendering its rates in a grid through a nested
 * MultiRateAdapter.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.ui.view.NoScrollGridView;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class RateInfoAdapter extends SuperAdapter<AgentDetailEditInfo2.DataBean.BpListBean.multiRateShowBeanInfo> {

    public RateInfoAdapter(Context context, List<AgentDetailEditInfo2.DataBean.BpListBean.multiRateShowBeanInfo> items) {
        super(context, items, R.layout.lv_item_rateinfo);
    }

    //dp转px
    int dpToPx(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, AgentDetailEditInfo2.DataBean.BpListBean.multiRateShowBeanInfo model) {
        if (model == null) {
            return;
        }
        holder.setText(R.id.tv_rateTitle, model.getTitle());
        List<AgentDetailEditInfo2.DataBean.BpListBean.multiRateShowBeanInfo.ArrayBean> dataBeanList = model.getArray();
        NoScrollGridView gridView = (NoScrollGridView) holder.findViewById(R.id.gv_rate);
        // A new grid adapter is built on every bind and filled with replaceAll, so a recycled row
        // never shows the previous group's rates.
        SuperAdapter<AgentDetailEditInfo2.DataBean.BpListBean.multiRateShowBeanInfo.ArrayBean> myGridAdapter =
            new MultiRateAdapter(getContext(), null);
        myGridAdapter.replaceAll(dataBeanList);
        gridView.setAdapter(myGridAdapter);
    }
}
