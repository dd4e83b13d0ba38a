/*
 * View contract that receives the outcome of a share-profit check.
 */
package com.albeza.albeza_v2.agent.detail;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.ShareCheckResult;

public interface ShareCheckView extends LoadingView {

    void showShareCheckResult(ShareCheckResult info);

}
