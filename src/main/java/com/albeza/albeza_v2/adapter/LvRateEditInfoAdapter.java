/*
 * Shows each rate category of the editable bean list in an lv_item_rateinfo row: the title goes in
 * tv_rateTitle and the options go in the gv_rate grid through GvCheckItemEditAdapter. A new grid
 * adapter is built for every bind, so a reused row's grid holds only the current item's options.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.ui.view.NoScrollGridView;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class LvRateEditInfoAdapter extends SuperAdapter<AgentDetailEditInfo2.DataBean.BpListBean.multiRateShowBeanInfo> {

    public LvRateEditInfoAdapter(Context context, List<AgentDetailEditInfo2.DataBean.BpListBean.multiRateShowBeanInfo> items) {
        super(context, items, R.layout.lv_item_rateinfo);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, AgentDetailEditInfo2.DataBean.BpListBean.multiRateShowBeanInfo item) {
        // A null item returns early, leaving the row's earlier title and grid in place.
        if(item==null){
            return;
        }
        holder.setText(R.id.tv_rateTitle, item.getTitle());
        List<AgentDetailEditInfo2.DataBean.BpListBean.multiRateShowBeanInfo.ArrayBean> list = item.getArray();
        NoScrollGridView gvRate = (NoScrollGridView)holder.findViewById( R.id.gv_rate);
        // Built empty, loaded with replaceAll and then attached, so the grid first draws with this
        // item's options.
        GvCheckItemEditAdapter checkItemEditAdapter = new GvCheckItemEditAdapter(getContext(),null);
        checkItemEditAdapter.replaceAll(list);
        gvRate.setAdapter(checkItemEditAdapter);
    }

    /**
     * Rounds density times dp, e.g. density 2.0 and 7 dp give 14 px.
     */
    int dpToPx(int dp) {
        return Math.round(getContext().getResources().getDisplayMetrics().density * dp);
    }
}
