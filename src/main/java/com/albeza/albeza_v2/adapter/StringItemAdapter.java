package com.albeza.albeza_v2.adapter;

import android.content.Context;

import java.util.List;

import l.b.a.q_2;
import l.b.a.r;

/**
 * Binds nothing per item, so rows show the layout exactly as inflated.
 */
public class StringItemAdapter extends q_2<String> {

    public StringItemAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void d(r helper, int viewType, int position, String info) {

    }
}
