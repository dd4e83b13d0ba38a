/*
 * Sends a device command for the attached DeviceCommandView and routes the outcome back to it.
 * sendCommand shows loading, builds a fresh DeviceCommandModel bound to the view, and passes the
 * caller's parameter map through unchanged. When the reply arrives, the view gets either the error
 * text or the raw result string, and loading is hidden after that on both paths.
 */
package com.albeza.albeza_v2.device;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.model.device.DeviceCommandModel;
import com.albeza.albeza_v2.model.device.DeviceManageDetailModel;
import com.albeza.albeza_v2.contract.ResultCallbacks;

import java.util.Map;

public class DeviceCommandPresenter extends BasePresenter<DeviceCommandView> implements ResultCallbacks.DeviceCommandContract {
    private DeviceCommandModel commandModel;

    @Override
    public void sendCommand(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // A new model replaces the field on every call, so the field only holds the model from the
        // latest request.
        commandModel = new DeviceCommandModel(DeviceManageDetailModel.class.getSimpleName(), view);
        commandModel.sendCommand(params, new ApiCallbacks.ResultCallback<String>() {

            @Override
            public void onError(String tag, String errorMsg) {
                view.showError(errorMsg);
                view.hideLoading();
            }

            @Override
            public void onSuccess(String tag, String obj) {
                view.showCommandResult(obj);
                view.hideLoading();
            }
        });
    }
}
