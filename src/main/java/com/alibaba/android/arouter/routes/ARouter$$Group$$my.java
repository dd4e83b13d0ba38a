/*
 * Registers the seven routes of the my group. Each key sits under /my/ and names an activity class
 * with the same simple name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.BindNewSettleCardAct;
import com.albeza.albeza_v2.ui.activity.CjtInComeActivity;
import com.albeza.albeza_v2.ui.activity.IncomeAct;
import com.albeza.albeza_v2.ui.activity.MySettleCardAct;
import com.albeza.albeza_v2.ui.activity.SettingAct;
import com.albeza.albeza_v2.ui.activity.WithDrawAct;
import com.albeza.albeza_v2.ui.activity.WithdrawRecordAct;

import java.util.Map;

/**
 * Loads the my group into the atlas.
 */
public class ARouter$$Group$$my implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The RouteMeta arguments match those of the other tables: activity type, class, lowercased
    // path, group, no parameter map, priority -1 and extra Integer.MIN_VALUE.
    atlas.put("/my/BindNewSettleCardAct", RouteMeta.build(RouteType.ACTIVITY, BindNewSettleCardAct.class, "/my/bindnewsettlecardact", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/CjtInComeActivity", RouteMeta.build(RouteType.ACTIVITY, CjtInComeActivity.class, "/my/cjtincomeactivity", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/IncomeAct", RouteMeta.build(RouteType.ACTIVITY, IncomeAct.class, "/my/incomeact", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/MySettleCardAct", RouteMeta.build(RouteType.ACTIVITY, MySettleCardAct.class, "/my/mysettlecardact", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/SettingAct", RouteMeta.build(RouteType.ACTIVITY, SettingAct.class, "/my/settingact", "my", null, -1, Integer.MIN_VALUE));
    // WithDrawAct and WithdrawRecordAct differ in the case of one letter, and their lowercased
    // paths still differ by the Record segment.
    atlas.put("/my/WithDrawAct", RouteMeta.build(RouteType.ACTIVITY, WithDrawAct.class, "/my/withdrawact", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/WithdrawRecordAct", RouteMeta.build(RouteType.ACTIVITY, WithdrawRecordAct.class, "/my/withdrawrecordact", "my", null, -1, Integer.MIN_VALUE));
  }
}
