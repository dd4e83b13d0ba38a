package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.AgentTeamsInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import l.b.a.q_2;
import l.b.a.r;

public class TeamEntryAdapter extends q_2<AgentTeamsInfo.TeamEntryBean> {

    public TeamEntryAdapter(Context context, List<AgentTeamsInfo.TeamEntryBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void d(r helper, int viewType, int position, AgentTeamsInfo.TeamEntryBean data) {
        // Null entries bind nothing.
        if (data == null) {
            return;
        }
        helper.e(R.id.tv_agentName, data.getTeam_entry_name());
    }
}
