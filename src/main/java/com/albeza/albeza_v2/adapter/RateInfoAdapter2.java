package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2.ui.view.NoScrollGridView;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import l.b.a.q_2;
import l.b.a.r;

public class RateInfoAdapter2 extends q_2<SuperAgentDetailInfo.DataBean.BpListParentBean.multiRateShowBeanInfo> {

    public RateInfoAdapter2(Context context, List<SuperAgentDetailInfo.DataBean.BpListParentBean.multiRateShowBeanInfo> data) {
        super(context, data, R.layout.lv_item_rateinfo);
    }

    /**
     * Converts dp to pixels using the display density, rounded to the nearest pixel. For example,
     * 10 dp at density 2.75 is 27.5, which becomes 28.
     */
    int dpToPx(int dp) {
        float density = e0().getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    @Override
    public void d(r helper, int type, int position, SuperAgentDetailInfo.DataBean.BpListParentBean.multiRateShowBeanInfo item) {
        if (item==null)return;
        String rateName = item.getTitle();
        helper.e(R.id.tv_rateTitle,rateName);
        List<SuperAgentDetailInfo.DataBean.BpListParentBean.multiRateShowBeanInfo.ArrayBean> data = item.getArray();

        NoScrollGridView gridView = (NoScrollGridView)helper.A(R.id.gv_rate);
        // A new RateSelectAdapter is built on every bind, so a recycled row never keeps the
        // previous item's rate list.
        RateSelectAdapter infoAdapter = new RateSelectAdapter(e0(),null);
        infoAdapter.m0(data);
        gridView.setAdapter(infoAdapter);
    }
}
