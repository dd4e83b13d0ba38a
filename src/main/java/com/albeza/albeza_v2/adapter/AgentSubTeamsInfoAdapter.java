/*
 * Binds each sub-team entry's name into the row's tv_agentName text view and skips null items.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.AgentTeamsInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class AgentSubTeamsInfoAdapter extends SuperAdapter<AgentTeamsInfo.TeamEntryBean> {

    public AgentSubTeamsInfoAdapter(Context context, List<AgentTeamsInfo.TeamEntryBean> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, AgentTeamsInfo.TeamEntryBean item) {
        if (item == null) return;
        // This reuses the same view id as the agent and team lists, so those row layouts can be
        // shared.
        holder.setText(R.id.tv_agentName, item.getTeam_entry_name());
    }
}
