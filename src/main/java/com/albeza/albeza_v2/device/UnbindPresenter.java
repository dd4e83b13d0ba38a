/*
 * Unbinds one device by sn and reports the outcome to the attached UnbindView. unbind builds a new
 * UnbindModel and sends the request. On failure only the error text reaches the view. On success
 * the view first gets unbindSuccess and then a message through showError.
 */
package com.albeza.albeza_v2.device;

import android.text.TextUtils;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.model.device.UnbindModel;
import com.albeza.albeza_v2.contract.ResultCallbacks;

public class UnbindPresenter extends BasePresenter<UnbindView> implements ResultCallbacks.UnbindContract {
    private UnbindModel unbindModel;

    @Override
    public void unbind(String sn ) {
        unbindModel = new UnbindModel(UnbindModel.class.getSimpleName(), view);
        unbindModel.unbind(sn, new ApiCallbacks.ResultCallback<String>() {
            @Override
            public void onError(String tag, String errorMsg) {
                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(String tag, String msgStr) {
                view.unbindSuccess();
                // fall back to a default success message when the server sends none
                if(TextUtils.isEmpty(msgStr)){
                    msgStr = "解绑成功";
                }
                view.showError(msgStr);
            }
        });
    }
}
