/*
 * Binds business-line rows showing only the bp name; the secondary text view of the layout is
 * hidden on every bind, so recycled rows never show it.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.bean.BpInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class BpAdapter extends SuperAdapter<BpInfo.DataBean> {

    public BpAdapter(Context context, List<BpInfo.DataBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder helper, int type, int position, BpInfo.DataBean p) {
        helper.setText(R.id.tv_dataName, p.getBpName());
        helper.findViewById(R.id.tv_subDataName).setVisibility(View.GONE);
    }

}
