/*
 * Registers the homePage route group with one activity route: key "/homePage/TransQuery" maps to
 * TransQueryAct, with meta path and group lowercased to "/homepage/transquery" and "homepage".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.TransQueryAct;

import java.util.Map;

public class ARouter$$Group$$homePage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/homePage/TransQuery", RouteMeta.build(RouteType.ACTIVITY, TransQueryAct.class, "/homepage/transquery", "homepage", null, -1, Integer.MIN_VALUE));
  }
}
