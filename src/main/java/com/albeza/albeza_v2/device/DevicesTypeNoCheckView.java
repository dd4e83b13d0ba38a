/*
 * Screen contract that renders the single DevicesTypeNoCheckInfo.DataBean from a type query.
 */
package com.albeza.albeza_v2.device;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.DevicesTypeNoCheckInfo;

public interface DevicesTypeNoCheckView extends LoadingView {

    void showTypes(DevicesTypeNoCheckInfo.DataBean data);

}
