/*
 * Binds a list of strings into rows, each with a text line and a delete control; tapping delete
 * removes that row from the adapter's own list and so from the screen.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 区域信息
 */
public class AreaMsgAdapter extends SuperAdapter<String> {
    public AreaMsgAdapter(Context context, List<String> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBind(final SuperViewHolder holder, int itemViewType, int position, String msg) {

        holder.setText(R.id.tv_area_msg, msg);
        holder.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position is read when the click happens, not captured at bind time, so it
                // follows the row if earlier rows were removed.
                int posit = holder.getPosition();
                remove(posit);
            }
        });
    }
}
