/*
 * Registers the bank group's single route, which maps one path to the activity class that serves
 * it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.SelectBankActivity;

import java.util.Map;

/**
 * Loads the bank group into the atlas.
 */
public class ARouter$$Group$$bank implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group name matches the key's first path segment.
    atlas.put("/bank/SelectBankActivity", RouteMeta.build(RouteType.ACTIVITY, SelectBankActivity.class, "/bank/selectbankactivity", "bank", null, -1, Integer.MIN_VALUE));
  }
}
