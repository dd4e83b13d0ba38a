package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.allen.library.SuperTextView;
import com.albeza.albeza_v2.bean.AgentProductInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import l.b.a.q_2;
import l.b.a.r;

public class AgentProductAdapter extends q_2<AgentProductInfo> {

    public AgentProductAdapter(Context context, List<AgentProductInfo> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * Skips null items; otherwise the row shows only the item's bpName.
     */
    @Override
    public void d(r holder, int viewType, int position, AgentProductInfo item) {
        if(item == null) {
            return;
        }

        SuperTextView stvChildren = (SuperTextView)holder.A(R.id.stv_children);
        stvChildren.B0(item.getBpName());

    }

}
