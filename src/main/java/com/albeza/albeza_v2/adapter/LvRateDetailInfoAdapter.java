/*
 * Shows each rate category of the detail bean list as an lv_item_rateinfo row: the category title
 * goes in tv_rateTitle and its options go in the gv_rate grid through GvCheckItemDetailAdapter. A
 * new grid adapter is built and loaded on every bind, so each grid holds only the options of the
 * item currently bound to its row.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.ui.view.NoScrollGridView;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class LvRateDetailInfoAdapter extends SuperAdapter<AgentDetailEditInfo2.DataBean.BpListDetailBean.multiRateShowBeanInfo> {

    public LvRateDetailInfoAdapter(Context context, List<AgentDetailEditInfo2.DataBean.BpListDetailBean.multiRateShowBeanInfo> items) {
        super(context, items, R.layout.lv_item_rateinfo);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, AgentDetailEditInfo2.DataBean.BpListDetailBean.multiRateShowBeanInfo item) {
        // A null item returns before anything is set, so the row keeps the title and grid from its
        // last bind.
        if(item==null){
            return;
        }
        holder.setText(R.id.tv_rateTitle, item.getTitle());
        List<AgentDetailEditInfo2.DataBean.BpListDetailBean.multiRateShowBeanInfo.ArrayBean> list = item.getArray();
        NoScrollGridView gvRate = (NoScrollGridView)holder.findViewById( R.id.gv_rate);
        // Built empty and filled by replaceAll before it is set on the grid.
        GvCheckItemDetailAdapter checkItemDetailAdapter = new GvCheckItemDetailAdapter(getContext(),null);
        checkItemDetailAdapter.replaceAll(list);
        gvRate.setAdapter(checkItemDetailAdapter);
    }

    /**
     * Rounds density times dp, e.g. density 1.5 and 5 dp give 7.5, rounded to 8 px.
     */
    int dpToPx(int dp) {
        return Math.round(getContext().getResources().getDisplayMetrics().density * dp);
    }
}
