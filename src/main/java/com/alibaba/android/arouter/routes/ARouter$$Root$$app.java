package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of the app module: one entry per route group table.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("FlowRecordAct", ARouter$$Group$$FlowRecordAct.class);
    routes.put("PapersInfoAct", ARouter$$Group$$PapersInfoAct.class);
    routes.put("TransCollect", ARouter$$Group$$TransCollect.class);
    routes.put("accDetail", ARouter$$Group$$accDetail.class);
    routes.put("actAdjust", ARouter$$Group$$actAdjust.class);
    routes.put("actCode", ARouter$$Group$$actCode.class);
    routes.put("actSubsidy", ARouter$$Group$$actSubsidy.class);
    routes.put("agent", ARouter$$Group$$agent.class);
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("bank", ARouter$$Group$$bank.class);
    routes.put("config", ARouter$$Group$$config.class);
    routes.put("dallot", ARouter$$Group$$dallot.class);
    routes.put("data", ARouter$$Group$$data.class);
    routes.put("devicesManage", ARouter$$Group$$devicesManage.class);
    routes.put("exapend", ARouter$$Group$$exapend.class);
    routes.put("home", ARouter$$Group$$homeInBuild.class);
    routes.put("homePage", ARouter$$Group$$homePage.class);
    routes.put("image", ARouter$$Group$$image.class);
    routes.put("income", ARouter$$Group$$income.class);
    routes.put("menchant", ARouter$$Group$$menchant.class);
    routes.put("merchant", ARouter$$Group$$merchant.class);
    routes.put("merchantInfo", ARouter$$Group$$merchantInfoInBuild.class);
    routes.put("merchantmanager", ARouter$$Group$$merchantmanager.class);
    routes.put("my", ARouter$$Group$$my.class);
    routes.put("setting", ARouter$$Group$$setting.class);
  }
}
