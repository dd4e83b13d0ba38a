package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.MerchantEntryInfoActivity;

import java.util.Map;

/**
 * The key segment "merchantInfo" is camel case, while the meta path and group are lowercased to
 * "merchantinfo". One activity route is in this group.
 */
public class ARouter$$Group$$merchantInfo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/merchantInfo/MerchantEntryInfoActivity", RouteMeta.build(RouteType.ACTIVITY, MerchantEntryInfoActivity.class, "/merchantinfo/merchantentryinfoactivity", "merchantinfo", null, -1, Integer.MIN_VALUE));
  }
}
