package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import l.b.a.q_2;
import l.b.a.r;

/**
 * Each row shows one serial number string exactly as given.
 */
public class SerialNumberAdapter extends q_2<String> {

    public SerialNumberAdapter(Context context, List<String> mData, int layoutId) {
        super(context, mData, layoutId);
    }

    @Override
    public void d(r viewHodler, int viewType, int layoutPosition, String bean) {
        viewHodler.e(R.id.tv_sn, bean);
    }
}
