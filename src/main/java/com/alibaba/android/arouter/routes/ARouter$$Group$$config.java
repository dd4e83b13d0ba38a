/*
 * Registers the config group's seven routes. Five keys sit under /config/path/ and two directly
 * under /config/. Two of the keys lead to the same activity class, so either path opens it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.MainActivity;
import com.albeza.albeza_v2.ui.activity.GuidePageActivity;
import com.albeza.albeza_v2.ui.activity.HandleApplyForActivity;
import com.albeza.albeza_v2.ui.activity.LoginAct;
import com.albeza.albeza_v2.ui.activity.TestUpdateIPAct;
import com.albeza.albeza_v2.ui.activity.WebViewByBaseActivity;

import java.util.Map;

/**
 * Loads the config group into the atlas.
 */
public class ARouter$$Group$$config implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/config/GuidePageActivity", RouteMeta.build(RouteType.ACTIVITY, GuidePageActivity.class, "/config/guidepageactivity", "config", null, -1, Integer.MIN_VALUE));
    atlas.put("/config/HandleApplyForActivity", RouteMeta.build(RouteType.ACTIVITY, HandleApplyForActivity.class, "/config/handleapplyforactivity", "config", null, -1, Integer.MIN_VALUE));
    // This key and the next both resolve to WebViewByBaseActivity; each RouteMeta still keeps its
    // own lowercased path.
    atlas.put("/config/path/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewByBaseActivity.class, "/config/path/webviewactivity", "config", null, -1, Integer.MIN_VALUE));
    atlas.put("/config/path/WebViewByBaseActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewByBaseActivity.class, "/config/path/webviewbybaseactivity", "config", null, -1, Integer.MIN_VALUE));
    // This key is already in lower case, so it and the path stored in the RouteMeta are identical,
    // as they are for the main and updateip entries below.
    atlas.put("/config/path/login", RouteMeta.build(RouteType.ACTIVITY, LoginAct.class, "/config/path/login", "config", null, -1, Integer.MIN_VALUE));
    atlas.put("/config/path/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/config/path/main", "config", null, -1, Integer.MIN_VALUE));
    atlas.put("/config/path/updateip", RouteMeta.build(RouteType.ACTIVITY, TestUpdateIPAct.class, "/config/path/updateip", "config", null, -1, Integer.MIN_VALUE));
  }
}
