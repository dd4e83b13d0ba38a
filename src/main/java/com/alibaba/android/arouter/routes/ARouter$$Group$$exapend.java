/*
 * Registers the exapend route group by putting one activity route for ShowBillAct into the atlas
 * under "/exapend/ShowBillAct", with the lowercased meta path "/exapend/showbillact".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.ShowBillAct;

import java.util.Map;

public class ARouter$$Group$$exapend implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/exapend/ShowBillAct", RouteMeta.build(RouteType.ACTIVITY, ShowBillAct.class, "/exapend/showbillact", "exapend", null, -1, Integer.MIN_VALUE));
  }
}
