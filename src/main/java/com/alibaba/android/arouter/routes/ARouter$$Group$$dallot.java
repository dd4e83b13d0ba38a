/*
 * Registers the dallot group's two routes, both activities, with keys under /dallot/.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.DallotListActivity;
import com.albeza.albeza_v2.ui.activity.DallotSelectViewActivity;

import java.util.Map;

/**
 * Loads the dallot group into the atlas.
 */
public class ARouter$$Group$$dallot implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key's last segment matches the class it opens; the path stored in the RouteMeta is the
    // key in lower case.
    atlas.put("/dallot/DallotListActivity", RouteMeta.build(RouteType.ACTIVITY, DallotListActivity.class, "/dallot/dallotlistactivity", "dallot", null, -1, Integer.MIN_VALUE));
    atlas.put("/dallot/DallotSelectViewActivity", RouteMeta.build(RouteType.ACTIVITY, DallotSelectViewActivity.class, "/dallot/dallotselectviewactivity", "dallot", null, -1, Integer.MIN_VALUE));
  }
}
