/*
 * View contract that receives one give sub-info object.
 */
package com.albeza.albeza_v2.agent.detail;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.NewHappyGiveSubInfo;

public interface GiveSubView extends LoadingView {
    void showSubInfo(NewHappyGiveSubInfo subInfo);
}
