/*
 * Loads ManageTerminalWhiteInfo for select_type and sn_array_str and gives the whole response to
 * the attached TerminalWhiteView. Both arguments go unchanged to a new TerminalWhiteModel. Loading
 * is shown before the request and hidden after the error or the result has been shown.
 */
package com.albeza.albeza_v2.device;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ManageTerminalWhiteInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.model.device.TerminalWhiteModel;
import com.albeza.albeza_v2.contract.ResultCallbacks;

public class TerminalWhitePresenter extends BasePresenter<TerminalWhiteView> implements ResultCallbacks.TerminalWhiteContract {
    private TerminalWhiteModel terminalWhiteModel;

    @Override
    public void loadTerminalWhite(String select_type, String sn_array_str) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        terminalWhiteModel = new TerminalWhiteModel(TerminalWhiteModel.class.getSimpleName(), view);
        terminalWhiteModel.loadWhite(select_type, sn_array_str, new ApiCallbacks.ResultCallback<ManageTerminalWhiteInfo>() {

            @Override
            public void onError(String tag, String errorMsg) {
                view.showError(errorMsg);
                view.hideLoading();
            }

            @Override
            public void onSuccess(String tag, ManageTerminalWhiteInfo obj) {
                view.showTerminalWhite(obj);
                view.hideLoading();
            }
        });
    }
}
