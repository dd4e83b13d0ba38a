/*
 * Shows each agent team as one row, writing its team name into tv_agentName in the layout the
 * caller passes. A null item is skipped without setting any text.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.AgentTeamsInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class TeamAdapter extends SuperAdapter<AgentTeamsInfo> {

    public TeamAdapter(Context context, List<AgentTeamsInfo> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, int position, AgentTeamsInfo data) {
        if (data == null) {
            return;
        }
        helper.setText(R.id.tv_agentName, data.getTeam_name());
    }
}
