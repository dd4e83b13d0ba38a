/*
 * Screen contract that receives the list of DevicesByGroupIdInfo.DataBean items for one group
 * query.
 */
package com.albeza.albeza_v2.device;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.DevicesByGroupIdInfo;

import java.util.List;

public interface DevicesByGroupView extends LoadingView {
    void showDevicesByGroup(List<DevicesByGroupIdInfo.DataBean> datas);
}
