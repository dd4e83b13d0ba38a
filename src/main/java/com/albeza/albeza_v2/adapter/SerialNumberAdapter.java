package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * Each row shows one serial number string exactly as given.
 */
public class SerialNumberAdapter extends SuperAdapter<String> {

    public SerialNumberAdapter(Context context, List<String> mData, int layoutId) {
        super(context, mData, layoutId);
    }

    @Override
    public void onBind(SuperViewHolder viewHodler, int viewType, int layoutPosition, String bean) {
        viewHodler.setText(R.id.tv_sn, bean);
    }
}
