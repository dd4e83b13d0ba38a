/*
 * Receives the agent's activation-code counts once the summary request succeeds.
 */
package com.albeza.albeza_v2.actcode;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.ParentCodeInfo;

public interface ActCodeSummaryView extends LoadingView {
    void showSummary(ParentCodeInfo.DataBean summary);
}
