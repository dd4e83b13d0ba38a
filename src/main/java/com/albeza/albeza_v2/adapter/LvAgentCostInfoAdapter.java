/*
 * Binds each cost group to an lv_item_agencycost_info row: the group's name goes in bp_name and
 * its rate entries fill the nested rv_rateInfo_cost list. A new GvAgencyCostItemAdapter is built
 * for every bind, so a recycled row never shows entries from the item it held before.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.bean.RateInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class LvAgentCostInfoAdapter extends SuperAdapter<RateInfo.CostArrayBean.MultiRateShowBeansBeanX> {

    public LvAgentCostInfoAdapter(Context context, List<RateInfo.CostArrayBean.MultiRateShowBeansBeanX> items) {
        super(context, items, R.layout.lv_item_agencycost_info);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, RateInfo.CostArrayBean.MultiRateShowBeansBeanX item) {
        // A null item returns early, so the row keeps whatever name and nested list it was last
        // bound with.
        if(item==null){
            return;
        }
        holder.setText(R.id.bp_name, item.getBpName());
        List<RateInfo.CostArrayBean.MultiRateShowBeansBeanX.MultiRateBeanBeanX> list = item.getMultiRateBean();
        RecyclerView rvAgentCost = (RecyclerView)holder.findViewById( R.id.rv_rateInfo_cost);
        // The adapter starts with no items; replaceAll then loads this group's entries before it
        // is attached to the view.
        GvAgencyCostItemAdapter costItemAdapter = new GvAgencyCostItemAdapter(getContext(),null);
        costItemAdapter.replaceAll(list);
        rvAgentCost.setAdapter(costItemAdapter);
    }

    /**
     * Rounds density times dp, e.g. density 2.75 and 10 dp give 27.5, rounded to 28 px.
     */
    int dpToPx(int dp) {
        return Math.round(getContext().getResources().getDisplayMetrics().density * dp);
    }
}
