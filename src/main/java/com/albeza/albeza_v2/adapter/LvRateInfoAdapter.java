/*
 * Shows each rate category from the parent bean list as an lv_item_rateinfo row: the title goes in
 * tv_rateTitle and the options go in the gv_rate grid through GvCheckItemAdapter. The grid adapter
 * is created again on every bind, so a reused row's grid always holds the options of the item now
 * bound to it.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2.ui.view.NoScrollGridView;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class LvRateInfoAdapter extends SuperAdapter<SuperAgentDetailInfo.DataBean.BpListParentBean.multiRateShowBeanInfo> {

    public LvRateInfoAdapter(Context context, List<SuperAgentDetailInfo.DataBean.BpListParentBean.multiRateShowBeanInfo> items) {
        super(context, items, R.layout.lv_item_rateinfo);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, SuperAgentDetailInfo.DataBean.BpListParentBean.multiRateShowBeanInfo item) {
        // A null item returns early, so the row keeps the content from its last bind.
        if(item==null){
            return;
        }
        holder.setText(R.id.tv_rateTitle,item.getTitle());
        List<SuperAgentDetailInfo.DataBean.BpListParentBean.multiRateShowBeanInfo.ArrayBean> list = item.getArray();
        NoScrollGridView gvRate = (NoScrollGridView)holder.findViewById( R.id.gv_rate);
        // Starts empty; replaceAll fills it before the grid receives it.
        GvCheckItemAdapter checkItemAdapter = new GvCheckItemAdapter(getContext(),null);
        checkItemAdapter.replaceAll(list);
        gvRate.setAdapter(checkItemAdapter);
    }

    /**
     * Rounds density times dp, e.g. density 2.625 and 4 dp give 10.5, rounded to 11 px.
     */
    int dpToPx(int dp) {
        return Math.round(getContext().getResources().getDisplayMetrics().density * dp);
    }
}
