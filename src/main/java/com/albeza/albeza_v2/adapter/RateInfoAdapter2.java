/*
 * Binds each rate group to a row holding its title and a non-scrolling grid of its entries,
 * building a fresh RateSelectAdapter for the grid on every bind.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2.ui.view.NoScrollGridView;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class RateInfoAdapter2 extends SuperAdapter<SuperAgentDetailInfo.DataBean.BpListParentBean.multiRateShowBeanInfo> {

    public RateInfoAdapter2(Context context, List<SuperAgentDetailInfo.DataBean.BpListParentBean.multiRateShowBeanInfo> data) {
        super(context, data, R.layout.lv_item_rateinfo);
    }

    /**
     * Multiplies dp by the screen density and rounds to the nearest pixel, e.g. 8 dp at density
     * 2.75 gives 22 px.
     */
    int dpToPx(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    @Override
    public void onBind(SuperViewHolder helper, int type, int position, SuperAgentDetailInfo.DataBean.BpListParentBean.multiRateShowBeanInfo item) {
        if (item==null)return;
        String rateName = item.getTitle();
        helper.setText(R.id.tv_rateTitle,rateName);
        List<SuperAgentDetailInfo.DataBean.BpListParentBean.multiRateShowBeanInfo.ArrayBean> data = item.getArray();

        NoScrollGridView gridView = (NoScrollGridView)helper.findViewById(R.id.gv_rate);
        // The new adapter starts with null data and is filled by replaceAll, so a reused row shows
        // only this group's entries.
        RateSelectAdapter infoAdapter = new RateSelectAdapter(getContext(),null);
        infoAdapter.replaceAll(data);
        gridView.setAdapter(infoAdapter);
    }
}
