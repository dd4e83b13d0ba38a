/*
 * Shows each agent's name in one text view, falling back to its agent number when the name is null
 * or empty.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.albeza.albeza_v2.bean.AgentInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class AgentNameAdapter extends SuperAdapter<AgentInfo> {

  public AgentNameAdapter(Context context, List<AgentInfo> datas, int layoutId) {
    super(context, datas, layoutId);
  }

  @Override
  public void onBind(SuperViewHolder holder, int viewType, int position, AgentInfo item) {
    // Null items are skipped entirely, leaving a recycled row's previous text visible.
    if (item == null) {
      return;
    }
    String agentName = item.getAgentName();
    holder.setText(R.id.tv_agentName, TextUtils.isEmpty(agentName) ? item.getAgentNo() : agentName);
  }
}
