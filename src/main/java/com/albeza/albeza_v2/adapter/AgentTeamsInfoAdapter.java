/*
 * Shows each team's name in the row's tv_agentName text view, skipping null items.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.AgentTeamsInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class AgentTeamsInfoAdapter extends SuperAdapter<AgentTeamsInfo> {

    public AgentTeamsInfoAdapter(Context context, List<AgentTeamsInfo> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, AgentTeamsInfo item) {
        if (item == null) return;

        // Team names are read through getTeam_name, while sub-team entries in the other adapter
        // use getTeam_entry_name.
        holder.setText(R.id.tv_agentName, item.getTeam_name());
    }
}
