/*
 * Registers the routes of the agent group, where each entry maps a path string to a RouteMeta
 * naming an activity class. The single method adds 30 entries to the map passed in and reads
 * nothing else. Calling it again only replaces the same keys with new entries of the same content.
 * Classes from the ui.activity package and from its addagent subpackage share the one group name
 * and the /agent/ prefix.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.AddAgentStep1Act;
import com.albeza.albeza_v2.ui.activity.AddAgentStep2Act;
import com.albeza.albeza_v2.ui.activity.AddAgentStep3Act;
import com.albeza.albeza_v2.ui.activity.AddAgentStep4Act;
import com.albeza.albeza_v2.ui.activity.AgentDetailInfoAct;
import com.albeza.albeza_v2.ui.activity.AgentInfoManagerAct;
import com.albeza.albeza_v2.ui.activity.AgentListActivity;
import com.albeza.albeza_v2.ui.activity.AgentManagerAct2;
import com.albeza.albeza_v2.ui.activity.AgentManagerAct;
import com.albeza.albeza_v2.ui.activity.AgentSubTeamsAct;
import com.albeza.albeza_v2.ui.activity.AgentTeamsAct;
import com.albeza.albeza_v2.ui.activity.ChangeBusinessProductAct;
import com.albeza.albeza_v2.ui.activity.HappyReturnSettingAct;
import com.albeza.albeza_v2.ui.activity.ListAgentInfoAct;
import com.albeza.albeza_v2.ui.activity.ProfitSetActivity;
import com.albeza.albeza_v2.ui.activity.RateInfoActivity;
import com.albeza.albeza_v2.ui.activity.RateInfoDetailActivity;
import com.albeza.albeza_v2.ui.activity.RateInfoEditActivity;
import com.albeza.albeza_v2.ui.activity.UpdateProfitRecordAct;
import com.albeza.albeza_v2.ui.activity.addagent.AddAgentHappyBackSettingAct;
import com.albeza.albeza_v2.ui.activity.addagent.AddAgentHappyGiveSettingAct;
import com.albeza.albeza_v2.ui.activity.addagent.AddAgentNewHappyBackStep4Act;
import com.albeza.albeza_v2.ui.activity.addagent.AddAgentNewStep1Act;
import com.albeza.albeza_v2.ui.activity.addagent.AddAgentNewStep2Act;
import com.albeza.albeza_v2.ui.activity.addagent.AddAgentNewStep3Act;
import com.albeza.albeza_v2.ui.activity.addagent.AddAgentTrafficFeeDetailsAct;
import com.albeza.albeza_v2.ui.activity.addagent.AddAgentTrafficFeeSettingAct;
import com.albeza.albeza_v2.ui.activity.addagent.AgentAddStep4HappyGiveAct;
import com.albeza.albeza_v2.ui.activity.addagent.AgentAddStep4TrafficFeeSettingAct;
import com.albeza.albeza_v2.ui.activity.addagent.SettingSettlementAct;

import java.util.Map;

/**
 * Loads the agent group into the atlas.
 */
public class ARouter$$Group$$agent implements IRouteGroup {
  /**
   * Called with the atlas to fill. The entries follow the alphabetical order of their keys, which
   * has no bearing on lookups by key.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build gets the same arguments in every entry: route type ACTIVITY, the destination
    // class, the path in lower case, the group name, no parameter-type map, priority -1 and the
    // extra value Integer.MIN_VALUE. The map key keeps its mixed case, so the key and the stored
    // path differ in every entry of this table.
    atlas.put("/agent/AddAgentHappyBackSettingAct", RouteMeta.build(RouteType.ACTIVITY, AddAgentHappyBackSettingAct.class, "/agent/addagenthappybacksettingact", "agent", null, -1, Integer.MIN_VALUE));
    atlas.put("/agent/AddAgentHappyGiveSettingAct", RouteMeta.build(RouteType.ACTIVITY, AddAgentHappyGiveSettingAct.class, "/agent/addagenthappygivesettingact", "agent", null, -1, Integer.MIN_VALUE));
    // This entry and the three after it name classes of the addagent subpackage, yet their keys
    // stay directly under /agent/ like the rest.
    atlas.put("/agent/AddAgentNewHappyBackStep4Act", RouteMeta.build(RouteType.ACTIVITY, AddAgentNewHappyBackStep4Act.class, "/agent/addagentnewhappybackstep4act", "agent", null, -1, Integer.MIN_VALUE));
    atlas.put("/agent/AddAgentNewStep1Act", RouteMeta.build(RouteType.ACTIVITY, AddAgentNewStep1Act.class, "/agent/addagentnewstep1act", "agent", null, -1, Integer.MIN_VALUE));
    atlas.put("/agent/AddAgentNewStep2Act", RouteMeta.build(RouteType.ACTIVITY, AddAgentNewStep2Act.class, "/agent/addagentnewstep2act", "agent", null, -1, Integer.MIN_VALUE));
    atlas.put("/agent/AddAgentNewStep3Act", RouteMeta.build(RouteType.ACTIVITY, AddAgentNewStep3Act.class, "/agent/addagentnewstep3act", "agent", null, -1, Integer.MIN_VALUE));
    // These four AddAgentStep keys resolve to ui.activity classes, separate from the
    // AddAgentNewStep classes above even though the names overlap.
    atlas.put("/agent/AddAgentStep1Act", RouteMeta.build(RouteType.ACTIVITY, AddAgentStep1Act.class, "/agent/addagentstep1act", "agent", null, -1, Integer.MIN_VALUE));
    atlas.put("/agent/AddAgentStep2Act", RouteMeta.build(RouteType.ACTIVITY, AddAgentStep2Act.class, "/agent/addagentstep2act", "agent", null, -1, Integer.MIN_VALUE));
    atlas.put("/agent/AddAgentStep3Act", RouteMeta.build(RouteType.ACTIVITY, AddAgentStep3Act.class, "/agent/addagentstep3act", "agent", null, -1, Integer.MIN_VALUE));
    atlas.put("/agent/AddAgentStep4Act", RouteMeta.build(RouteType.ACTIVITY, AddAgentStep4Act.class, "/agent/addagentstep4act", "agent", null, -1, Integer.MIN_VALUE));
    // Two more addagent classes, whose keys differ only after the shared /agent/AddAgentTrafficFee
    // prefix.
    atlas.put("/agent/AddAgentTrafficFeeDetailsAct", RouteMeta.build(RouteType.ACTIVITY, AddAgentTrafficFeeDetailsAct.class, "/agent/addagenttrafficfeedetailsact", "agent", null, -1, Integer.MIN_VALUE));
    atlas.put("/agent/AddAgentTrafficFeeSettingAct", RouteMeta.build(RouteType.ACTIVITY, AddAgentTrafficFeeSettingAct.class, "/agent/addagenttrafficfeesettingact", "agent", null, -1, Integer.MIN_VALUE));
    // These keys begin with AgentAddStep4, not AddAgentStep4, so they are separate keys from
    // /agent/AddAgentStep4Act and lead to different classes.
    atlas.put("/agent/AgentAddStep4HappyGiveAct", RouteMeta.build(RouteType.ACTIVITY, AgentAddStep4HappyGiveAct.class, "/agent/agentaddstep4happygiveact", "agent", null, -1, Integer.MIN_VALUE));
    atlas.put("/agent/AgentAddStep4TrafficFeeSettingAct", RouteMeta.build(RouteType.ACTIVITY, AgentAddStep4TrafficFeeSettingAct.class, "/agent/agentaddstep4trafficfeesettingact", "agent", null, -1, Integer.MIN_VALUE));
    atlas.put("/agent/AgentDetailInfoAct", RouteMeta.build(RouteType.ACTIVITY, AgentDetailInfoAct.class, "/agent/agentdetailinfoact", "agent", null, -1, Integer.MIN_VALUE));
    atlas.put("/agent/AgentInfoManagerAct", RouteMeta.build(RouteType.ACTIVITY, AgentInfoManagerAct.class, "/agent/agentinfomanageract", "agent", null, -1, Integer.MIN_VALUE));
    atlas.put("/agent/AgentListActivity", RouteMeta.build(RouteType.ACTIVITY, AgentListActivity.class, "/agent/agentlistactivity", "agent", null, -1, Integer.MIN_VALUE));
    // AgentManagerAct and AgentManagerAct2 are two keys with two destination classes; the trailing
    // digit carries over into the lowercased path.
    atlas.put("/agent/AgentManagerAct", RouteMeta.build(RouteType.ACTIVITY, AgentManagerAct.class, "/agent/agentmanageract", "agent", null, -1, Integer.MIN_VALUE));
    atlas.put("/agent/AgentManagerAct2", RouteMeta.build(RouteType.ACTIVITY, AgentManagerAct2.class, "/agent/agentmanageract2", "agent", null, -1, Integer.MIN_VALUE));
    atlas.put("/agent/AgentSubTeamsAct", RouteMeta.build(RouteType.ACTIVITY, AgentSubTeamsAct.class, "/agent/agentsubteamsact", "agent", null, -1, Integer.MIN_VALUE));
    atlas.put("/agent/AgentTeamsAct", RouteMeta.build(RouteType.ACTIVITY, AgentTeamsAct.class, "/agent/agentteamsact", "agent", null, -1, Integer.MIN_VALUE));
    atlas.put("/agent/ChangeBusinessProductAct", RouteMeta.build(RouteType.ACTIVITY, ChangeBusinessProductAct.class, "/agent/changebusinessproductact", "agent", null, -1, Integer.MIN_VALUE));
    // The key's last segment is the destination class's simple name, as in every entry of this
    // table.
    atlas.put("/agent/HappyReturnSettingAct", RouteMeta.build(RouteType.ACTIVITY, HappyReturnSettingAct.class, "/agent/happyreturnsettingact", "agent", null, -1, Integer.MIN_VALUE));
    atlas.put("/agent/ListAgentInfoAct", RouteMeta.build(RouteType.ACTIVITY, ListAgentInfoAct.class, "/agent/listagentinfoact", "agent", null, -1, Integer.MIN_VALUE));
    atlas.put("/agent/ProfitSetActivity", RouteMeta.build(RouteType.ACTIVITY, ProfitSetActivity.class, "/agent/profitsetactivity", "agent", null, -1, Integer.MIN_VALUE));
    // Three keys share the /agent/RateInfo prefix, and each resolves to its own class.
    atlas.put("/agent/RateInfoActivity", RouteMeta.build(RouteType.ACTIVITY, RateInfoActivity.class, "/agent/rateinfoactivity", "agent", null, -1, Integer.MIN_VALUE));
    atlas.put("/agent/RateInfoDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RateInfoDetailActivity.class, "/agent/rateinfodetailactivity", "agent", null, -1, Integer.MIN_VALUE));
    atlas.put("/agent/RateInfoEditActivity", RouteMeta.build(RouteType.ACTIVITY, RateInfoEditActivity.class, "/agent/rateinfoeditactivity", "agent", null, -1, Integer.MIN_VALUE));
    // Another addagent class; its key sorts among the ui.activity entries because only the key's
    // text sets the order.
    atlas.put("/agent/SettingSettlementAct", RouteMeta.build(RouteType.ACTIVITY, SettingSettlementAct.class, "/agent/settingsettlementact", "agent", null, -1, Integer.MIN_VALUE));
    // After this last put the atlas holds these 30 agent keys, along with whatever it held before
    // the call.
    atlas.put("/agent/UpdateProfitRecordAct", RouteMeta.build(RouteType.ACTIVITY, UpdateProfitRecordAct.class, "/agent/updateprofitrecordact", "agent", null, -1, Integer.MIN_VALUE));
  }
}
