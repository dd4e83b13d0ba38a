/*
 * Shows each product's name in the left text of a single SuperTextView row and skips null items.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.allen.library.SuperTextView;
import com.albeza.albeza_v2.bean.AgentProductInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class AgentProductInfoAdapter extends SuperAdapter<AgentProductInfo> {

    public AgentProductInfoAdapter(Context context, List<AgentProductInfo> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, AgentProductInfo item) {
        if (item == null)
            return;
        SuperTextView stv_children = (SuperTextView) holder.findViewById(R.id.stv_children);
        // Only the left text is set here, so any right-side text comes from the row layout itself.
        stv_children.setLeftString(item.getBpName());
    }

}
