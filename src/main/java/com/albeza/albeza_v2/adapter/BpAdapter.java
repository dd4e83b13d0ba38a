package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.bean.BpInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import l.b.a.q_2;
import l.b.a.r;

public class BpAdapter extends q_2<BpInfo.DataBean> {

    public BpAdapter(Context context, List<BpInfo.DataBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void d(r helper, int type, int position, BpInfo.DataBean p) {
        helper.e(R.id.tv_dataName, p.getBpName());
        // Only the product name is shown; the sub-name view is always hidden.
        helper.A(R.id.tv_subDataName).setVisibility(View.GONE);
    }

}
