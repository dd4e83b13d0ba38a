/*
 * Screen contract that renders one DevicesManageInfo.DataBean returned by a detail request.
 */
package com.albeza.albeza_v2.device;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.DevicesManageInfo;

public interface DeviceManageDetailView extends LoadingView {

    void showDeviceDetail(DevicesManageInfo.DataBean data);

}
