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
    routes.put("TransCollect", ARouter$$Group$$TransCollect.class);
    routes.put("config", ARouter$$Group$$config.class);
    routes.put("home", ARouter$$Group$$homeInBuild.class);
    routes.put("homePage", ARouter$$Group$$homePage.class);
    routes.put("merchant", ARouter$$Group$$merchantInBuild.class);
    routes.put("my", ARouter$$Group$$my.class);
  }
}
