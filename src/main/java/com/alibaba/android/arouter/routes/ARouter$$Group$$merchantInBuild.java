package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.ListMerchantInfoAct;
import com.albeza.albeza_v2.ui.activity.MerchantSummaryAct;
import com.albeza.albeza_v2.ui.activity.MerchantTodaySummaryAct;
import com.albeza.albeza_v2.ui.activity.ProductSelectViewActivity;
import com.albeza.albeza_v2.ui.activity.SuperMerchantQueryAct;

import java.util.Map;

/**
 * Staged build: the entries of ARouter$$Group$$merchant whose classes are in the build, registered for the
 * group until the shipped table compiles whole.
 */
public class ARouter$$Group$$merchantInBuild implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
atlas.put("/merchant/ListMerchantInfoAct", RouteMeta.build(RouteType.ACTIVITY, ListMerchantInfoAct.class, "/merchant/listmerchantinfoact", "merchant", null, -1, Integer.MIN_VALUE));
atlas.put("/merchant/MerchantSummaryAct", RouteMeta.build(RouteType.ACTIVITY, MerchantSummaryAct.class, "/merchant/merchantsummaryact", "merchant", null, -1, Integer.MIN_VALUE));
atlas.put("/merchant/MerchantTodaySummaryAct", RouteMeta.build(RouteType.ACTIVITY, MerchantTodaySummaryAct.class, "/merchant/merchanttodaysummaryact", "merchant", null, -1, Integer.MIN_VALUE));
atlas.put("/merchant/ProductSelectViewActivity", RouteMeta.build(RouteType.ACTIVITY, ProductSelectViewActivity.class, "/merchant/productselectviewactivity", "merchant", null, -1, Integer.MIN_VALUE));
atlas.put("/merchant/SuperMerchantQuery", RouteMeta.build(RouteType.ACTIVITY, SuperMerchantQueryAct.class, "/merchant/supermerchantquery", "merchant", null, -1, Integer.MIN_VALUE));
  }
}
