package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.ui.view.NoScrollGridView;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import l.b.a.q_2;
import l.b.a.r;

public class RateInfoAdapter3 extends q_2<AgentDetailEditInfo2.DataBean.BpListDetailBean.multiRateShowBeanInfo> {

    public RateInfoAdapter3(Context context, List<AgentDetailEditInfo2.DataBean.BpListDetailBean.multiRateShowBeanInfo> mDatas) {
        super(context, mDatas, R.layout.lv_item_rateinfo);

    }

    /**
     * Rounds to the nearest pixel. For example, 3 dp at density 1.5 is 4.5, which gives 5 px.
     */
    int dpToPx(int dp) {
        float density = e0().getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    @Override
    public void d(r holder, int viewHolder, int position, AgentDetailEditInfo2.DataBean.BpListDetailBean.multiRateShowBeanInfo multiRateShowBean) {
        // A null item leaves the row's views as they were.
        if (multiRateShowBean == null) {
            return;
        }
        holder.e(R.id.tv_rateTitle, multiRateShowBean.getTitle());

        List<AgentDetailEditInfo2.DataBean.BpListDetailBean.multiRateShowBeanInfo.ArrayBean> mArray = multiRateShowBean.getArray();

        NoScrollGridView gv_rate = (NoScrollGridView) holder.A(R.id.gv_rate);
        // A new grid adapter is made on every bind, so each row gets its own.
        q_2<AgentDetailEditInfo2.DataBean.BpListDetailBean.multiRateShowBeanInfo.ArrayBean> rateDetailAdapter = new RateDetailAdapter(e0(), null);
        rateDetailAdapter.m0(mArray);
        gv_rate.setAdapter(rateDetailAdapter);
    }
}
