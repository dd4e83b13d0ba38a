package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.SettingAct;

import java.util.Map;

/**
 * Loads the my group into the atlas.
 */
public class ARouter$$Group$$my implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/my/SettingAct", RouteMeta.build(RouteType.ACTIVITY, SettingAct.class, "/my/settingact", "my", null, -1, Integer.MIN_VALUE));
  }
}
