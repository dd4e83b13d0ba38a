package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.AgentInfoManagerAct;
import com.albeza.albeza_v2.ui.activity.AgentListActivity;
import com.albeza.albeza_v2.ui.activity.AgentManagerAct;
import com.albeza.albeza_v2.ui.activity.AgentManagerAct2;
import com.albeza.albeza_v2.ui.activity.AgentSubTeamsAct;
import com.albeza.albeza_v2.ui.activity.AgentTeamsAct;
import com.albeza.albeza_v2.ui.activity.ChangeBusinessProductAct;
import com.albeza.albeza_v2.ui.activity.ListAgentInfoAct;
import com.albeza.albeza_v2.ui.activity.ProfitSetActivity;
import com.albeza.albeza_v2.ui.activity.RateInfoDetailActivity;
import com.albeza.albeza_v2.ui.activity.RateInfoEditActivity;
import com.albeza.albeza_v2.ui.activity.UpdateProfitRecordAct;

import java.util.Map;

/**
 * Loads the agent group into the atlas.
 */
public class ARouter$$Group$$agent implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/agent/AgentInfoManagerAct", RouteMeta.build(RouteType.ACTIVITY, AgentInfoManagerAct.class, "/agent/agentinfomanageract", "agent", null, -1, Integer.MIN_VALUE));
    atlas.put("/agent/AgentListActivity", RouteMeta.build(RouteType.ACTIVITY, AgentListActivity.class, "/agent/agentlistactivity", "agent", null, -1, Integer.MIN_VALUE));
    atlas.put("/agent/AgentManagerAct", RouteMeta.build(RouteType.ACTIVITY, AgentManagerAct.class, "/agent/agentmanageract", "agent", null, -1, Integer.MIN_VALUE));
    atlas.put("/agent/AgentManagerAct2", RouteMeta.build(RouteType.ACTIVITY, AgentManagerAct2.class, "/agent/agentmanageract2", "agent", null, -1, Integer.MIN_VALUE));
    atlas.put("/agent/AgentSubTeamsAct", RouteMeta.build(RouteType.ACTIVITY, AgentSubTeamsAct.class, "/agent/agentsubteamsact", "agent", null, -1, Integer.MIN_VALUE));
    atlas.put("/agent/AgentTeamsAct", RouteMeta.build(RouteType.ACTIVITY, AgentTeamsAct.class, "/agent/agentteamsact", "agent", null, -1, Integer.MIN_VALUE));
    atlas.put("/agent/ChangeBusinessProductAct", RouteMeta.build(RouteType.ACTIVITY, ChangeBusinessProductAct.class, "/agent/changebusinessproductact", "agent", null, -1, Integer.MIN_VALUE));
    atlas.put("/agent/ListAgentInfoAct", RouteMeta.build(RouteType.ACTIVITY, ListAgentInfoAct.class, "/agent/listagentinfoact", "agent", null, -1, Integer.MIN_VALUE));
    atlas.put("/agent/ProfitSetActivity", RouteMeta.build(RouteType.ACTIVITY, ProfitSetActivity.class, "/agent/profitsetactivity", "agent", null, -1, Integer.MIN_VALUE));
    atlas.put("/agent/RateInfoDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RateInfoDetailActivity.class, "/agent/rateinfodetailactivity", "agent", null, -1, Integer.MIN_VALUE));
    atlas.put("/agent/RateInfoEditActivity", RouteMeta.build(RouteType.ACTIVITY, RateInfoEditActivity.class, "/agent/rateinfoeditactivity", "agent", null, -1, Integer.MIN_VALUE));
    atlas.put("/agent/UpdateProfitRecordAct", RouteMeta.build(RouteType.ACTIVITY, UpdateProfitRecordAct.class, "/agent/updateprofitrecordact", "agent", null, -1, Integer.MIN_VALUE));
  }
}
