package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.MerchantEntryInfoActivity;

import java.util.Map;

/**
 * Staged build: the entries of ARouter$$Group$$merchantInfo whose classes are in the build, registered for the
 * group until the shipped table compiles whole.
 */
public class ARouter$$Group$$merchantInfoInBuild implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
atlas.put("/merchantInfo/MerchantEntryInfoActivity", RouteMeta.build(RouteType.ACTIVITY, MerchantEntryInfoActivity.class, "/merchantinfo/merchantentryinfoactivity", "merchantinfo", null, -1, Integer.MIN_VALUE));
  }
}
