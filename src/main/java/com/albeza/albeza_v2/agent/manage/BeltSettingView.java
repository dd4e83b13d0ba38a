/*
 * Receives one page of belt setting entries and the total count reported with it.
 */
package com.albeza.albeza_v2.agent.manage;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.BeltSettingInfo;

import java.util.List;

public interface BeltSettingView extends LoadingView {

    void onBeltSettingList(List<BeltSettingInfo.DataBean> list, int count);
}
