/*
 * Binds each filter group to an lv_item_agencycost_info row, the same layout
 * LvAgentCostInfoAdapter uses. Each row shows the group's bp_name and fills the nested
 * rv_rateInfo_cost list with the group's rate entries through a new GvChangeCostItemAdapter built
 * for each bind. Because of that, reused rows never carry over another item's entries.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.bean.RateInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class LvChangeDefCostInfoAdapter extends SuperAdapter<RateInfo.FilterArrayBean.MultiRateShowBeansBean> {

    public LvChangeDefCostInfoAdapter(Context context, List<RateInfo.FilterArrayBean.MultiRateShowBeansBean> items) {
        super(context, items, R.layout.lv_item_agencycost_info);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, RateInfo.FilterArrayBean.MultiRateShowBeansBean item) {
        // A null item leaves the row showing its previous content.
        if(item==null){
            return;
        }
        holder.setText(R.id.bp_name, item.getBpName());
        List<RateInfo.FilterArrayBean.MultiRateShowBeansBean.MultiRateBeanBean>  list= item.getMultiRateBean();
        RecyclerView rvAgentCost = (RecyclerView)holder.findViewById( R.id.rv_rateInfo_cost);
        // The adapter is built empty and loaded with replaceAll before it is attached.
        GvChangeCostItemAdapter costItemAdapter = new GvChangeCostItemAdapter(getContext(),null);
        costItemAdapter.replaceAll(list);
        rvAgentCost.setAdapter(costItemAdapter);
    }

    /**
     * Rounds density times dp, e.g. density 3.0 and 12 dp give 36 px.
     */
    int dpToPx(int dp) {
        return Math.round(getContext().getResources().getDisplayMetrics().density * dp);
    }
}
