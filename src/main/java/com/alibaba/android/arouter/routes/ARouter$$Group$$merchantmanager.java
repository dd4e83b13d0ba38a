/*
 * Registers the merchantmanager route group with one activity route for MerchantManagerAct. This
 * group name is all lowercase and distinct from "merchant", while the key keeps the class's camel
 * case.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.MerchantManagerAct;

import java.util.Map;

public class ARouter$$Group$$merchantmanager implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/merchantmanager/MerchantManagerAct", RouteMeta.build(RouteType.ACTIVITY, MerchantManagerAct.class, "/merchantmanager/merchantmanageract", "merchantmanager", null, -1, Integer.MIN_VALUE));
  }
}
