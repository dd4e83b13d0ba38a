/*
 * Holds a list of strings for a row layout chosen by the caller; onBind writes nothing to the row
 * views.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class StringItemAdapter extends SuperAdapter<String> {

    public StringItemAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, int position, String info) {

    }
}
