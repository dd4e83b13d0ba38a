/*
 * Screen contract that renders the ActMerDetailsInfo returned by one details query.
 */
package com.albeza.albeza_v2.statistics;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.ActMerDetailsInfo;

public interface ActMerDetailsView extends LoadingView {

    void showMerDetails(ActMerDetailsInfo details);

}
