/*
 * View contract that receives the give-info list, with error reporting inherited from LoadingView.
 */
package com.albeza.albeza_v2.agent.detail;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.NewHappyGiveInfo;

import java.util.List;

public interface GiveInfoView extends LoadingView {
    void showGiveInfos(List<NewHappyGiveInfo> newHappyGiveInfos);
}
