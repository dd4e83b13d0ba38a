/*
 * Registers the app group's two routes, each a path mapped to an activity class with the same
 * RouteMeta arguments used across these tables.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.ShareActionActivity;
import com.albeza.albeza_v2.ui.activity.SuperPushActivity;

import java.util.Map;

/**
 * Loads the app group into the atlas.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its mixed case; the path inside the RouteMeta is its lowercased form.
    atlas.put("/app/ShareActionActivity", RouteMeta.build(RouteType.ACTIVITY, ShareActionActivity.class, "/app/shareactionactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SuperPushActivity", RouteMeta.build(RouteType.ACTIVITY, SuperPushActivity.class, "/app/superpushactivity", "app", null, -1, Integer.MIN_VALUE));
  }
}
