package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.CommonSelectViewActivity;
import com.albeza.albeza_v2.ui.activity.NewsCenterActivity;
import com.albeza.albeza_v2.ui.fragment.AppFragment;
import com.albeza.albeza_v2.ui.fragment.HomeFragment;
import com.albeza.albeza_v2.ui.fragment.MyFragment;

import java.util.Map;

/**
 * Staged build: the entries of ARouter$$Group$$home whose classes are in the build, registered for the
 * group until the shipped table compiles whole.
 */
public class ARouter$$Group$$homeInBuild implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
atlas.put("/home/APPFragment", RouteMeta.build(RouteType.FRAGMENT, AppFragment.class, "/home/appfragment", "home", null, -1, Integer.MIN_VALUE));
atlas.put("/home/HomeFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/home/homefragment", "home", null, -1, Integer.MIN_VALUE));
atlas.put("/home/MyFragment", RouteMeta.build(RouteType.FRAGMENT, MyFragment.class, "/home/myfragment", "home", null, -1, Integer.MIN_VALUE));
atlas.put("/home/NewsCenterActivity", RouteMeta.build(RouteType.ACTIVITY, NewsCenterActivity.class, "/home/newscenteractivity", "home", null, -1, Integer.MIN_VALUE));
atlas.put("/home/path/CommonSelectViewActivity", RouteMeta.build(RouteType.ACTIVITY, CommonSelectViewActivity.class, "/home/path/commonselectviewactivity", "home", null, -1, Integer.MIN_VALUE));
  }
}
