/*
 * Binds each product to a single SuperTextView row, showing its product name as the left text.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.allen.library.SuperTextView;
import com.albeza.albeza_v2.bean.AgentProductInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class AgentProductAdapter extends SuperAdapter<AgentProductInfo> {

    public AgentProductAdapter(Context context, List<AgentProductInfo> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, AgentProductInfo item) {
        // A null item returns early without clearing the row, so a recycled row would keep the
        // previous product's name.
        if(item == null) {
            return;
        }

        SuperTextView stvChildren = (SuperTextView)holder.findViewById(R.id.stv_children);
        stvChildren.setLeftString(item.getBpName());

    }

}
