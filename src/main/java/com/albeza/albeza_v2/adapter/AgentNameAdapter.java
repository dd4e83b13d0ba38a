package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.albeza.albeza_v2.bean.AgentInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import l.b.a.q_2;
import l.b.a.r;

public class AgentNameAdapter extends q_2<AgentInfo> {

  public AgentNameAdapter(Context context, List<AgentInfo> datas, int layoutId) {
    super(context, datas, layoutId);
  }

  /**
   * Skips null items. A null or empty agent name falls back to the agent number, so a missing name
   * still shows something.
   */
  @Override
  public void d(r holder, int viewType, int position, AgentInfo item) {
    if (item == null) {
      return;
    }
    String agentName = item.getAgentName();
    holder.e(R.id.tv_agentName, TextUtils.isEmpty(agentName) ? item.getAgentNo() : agentName);
  }
}
