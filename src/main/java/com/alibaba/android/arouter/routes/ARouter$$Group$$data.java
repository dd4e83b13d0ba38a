/*
 * Registers the data group's one route, whose class sits in the ui.activity.data package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.data.TransOrderDataDetailAct;

import java.util.Map;

/**
 * Loads the data group into the atlas.
 */
public class ARouter$$Group$$data implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group name data ties this entry to the data key of the root table.
    atlas.put("/data/TransOrderDataDetailAct", RouteMeta.build(RouteType.ACTIVITY, TransOrderDataDetailAct.class, "/data/transorderdatadetailact", "data", null, -1, Integer.MIN_VALUE));
  }
}
