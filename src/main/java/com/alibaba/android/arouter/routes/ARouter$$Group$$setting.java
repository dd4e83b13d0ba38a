/*
 * Registers the six routes of the setting group under /setting/, all of them activities opened by
 * class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.SecSettingStep1Act;
import com.albeza.albeza_v2.ui.activity.SecSettingStep2Act;
import com.albeza.albeza_v2.ui.activity.SecSettingStep3Act;
import com.albeza.albeza_v2.ui.activity.SetSafePhoneAct;
import com.albeza.albeza_v2.ui.activity.UpdateLoginPwdAct;
import com.albeza.albeza_v2.ui.activity.UpdateMoneyPwdAct;

import java.util.Map;

/**
 * Loads the setting group into the atlas.
 */
public class ARouter$$Group$$setting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The three SecSettingStep keys map to three classes, with the step number in each key
    // matching the class name.
    atlas.put("/setting/SecSettingStep1Act", RouteMeta.build(RouteType.ACTIVITY, SecSettingStep1Act.class, "/setting/secsettingstep1act", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/SecSettingStep2Act", RouteMeta.build(RouteType.ACTIVITY, SecSettingStep2Act.class, "/setting/secsettingstep2act", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/SecSettingStep3Act", RouteMeta.build(RouteType.ACTIVITY, SecSettingStep3Act.class, "/setting/secsettingstep3act", "setting", null, -1, Integer.MIN_VALUE));
    // The key is kept in mixed case, while the RouteMeta path is lowercased, as in every entry
    // here.
    atlas.put("/setting/SetSafePhoneAct", RouteMeta.build(RouteType.ACTIVITY, SetSafePhoneAct.class, "/setting/setsafephoneact", "setting", null, -1, Integer.MIN_VALUE));
    // UpdateLoginPwdAct and UpdateMoneyPwdAct get separate keys and classes that differ only in
    // their middle word.
    atlas.put("/setting/UpdateLoginPwdAct", RouteMeta.build(RouteType.ACTIVITY, UpdateLoginPwdAct.class, "/setting/updateloginpwdact", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/UpdateMoneyPwdAct", RouteMeta.build(RouteType.ACTIVITY, UpdateMoneyPwdAct.class, "/setting/updatemoneypwdact", "setting", null, -1, Integer.MIN_VALUE));
  }
}
