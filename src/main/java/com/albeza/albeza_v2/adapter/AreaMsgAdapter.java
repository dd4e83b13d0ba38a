package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import l.b.a.q_2;
import l.b.a.r;

/**
 * 区域信息
 */
public class AreaMsgAdapter extends q_2<String> {
    public AreaMsgAdapter(Context context, List<String> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void d(final r holder, int itemViewType, int position, String msg) {

        holder.e(R.id.tv_area_msg, msg);
        holder.A(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position is read when clicked, not captured at bind, so earlier removals
                // don't shift which row is deleted.
                int posit = holder.getPosition();
                remove(posit);
            }
        });
    }
}
