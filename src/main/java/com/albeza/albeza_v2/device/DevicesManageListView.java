/*
 * Screen contract for a device list page: the request tag, that page's items and the reported
 * total count.
 */
package com.albeza.albeza_v2.device;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.DevicesManageListInfo;

import java.util.List;

public interface DevicesManageListView extends LoadingView {
    void showDevicesList(String tag,List<DevicesManageListInfo.DataBean> datas,int totalSize);
}
