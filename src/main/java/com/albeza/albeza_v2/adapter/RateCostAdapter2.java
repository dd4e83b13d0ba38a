/*
 * Each row shows a plan name and a nested RecyclerView of that plan's rates. Every bind creates a
 * new ChangeCostAdapter for the nested list and fills it.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.bean.RateInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import com.albeza.common.lib.adapter.BpGroupData;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 交易成本
 */
public class RateCostAdapter2 extends BpGroupData<RateInfo.FilterArrayBean.MultiRateShowBeansBean> {
    public RateCostAdapter2(Context context, List<RateInfo.FilterArrayBean.MultiRateShowBeansBean> mlist) {
        super(context, mlist, R.layout.lv_item_agencycost_info);
    }

    /**
     * Converts dp to pixels using the screen density and rounds. For example, 10 dp at density
     * 2.75 gives 27.5, which rounds to 28.
     */
    int dpToPx(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewHolder, int layoutPosition, RateInfo.FilterArrayBean.MultiRateShowBeansBean bean) {
        // A null item binds nothing, so the recycled row keeps its previous content.
        if (bean == null) return;

        /**设置名称和费率列表数据源*/
        holder.setText(R.id.bp_name, bean.getBpName());

        List<RateInfo.FilterArrayBean.MultiRateShowBeansBean.MultiRateBeanBean> multiRateBeans = bean.getMultiRateBean();
        RecyclerView costRecyclerView = (RecyclerView) holder.findViewById(R.id.rv_rateInfo_cost);
        // The adapter is built with null data and then filled through replaceAll with this plan's
        // rate list.
        ChangeCostAdapter costAdapter = new ChangeCostAdapter(getContext(), null);
        costAdapter.replaceAll(multiRateBeans);
        costRecyclerView.setAdapter(costAdapter);
    }



}
