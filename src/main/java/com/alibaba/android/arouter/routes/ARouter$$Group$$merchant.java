/*
 * Registers the merchant route group by putting six activity routes into the atlas. Each has group
 * "merchant" and a meta path equal to its key in lowercase. Five of the keys repeat their class
 * name exactly.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.EditNaturalPhotosActivity;
import com.albeza.albeza_v2.ui.activity.ListMerchantInfoAct;
import com.albeza.albeza_v2.ui.activity.MerchantSummaryAct;
import com.albeza.albeza_v2.ui.activity.MerchantTodaySummaryAct;
import com.albeza.albeza_v2.ui.activity.ProductSelectViewActivity;
import com.albeza.albeza_v2.ui.activity.SuperMerchantQueryAct;

import java.util.Map;

public class ARouter$$Group$$merchant implements IRouteGroup {
  /**
   * Entries go in ASCII key order. Because no key repeats, reordering these puts would leave the
   * same six entries in the atlas.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/merchant/EditNaturalPhotosActivity", RouteMeta.build(RouteType.ACTIVITY, EditNaturalPhotosActivity.class, "/merchant/editnaturalphotosactivity", "merchant", null, -1, Integer.MIN_VALUE));
    atlas.put("/merchant/ListMerchantInfoAct", RouteMeta.build(RouteType.ACTIVITY, ListMerchantInfoAct.class, "/merchant/listmerchantinfoact", "merchant", null, -1, Integer.MIN_VALUE));
    atlas.put("/merchant/MerchantSummaryAct", RouteMeta.build(RouteType.ACTIVITY, MerchantSummaryAct.class, "/merchant/merchantsummaryact", "merchant", null, -1, Integer.MIN_VALUE));
    atlas.put("/merchant/MerchantTodaySummaryAct", RouteMeta.build(RouteType.ACTIVITY, MerchantTodaySummaryAct.class, "/merchant/merchanttodaysummaryact", "merchant", null, -1, Integer.MIN_VALUE));
    atlas.put("/merchant/ProductSelectViewActivity", RouteMeta.build(RouteType.ACTIVITY, ProductSelectViewActivity.class, "/merchant/productselectviewactivity", "merchant", null, -1, Integer.MIN_VALUE));
    // Callers reach SuperMerchantQueryAct through "/merchant/SuperMerchantQuery", which drops the
    // class's Act suffix. A key built from the full class name, "/merchant/SuperMerchantQueryAct",
    // is not in this map.
    atlas.put("/merchant/SuperMerchantQuery", RouteMeta.build(RouteType.ACTIVITY, SuperMerchantQueryAct.class, "/merchant/supermerchantquery", "merchant", null, -1, Integer.MIN_VALUE));
  }
}
