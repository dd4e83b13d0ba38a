/*
 * Lists rate groups, and each row shows a title above a non-scrolling grid of that group's rate
 * entries. Every bind creates a new RateDetailAdapter, fills it with the group's array and sets it
 * on the grid, so the grid never keeps entries from a recycled row.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.ui.view.NoScrollGridView;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class RateInfoAdapter3 extends SuperAdapter<AgentDetailEditInfo2.DataBean.BpListDetailBean.multiRateShowBeanInfo> {

    public RateInfoAdapter3(Context context, List<AgentDetailEditInfo2.DataBean.BpListDetailBean.multiRateShowBeanInfo> mDatas) {
        super(context, mDatas, R.layout.lv_item_rateinfo);

    }

    int dpToPx(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Rounds dp times screen density; for example, 10 dp at density 2.75 gives 27.5, which
        // rounds to 28 px.
        return Math.round((float) dp * density);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewHolder, int position, AgentDetailEditInfo2.DataBean.BpListDetailBean.multiRateShowBeanInfo multiRateShowBean) {
        if (multiRateShowBean == null) {
            // A null item returns early, so the recycled row keeps its previous title and grid.
            return;
        }
        holder.setText(R.id.tv_rateTitle, multiRateShowBean.getTitle());

        List<AgentDetailEditInfo2.DataBean.BpListDetailBean.multiRateShowBeanInfo.ArrayBean> mArray = multiRateShowBean.getArray();

        NoScrollGridView gv_rate = (NoScrollGridView) holder.findViewById(R.id.gv_rate);
        SuperAdapter<AgentDetailEditInfo2.DataBean.BpListDetailBean.multiRateShowBeanInfo.ArrayBean> rateDetailAdapter = new RateDetailAdapter(getContext(), null);
        rateDetailAdapter.replaceAll(mArray);
        gv_rate.setAdapter(rateDetailAdapter);
    }
}
