/*
 * Loads a page of belt settings by page number and forwards the list with its total count to a
 * BeltSettingView. No loading indicator is shown, and errors go straight to showError.
 */
package com.albeza.albeza_v2.agent.manage;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.contract.ResultCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.bean.BeltSettingInfo;

import java.util.List;

public class BeltSettingPresenter extends BasePresenter<BeltSettingView> implements ResultCallbacks.BeltSetting {

    private com.albeza.albeza_v2.agent.BeltSettingPresenter request;

    @Override
    public void loadBeltSettings(int pageNo) {
        if (!isViewAttached()) return;

        // Only pageNo is passed, with no page size or filters; a new request replaces the field on
        // each call.
        request = new com.albeza.albeza_v2.agent.BeltSettingPresenter(view);
        request.callback(pageNo, new ApiCallbacks.ListResultCallback<List<BeltSettingInfo.DataBean>>() {

            @Override
            public void onError(String tag, String msg) {
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, List<BeltSettingInfo.DataBean> result, int count) {
                view.onBeltSettingList(result, count);
            }
        });
    }
}
