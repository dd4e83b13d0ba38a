/*
 * View callback that receives the raw string outcome of an account card check.
 */
package com.albeza.albeza_v2.agent.manage;

import com.albeza.common.lib.mvp.view.LoadingView;

public interface AccountCardCheckView extends LoadingView {

    void onCheckResult(String resultStr);
}
