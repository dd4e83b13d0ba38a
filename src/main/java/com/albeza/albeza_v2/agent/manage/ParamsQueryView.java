/*
 * Receives the raw string result of a parameter query.
 */
package com.albeza.albeza_v2.agent.manage;

import com.albeza.common.lib.mvp.view.LoadingView;

public interface ParamsQueryView extends LoadingView {

    void onParamsResult(String resultStr);
}
