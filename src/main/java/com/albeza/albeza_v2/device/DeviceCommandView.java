/*
 * Screen contract that receives the string result of a device command.
 */
package com.albeza.albeza_v2.device;

import com.albeza.common.lib.mvp.view.LoadingView;

public interface DeviceCommandView extends LoadingView {

    void showCommandResult(String result);

}
