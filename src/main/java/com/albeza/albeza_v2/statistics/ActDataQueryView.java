/*
 * Screen contract that renders one ActDataQueryInfo result from a data query.
 */
package com.albeza.albeza_v2.statistics;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.ActDataQueryInfo;

public interface ActDataQueryView extends LoadingView {
    void showQueryResult(ActDataQueryInfo obj);
}
