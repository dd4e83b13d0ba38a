/*
 * Requests one page of the device management list and forwards it, with the server's total count,
 * to the attached DevicesManageListView. The caller supplies the tag used to build the
 * DevicesManageListModel. The tag handed to onSuccess is passed straight through to
 * showDevicesList along with the items and totalSize.
 */
package com.albeza.albeza_v2.device;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.DevicesManageListInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.model.device.DevicesManageListModel;
import com.albeza.albeza_v2.contract.ResultCallbacks;

import java.util.List;
import java.util.Map;

public class DevicesManageListPresenter extends BasePresenter<DevicesManageListView> implements ResultCallbacks.DevicesManageListContract {
    private DevicesManageListModel devicesManageModel;

    @Override
    public void loadDevicesList(String tag, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        // No loading indicator is shown or hidden here; only errors and results reach the view.
        devicesManageModel = new DevicesManageListModel(tag, view);
        devicesManageModel.loadList(mParams, new ApiCallbacks.ListResultCallback<List<DevicesManageListInfo.DataBean>>() {

            @Override
            public void onError(String tag, String errorMsg) {
                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(String tag, List<DevicesManageListInfo.DataBean> objList, int totalSize) {
                view.showDevicesList(tag,objList,totalSize);
            }
        });
    }
}
