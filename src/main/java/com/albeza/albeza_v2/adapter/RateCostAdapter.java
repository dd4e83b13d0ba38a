/*
 * Shows one cost-rate block per business product: the product name plus a nested RecyclerView that
 * lists that product's individual rates. The nested list is filled by a new CostRateAdapter
 * created on every bind, so each row always shows the rates of the item now bound to it.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.bean.RateInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 成本费率
 */

public class RateCostAdapter extends SuperAdapter<RateInfo.CostArrayBean.MultiRateShowBeansBeanX> {
    public RateCostAdapter(Context context, @Nullable List<RateInfo.CostArrayBean.MultiRateShowBeansBeanX> data) {
        super(context, data, R.layout.lv_item_agencycost_info);
    }

    /**
     * Converts density-independent pixels to pixels with rounding; for example, 10dp at a density
     * of 2.75 gives 27.5, which rounds to 28.
     */
    int dpToPx(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, int layoutPosition, RateInfo.CostArrayBean.MultiRateShowBeansBeanX item) {
        if (item == null) {
            return;
        }
        helper.setText(R.id.bp_name, item.getBpName());
        List<RateInfo.CostArrayBean.MultiRateShowBeansBeanX.MultiRateBeanBeanX> multiRateBean = item.getMultiRateBean();
        //费率
        RecyclerView rv_rateInfo_cost = helper.findViewById(R.id.rv_rateInfo_cost);
        // A new adapter is built per bind instead of reused, so a recycled row cannot keep the
        // rates of an earlier product.
        CostRateAdapter rateInfoAdapter=new CostRateAdapter(getContext(),null);
        rateInfoAdapter.replaceAll(multiRateBean);
        rv_rateInfo_cost.setAdapter(rateInfoAdapter);
    }

}
