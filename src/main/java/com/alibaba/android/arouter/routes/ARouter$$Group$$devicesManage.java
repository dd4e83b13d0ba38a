/*
 * Registers the devicesManage route group by writing eight entries into the atlas map it is given:
 * four fragment routes and four activity routes. Each entry is keyed by its camel-case path and
 * carries a RouteMeta whose path and group are that key and its first segment in lowercase, for
 * example "/devicesManage/DevAllFragment" becomes "/devicesmanage/devallfragment" in group
 * "devicesmanage".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.DeviceDetailsAct;
import com.albeza.albeza_v2.ui.activity.DevicesManageFilterAct;
import com.albeza.albeza_v2.ui.activity.FlowRecordAct;
import com.albeza.albeza_v2.ui.activity.SelectedDevicesAct;
import com.albeza.albeza_v2.ui.fragment.DevAllFragment;
import com.albeza.albeza_v2.ui.fragment.DevKxfFragment;
import com.albeza.albeza_v2.ui.fragment.DevRecFragment;
import com.albeza.albeza_v2.ui.fragment.DevSendFragment;

import java.util.Map;

public class ARouter$$Group$$devicesManage implements IRouteGroup {
  /**
   * Each put replaces any entry already held under the same key, so loading this group twice
   * leaves the same eight entries in the atlas rather than duplicates.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The last three RouteMeta.build arguments are the same for every entry here: null declares no
    // parameter types, -1 is the priority and Integer.MIN_VALUE is the extra value.
    atlas.put("/devicesManage/DevAllFragment", RouteMeta.build(RouteType.FRAGMENT, DevAllFragment.class, "/devicesmanage/devallfragment", "devicesmanage", null, -1, Integer.MIN_VALUE));
    atlas.put("/devicesManage/DevKxfFragment", RouteMeta.build(RouteType.FRAGMENT, DevKxfFragment.class, "/devicesmanage/devkxffragment", "devicesmanage", null, -1, Integer.MIN_VALUE));
    atlas.put("/devicesManage/DevRecFragment", RouteMeta.build(RouteType.FRAGMENT, DevRecFragment.class, "/devicesmanage/devrecfragment", "devicesmanage", null, -1, Integer.MIN_VALUE));
    atlas.put("/devicesManage/DevSendFragment", RouteMeta.build(RouteType.FRAGMENT, DevSendFragment.class, "/devicesmanage/devsendfragment", "devicesmanage", null, -1, Integer.MIN_VALUE));
    atlas.put("/devicesManage/DeviceDetailsAct", RouteMeta.build(RouteType.ACTIVITY, DeviceDetailsAct.class, "/devicesmanage/devicedetailsact", "devicesmanage", null, -1, Integer.MIN_VALUE));
    atlas.put("/devicesManage/DevicesManageFilterAct", RouteMeta.build(RouteType.ACTIVITY, DevicesManageFilterAct.class, "/devicesmanage/devicesmanagefilteract", "devicesmanage", null, -1, Integer.MIN_VALUE));
    atlas.put("/devicesManage/FlowRecordAct", RouteMeta.build(RouteType.ACTIVITY, FlowRecordAct.class, "/devicesmanage/flowrecordact", "devicesmanage", null, -1, Integer.MIN_VALUE));
    atlas.put("/devicesManage/SelectedDevicesAct", RouteMeta.build(RouteType.ACTIVITY, SelectedDevicesAct.class, "/devicesmanage/selecteddevicesact", "devicesmanage", null, -1, Integer.MIN_VALUE));
  }
}
