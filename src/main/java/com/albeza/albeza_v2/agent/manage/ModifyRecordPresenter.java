/*
 * Submits a typed JSON list of modification records and passes the resulting tip bean to a
 * ModifyRecordView. An empty list stops with an error before any loading or request. Otherwise
 * loading is shown, and it is hidden on both outcomes.
 */
package com.albeza.albeza_v2.agent.manage;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.contract.ResultCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;

public final class ModifyRecordPresenter extends BasePresenter<ModifyRecordView> implements ResultCallbacks.ModifyRecord {

    private com.albeza.albeza_v2.agent.CheckBpServicePresenter request;

    @Override
    public void submitModifyRecord(@NonNull String type, @NonNull String jsonBpList) {
        if (!isViewAttached()) return;

        // Null and "" both count as empty here. type is never checked, so an empty type still goes
        // to the request.
        if (TextUtils.isEmpty(jsonBpList)){
            view.showError("暂无任何的修改记录");
            return;
        }
        view.showLoading();

        request = new com.albeza.albeza_v2.agent.CheckBpServicePresenter(view);
        request.notify(type, jsonBpList, new ApiCallbacks.ResultCallback<ErrorTipMsgTotal>() {

            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, ErrorTipMsgTotal result) {
                view.hideLoading();
                view.showTipMsg(result);
            }
        });
    }
}
