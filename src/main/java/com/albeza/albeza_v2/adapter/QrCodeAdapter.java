/*
 * Lists apps by name in the QR code item layout, writing only each item's app name and skipping
 * null items.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.albeza.albeza_v2.bean.AppInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class QrCodeAdapter extends SuperAdapter<AppInfo> {

    private QrCodeAdapter(Context context, @Nullable List<AppInfo> data, int itemLayoutId) {
        super(context, data, itemLayoutId);
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, int layoutPosition, AppInfo model) {
        if (model == null) {
            return;
        }
        helper.setText(R.id.tv_qr_name, model.getApp_name());
    }

    /**
     * Starts the adapter with no data and the fixed item layout; rows are added later through the
     * base adapter's data methods.
     */
    public QrCodeAdapter(Context context) {
        this(context, null, R.layout.item_listview_qr_code);
    }
}
