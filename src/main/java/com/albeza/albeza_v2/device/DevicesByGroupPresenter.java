/*
 * Fetches the devices of a group, described by a caller-built parameter map, and pushes the
 * resulting list to the attached DevicesByGroupView. Each call shows loading, creates a new
 * DevicesByGroupModel tagged with its own class name, and waits for the callback.
 */
package com.albeza.albeza_v2.device;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.DevicesByGroupIdInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.model.device.DevicesByGroupModel;
import com.albeza.albeza_v2.contract.ResultCallbacks;

import java.util.List;
import java.util.Map;

public class DevicesByGroupPresenter extends BasePresenter<DevicesByGroupView> implements ResultCallbacks.DevicesByGroupContract {
    private DevicesByGroupModel devicesByGroupModel;

    @Override
    public void loadDevicesByGroup(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        devicesByGroupModel = new DevicesByGroupModel(DevicesByGroupModel.class.getSimpleName(), view);
        devicesByGroupModel.loadByGroup(params, new ApiCallbacks.ResultCallback<List<DevicesByGroupIdInfo.DataBean>>() {

            // Unlike the detail presenters, this one hides loading before the error or the list is
            // shown, so the view sees hideLoading first on both paths.
            @Override
            public void onError(String tag, String errorMsg) {
                view.hideLoading();
                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(String tag, List<DevicesByGroupIdInfo.DataBean> obj) {
                view.hideLoading();
                view.showDevicesByGroup(obj);
            }
        });
    }
}
