/*
 * Adds machines to the whitelist or removes them from it by SN and passes the
 * ManageTerminalWhiteInfo reply to a ResultCallback. It checks the view and callback and sets two
 * keys in params. It then subscribes to manageTerminalWhite through the scheduler, error-mapping
 * and auto-dispose chain.
 */
package com.albeza.albeza_v2.model.device;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.ManageTerminalWhiteInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

/**
 * 机具加入 / 移出白名单
 */
public class TerminalWhiteModel extends BasePresenter {

    public TerminalWhiteModel(String tag, LoadingView mView) {
        super(tag, mView);
    }

    public void loadWhite(String select_type, String sn_array_str, final ApiCallbacks.ResultCallback<ManageTerminalWhiteInfo> resultCallBack) {
        // The checks throw before params changes, and the view message names manageTerminalWhite.
        if (mView == null) {
            throw new IllegalStateException("=== manageTerminalWhite mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // select_type 1 = 加入白名单，2 = 移出白名单
        params.put("select_type", select_type);
        // sn_array_str is passed as one string and is not split or checked here. params is not
        // cleared, so these two puts overwrite only their own keys.
        params.put("sn_array_str", sn_array_str);
        getApiService().manageTerminalWhite(params)
                .compose(RxSchedulers.applySchedulers()).onErrorResumeNext(new HttpErrorFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<ManageTerminalWhiteInfo>(mTag) {
                    // The code is dropped on failure.
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        resultCallBack.onError(tag, msg);
                    }

                    // The whole info object is forwarded rather than an inner DataBean, and the
                    // total is dropped.
                    @Override
                    public void onSuccess(String tag, int code, ManageTerminalWhiteInfo result, int total) {
                        resultCallBack.onSuccess(tag, result);
                    }
                });
    }
}
