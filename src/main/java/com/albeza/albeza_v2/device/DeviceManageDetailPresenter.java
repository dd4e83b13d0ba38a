/*
 * Loads the management detail for a set of devices and hands it to the attached
 * DeviceManageDetailView. loadDeviceDetail shows loading, then forwards its four string arguments
 * in order to a newly built DeviceManageDetailModel. The callback delivers either the error
 * message or a DevicesManageInfo.DataBean, and in both cases hides loading last.
 */
package com.albeza.albeza_v2.device;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.DevicesManageInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.model.device.DeviceManageDetailModel;
import com.albeza.albeza_v2.contract.ResultCallbacks;

public class DeviceManageDetailPresenter extends BasePresenter<DeviceManageDetailView> implements ResultCallbacks.DeviceManageDetailContract {
    private DeviceManageDetailModel deviceDetailModel;

    @Override
    public void loadDeviceDetail(String receive_agent_no, String receive_agent_node, String select_type, String sn_array_str) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        deviceDetailModel = new DeviceManageDetailModel(DeviceManageDetailModel.class.getSimpleName(), view);
        deviceDetailModel.loadDetail(receive_agent_no, receive_agent_node, select_type, sn_array_str, new ApiCallbacks.ResultCallback<DevicesManageInfo.DataBean>() {

            @Override
            public void onError(String tag, String errorMsg) {
                view.showError(errorMsg);
                view.hideLoading();
            }

            @Override
            public void onSuccess(String tag, DevicesManageInfo.DataBean obj) {
                view.showDeviceDetail(obj);
                view.hideLoading();
            }
        });
    }
}
