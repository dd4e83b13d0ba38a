/*
 * Registers the menchant route group with one activity route for MenchantdetailedAct. "menchant"
 * is a different group name from "merchant", so this route is not among that group's entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.MenchantdetailedAct;

import java.util.Map;

public class ARouter$$Group$$menchant implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/menchant/MenchantdetailedAct", RouteMeta.build(RouteType.ACTIVITY, MenchantdetailedAct.class, "/menchant/menchantdetailedact", "menchant", null, -1, Integer.MIN_VALUE));
  }
}
