/*
 * Registers the home route group, the largest here, by putting twenty-nine entries into the atlas:
 * five fragment routes and twenty-four activity routes. The group argument is "home" for every
 * entry, and each meta path is its key in lowercase. Several keys do not spell their class name,
 * so a caller must navigate with the key string exactly as written here rather than building it
 * from the class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.ActCodeManageActivity;
import com.albeza.albeza_v2.ui.activity.CommonSelectViewActivity;
import com.albeza.albeza_v2.ui.activity.DevicesManageAct;
import com.albeza.albeza_v2.ui.activity.EditReceivingmerchantEntryActivity;
import com.albeza.albeza_v2.ui.activity.NewsCenterActivity;
import com.albeza.albeza_v2.ui.activity.agentmanager.AgentManagerDetailInfoAct;
import com.albeza.albeza_v2.ui.activity.data.ActMerDetailsActivity;
import com.albeza.albeza_v2.ui.activity.data.ActMerDetailsScreenActivity;
import com.albeza.albeza_v2.ui.activity.data.DataTrendActivity;
import com.albeza.albeza_v2.ui.activity.home.AgentDetailInfoAct;
import com.albeza.albeza_v2.ui.activity.home.AgentDetailInfoAct2;
import com.albeza.albeza_v2.ui.activity.home.BindingCardAct;
import com.albeza.albeza_v2.ui.activity.home.CashBackSettingsAct;
import com.albeza.albeza_v2.ui.activity.home.HappyBackActivitySettingAct;
import com.albeza.albeza_v2.ui.activity.home.HappyBackDetailsAct;
import com.albeza.albeza_v2.ui.activity.home.NewHappyGiveActivityAct;
import com.albeza.albeza_v2.ui.activity.home.NewHappyGiveDetailsAct;
import com.albeza.albeza_v2.ui.activity.home.NewHappyGiveSetUpBonusAct;
import com.albeza.albeza_v2.ui.activity.home.SetUpBonusAct;
import com.albeza.albeza_v2.ui.activity.home.SettlementDetailsAct;
import com.albeza.albeza_v2.ui.activity.home.TrafficFeeSettingAct;
import com.albeza.albeza_v2.ui.activity.home.TrafficPlanDetailsAct;
import com.albeza.albeza_v2.ui.activity.home.UpdateSettlementAct;
import com.albeza.albeza_v2.ui.activity.home.UpdateSettlementAct2;
import com.albeza.albeza_v2.ui.fragment.AppFragment;
import com.albeza.albeza_v2.ui.fragment.DataFragment;
import com.albeza.albeza_v2.ui.fragment.HomeFragment;
import com.albeza.albeza_v2.ui.fragment.MyFragment;
import com.albeza.albeza_v2.ui.fragment.home.TrafficFeeSetFragment;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  /**
   * The puts run in ASCII order of their keys, with uppercase before lowercase ("APPFragment"
   * before "ActMer…", "NewHappy…" before "NewsCenter…"). No two keys repeat, so reordering the
   * puts would leave the same map contents.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key segment "APPFragment" differs in case from the class AppFragment, so a lookup of
    // "/home/AppFragment" would not equal this key by String.equals. Only the meta path
    // "/home/appfragment" is lowercase.
    atlas.put("/home/APPFragment", RouteMeta.build(RouteType.FRAGMENT, AppFragment.class, "/home/appfragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/ActMerDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, ActMerDetailsActivity.class, "/home/actmerdetailsactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/ActMerDetailsScreenActivity", RouteMeta.build(RouteType.ACTIVITY, ActMerDetailsScreenActivity.class, "/home/actmerdetailsscreenactivity", "home", null, -1, Integer.MIN_VALUE));
    // The key says ActivationCodeActivity while the destination is ActCodeManageActivity. Renaming
    // the class leaves this route key unchanged, and callers keep using the key.
    atlas.put("/home/ActivationCodeActivity", RouteMeta.build(RouteType.ACTIVITY, ActCodeManageActivity.class, "/home/activationcodeactivity", "home", null, -1, Integer.MIN_VALUE));
    // Both AgentDetailInfoActService keys are built with RouteType.ACTIVITY and point at activity
    // classes, despite the word Service in the key. The trailing 2 on the second key pairs it with
    // AgentDetailInfoAct2.
    atlas.put("/home/AgentDetailInfoActService", RouteMeta.build(RouteType.ACTIVITY, AgentDetailInfoAct.class, "/home/agentdetailinfoactservice", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/AgentDetailInfoActService2", RouteMeta.build(RouteType.ACTIVITY, AgentDetailInfoAct2.class, "/home/agentdetailinfoactservice2", "home", null, -1, Integer.MIN_VALUE));
    // AgentManagerDetailInfoAct comes from the agentmanager package but is still registered in the
    // home group. Here the group matches the key's first segment, not the class's package, and the
    // same holds for the data-package activities above.
    atlas.put("/home/AgentManagerDetailInfoAct", RouteMeta.build(RouteType.ACTIVITY, AgentManagerDetailInfoAct.class, "/home/agentmanagerdetailinfoact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/BindingCardAct", RouteMeta.build(RouteType.ACTIVITY, BindingCardAct.class, "/home/bindingcardact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/CashBackSettingsAct", RouteMeta.build(RouteType.ACTIVITY, CashBackSettingsAct.class, "/home/cashbacksettingsact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/DataFragment", RouteMeta.build(RouteType.FRAGMENT, DataFragment.class, "/home/datafragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/DataTrendActivity", RouteMeta.build(RouteType.ACTIVITY, DataTrendActivity.class, "/home/datatrendactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/DevicesManageAct", RouteMeta.build(RouteType.ACTIVITY, DevicesManageAct.class, "/home/devicesmanageact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/HappyBackActivitySettingAct", RouteMeta.build(RouteType.ACTIVITY, HappyBackActivitySettingAct.class, "/home/happybackactivitysettingact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/HappyBackDetailsAct", RouteMeta.build(RouteType.ACTIVITY, HappyBackDetailsAct.class, "/home/happybackdetailsact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/HomeFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/home/homefragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/MyFragment", RouteMeta.build(RouteType.FRAGMENT, MyFragment.class, "/home/myfragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/NewHappyGiveActivityAct", RouteMeta.build(RouteType.ACTIVITY, NewHappyGiveActivityAct.class, "/home/newhappygiveactivityact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/NewHappyGiveDetailsAct", RouteMeta.build(RouteType.ACTIVITY, NewHappyGiveDetailsAct.class, "/home/newhappygivedetailsact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/NewHappyGiveSetUpBonusAct", RouteMeta.build(RouteType.ACTIVITY, NewHappyGiveSetUpBonusAct.class, "/home/newhappygivesetupbonusact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/NewsCenterActivity", RouteMeta.build(RouteType.ACTIVITY, NewsCenterActivity.class, "/home/newscenteractivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/SetUpBonusAct", RouteMeta.build(RouteType.ACTIVITY, SetUpBonusAct.class, "/home/setupbonusact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/SettlementDetailsAct", RouteMeta.build(RouteType.ACTIVITY, SettlementDetailsAct.class, "/home/settlementdetailsact", "home", null, -1, Integer.MIN_VALUE));
    // TrafficFeeSetFragment is a fragment route beside the activity route TrafficFeeSettingAct.
    // They have separate keys and separate destinations, so changing one route does not affect the
    // other.
    atlas.put("/home/TrafficFeeSetFragment", RouteMeta.build(RouteType.FRAGMENT, TrafficFeeSetFragment.class, "/home/trafficfeesetfragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/TrafficFeeSettingAct", RouteMeta.build(RouteType.ACTIVITY, TrafficFeeSettingAct.class, "/home/trafficfeesettingact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/TrafficPlanDetailsAct", RouteMeta.build(RouteType.ACTIVITY, TrafficPlanDetailsAct.class, "/home/trafficplandetailsact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/UpdateSettlementAct", RouteMeta.build(RouteType.ACTIVITY, UpdateSettlementAct.class, "/home/updatesettlementact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/UpdateSettlementAct2", RouteMeta.build(RouteType.ACTIVITY, UpdateSettlementAct2.class, "/home/updatesettlementact2", "home", null, -1, Integer.MIN_VALUE));
    // Keys under "/home/path/" have three segments, yet the group is still "home", so these two
    // entries load with the rest of this group. The extra "path" segment survives only in the
    // lowercased meta path.
    atlas.put("/home/path/CommonSelectViewActivity", RouteMeta.build(RouteType.ACTIVITY, CommonSelectViewActivity.class, "/home/path/commonselectviewactivity", "home", null, -1, Integer.MIN_VALUE));
    // The key drops the "Activity" suffix of EditReceivingmerchantEntryActivity.
    atlas.put("/home/path/EditReceivingmerchantEntry", RouteMeta.build(RouteType.ACTIVITY, EditReceivingmerchantEntryActivity.class, "/home/path/editreceivingmerchantentry", "home", null, -1, Integer.MIN_VALUE));
  }
}
