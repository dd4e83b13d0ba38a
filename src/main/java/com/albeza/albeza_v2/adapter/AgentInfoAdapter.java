/*
 * Binds each agent row's single text view to the agent name, falling back to the agent number when
 * the name is null or empty.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.albeza.albeza_v2.bean.AgentInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 代理商信息列表
 */
public class AgentInfoAdapter extends SuperAdapter<AgentInfo> {

    public AgentInfoAdapter(Context context, List<AgentInfo> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, AgentInfo item) {
        if (item == null) return;
        String agentName = item.getAgentName();
        // TextUtils.isEmpty treats null and "" alike, so a row with no name shows the agent number
        // instead. If both are missing, the row shows whatever getAgentNo returns.
        holder.setText(R.id.tv_agentName, TextUtils.isEmpty(agentName) ? item.getAgentNo() : agentName);
    }
}
