/*
 * Lists every route group of the app module by name and maps each one to the class whose loadInto
 * puts that group's routes into the atlas. No routes are loaded here; this table only names the
 * group tables.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of the app module: one entry per route group table.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  /**
   * Each key must equal the group argument used in that table's RouteMeta entries, e.g. agent here
   * and "agent" in every entry of ARouter$$Group$$agent.
   */
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Group names are case-sensitive keys used as they stand; addAgent and agent are separate
    // groups, as are menchant and merchant.
    routes.put("CompleteDataAct", ARouter$$Group$$CompleteDataAct.class);
    routes.put("FlowRecordAct", ARouter$$Group$$FlowRecordAct.class);
    routes.put("InsertMerchantAct", ARouter$$Group$$InsertMerchantAct.class);
    routes.put("InsertMerchantDetailAct", ARouter$$Group$$InsertMerchantDetailAct.class);
    routes.put("MerInfoListAct", ARouter$$Group$$MerInfoListAct.class);
    routes.put("PapersInfoAct", ARouter$$Group$$PapersInfoAct.class);
    routes.put("TransCollect", ARouter$$Group$$TransCollect.class);
    routes.put("accDetail", ARouter$$Group$$accDetail.class);
    routes.put("actAdjust", ARouter$$Group$$actAdjust.class);
    routes.put("actCode", ARouter$$Group$$actCode.class);
    routes.put("actSubsidy", ARouter$$Group$$actSubsidy.class);
    routes.put("addAgent", ARouter$$Group$$addAgent.class);
    routes.put("agent", ARouter$$Group$$agent.class);
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("bank", ARouter$$Group$$bank.class);
    routes.put("config", ARouter$$Group$$config.class);
    routes.put("dallot", ARouter$$Group$$dallot.class);
    routes.put("data", ARouter$$Group$$data.class);
    routes.put("devicesManage", ARouter$$Group$$devicesManage.class);
    routes.put("exapend", ARouter$$Group$$exapend.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("homePage", ARouter$$Group$$homePage.class);
    routes.put("image", ARouter$$Group$$image.class);
    routes.put("income", ARouter$$Group$$income.class);
    routes.put("jiguang", ARouter$$Group$$jiguang.class);
    routes.put("menchant", ARouter$$Group$$menchant.class);
    routes.put("merchant", ARouter$$Group$$merchant.class);
    routes.put("merchantInfo", ARouter$$Group$$merchantInfo.class);
    routes.put("merchantmanager", ARouter$$Group$$merchantmanager.class);
    routes.put("my", ARouter$$Group$$my.class);
    // 31 groups in all, in the alphabetical order of their keys, with the names that start upper
    // case first.
    routes.put("setting", ARouter$$Group$$setting.class);
  }
}
