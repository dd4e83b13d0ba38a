/*
 * Loads device type data for a parameter map and hands the single DevicesTypeNoCheckInfo.DataBean
 * result to the attached DevicesTypeNoCheckView. loadTypes shows loading, builds a fresh
 * DevicesTypeNoCheckModel with the view, and starts the request. The callback shows the error text
 * or the data, and only then hides loading.
 */
package com.albeza.albeza_v2.device;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.DevicesTypeNoCheckInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.model.device.DeviceManageDetailModel;
import com.albeza.albeza_v2.model.device.DevicesTypeNoCheckModel;
import com.albeza.albeza_v2.contract.ResultCallbacks;

import java.util.Map;

public class DevicesTypeNoCheckPresenter extends BasePresenter<DevicesTypeNoCheckView> implements ResultCallbacks.DevicesTypeNoCheckContract {
    private DevicesTypeNoCheckModel typeNoCheckModel;

    @Override
    public void loadTypes(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // The model is tagged with the simple name of DeviceManageDetailModel; both callbacks
        // receive a tag but do not read it.
        typeNoCheckModel = new DevicesTypeNoCheckModel(DeviceManageDetailModel.class.getSimpleName(), view);
        typeNoCheckModel.loadTypes(params, new ApiCallbacks.ResultCallback<DevicesTypeNoCheckInfo.DataBean>() {

            @Override
            public void onError(String tag, String errorMsg) {
                view.showError(errorMsg);
                view.hideLoading();
            }

            @Override
            public void onSuccess(String tag, DevicesTypeNoCheckInfo.DataBean obj) {
                view.showTypes(obj);
                view.hideLoading();
            }
        });
    }
}
