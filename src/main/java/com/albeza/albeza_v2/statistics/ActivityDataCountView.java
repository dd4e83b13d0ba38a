/*
 * Screen contract that receives the list of ActivityDataCountQueryInfo entries from a count query.
 */
package com.albeza.albeza_v2.statistics;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.ActivityDataCountQueryInfo;

import java.util.List;

public interface ActivityDataCountView extends LoadingView {
    void showCounts(List<ActivityDataCountQueryInfo> counts);
}
