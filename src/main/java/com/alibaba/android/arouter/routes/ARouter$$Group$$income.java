/*
 * Registers the income route group with one activity route: "/income/AccountDetail" leads to
 * AccountDetailAct. The key omits the class's Act suffix, so callers must use it as written.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.AccountDetailAct;

import java.util.Map;

public class ARouter$$Group$$income implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/income/AccountDetail", RouteMeta.build(RouteType.ACTIVITY, AccountDetailAct.class, "/income/accountdetail", "income", null, -1, Integer.MIN_VALUE));
  }
}
