/*
 * Registers the image route group with two activity routes, CheckImageActivity and
 * CommonSelectViewActivity2, each stored under a key made from its class name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.CheckImageActivity;
import com.albeza.albeza_v2.ui.activity.CommonSelectViewActivity2;

import java.util.Map;

public class ARouter$$Group$$image implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/image/CheckImageActivity", RouteMeta.build(RouteType.ACTIVITY, CheckImageActivity.class, "/image/checkimageactivity", "image", null, -1, Integer.MIN_VALUE));
    // CommonSelectViewActivity2 belongs to the image group, apart from CommonSelectViewActivity,
    // which the home group registers under "/home/path/".
    atlas.put("/image/CommonSelectViewActivity2", RouteMeta.build(RouteType.ACTIVITY, CommonSelectViewActivity2.class, "/image/commonselectviewactivity2", "image", null, -1, Integer.MIN_VALUE));
  }
}
