package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.CommonSelectViewActivity;
import com.albeza.albeza_v2.ui.activity.DevicesManageAct;
import com.albeza.albeza_v2.ui.activity.NewsCenterActivity;
import com.albeza.albeza_v2.ui.activity.data.ActMerDetailsActivity;
import com.albeza.albeza_v2.ui.activity.data.ActMerDetailsScreenActivity;
import com.albeza.albeza_v2.ui.activity.data.DataTrendActivity;
import com.albeza.albeza_v2.ui.fragment.AppFragment;
import com.albeza.albeza_v2.ui.fragment.DataFragment;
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
atlas.put("/home/ActMerDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, ActMerDetailsActivity.class, "/home/actmerdetailsactivity", "home", null, -1, Integer.MIN_VALUE));
atlas.put("/home/ActMerDetailsScreenActivity", RouteMeta.build(RouteType.ACTIVITY, ActMerDetailsScreenActivity.class, "/home/actmerdetailsscreenactivity", "home", null, -1, Integer.MIN_VALUE));
atlas.put("/home/DataFragment", RouteMeta.build(RouteType.FRAGMENT, DataFragment.class, "/home/datafragment", "home", null, -1, Integer.MIN_VALUE));
atlas.put("/home/DataTrendActivity", RouteMeta.build(RouteType.ACTIVITY, DataTrendActivity.class, "/home/datatrendactivity", "home", null, -1, Integer.MIN_VALUE));
atlas.put("/home/DevicesManageAct", RouteMeta.build(RouteType.ACTIVITY, DevicesManageAct.class, "/home/devicesmanageact", "home", null, -1, Integer.MIN_VALUE));
atlas.put("/home/HomeFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/home/homefragment", "home", null, -1, Integer.MIN_VALUE));
atlas.put("/home/MyFragment", RouteMeta.build(RouteType.FRAGMENT, MyFragment.class, "/home/myfragment", "home", null, -1, Integer.MIN_VALUE));
atlas.put("/home/NewsCenterActivity", RouteMeta.build(RouteType.ACTIVITY, NewsCenterActivity.class, "/home/newscenteractivity", "home", null, -1, Integer.MIN_VALUE));
atlas.put("/home/path/CommonSelectViewActivity", RouteMeta.build(RouteType.ACTIVITY, CommonSelectViewActivity.class, "/home/path/commonselectviewactivity", "home", null, -1, Integer.MIN_VALUE));
  }
}
