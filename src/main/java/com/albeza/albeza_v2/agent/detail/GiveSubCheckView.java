/*
 * View contract that receives the result of checking a give sub-info object.
 */
package com.albeza.albeza_v2.agent.detail;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.NewHappyGiveSubCheckResult;

public interface GiveSubCheckView extends LoadingView {
    void showCheckResult(NewHappyGiveSubCheckResult newHappyGiveSubCheckResult);
}
