/*
 * Sends a login password change. send checks the view and callback, puts the old, new and
 * confirmation passwords into the inherited params map as given, shows the loading view and calls
 * updateLoginPwd. The observer hides the loading view on either outcome before forwarding to the
 * callback. An operationType of 200 arriving through onFailure is treated as success.
 */
package com.albeza.albeza_v2.account;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

/**
 * @描述: 修改登录密码 实现类
 */
public class LoginPwdPresenter extends BasePresenter implements MerchantApiCallbacks.ThreeStringSend {


    public LoginPwdPresenter(String TAG, LoadingView mView) {
        super(TAG, mView);
    }

    @Override
    public void send(String oldLoginPwd, String newLoginPwd, String newConfirmLoginPwd, final ApiCallbacks.ResultCallback callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The three values are sent unchanged; no comparison of the new and confirmation passwords
        // happens in this presenter.
        params.put("oldLoginPwd", oldLoginPwd);
        params.put("newLoginPwd", newLoginPwd);
        params.put("newConfirmLoginPwd", newConfirmLoginPwd);
        // showLoading comes after the null checks, so a throwing check never leaves the indicator
        // up. Each observer branch calls hideLoading first.
        mView.showLoading();
        getApiService().updateLoginPwd(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<String>(mTag) {
                    @Override
                    public void onFailure(String requestType, int operationType, String msg) {
                        LoginPwdPresenter.this.mView.hideLoading();
                        // Example: onFailure("r", 200, "ok") calls callback.onSuccess("r", "ok"),
                        // while onFailure("r", 500, "err") calls callback.onError("r", "err").
                        if (200 == operationType) {
                            callback.onSuccess(requestType, msg);
                        } else {
                            callback.onError(requestType, msg);
                        }
                    }

                    @Override
                    public void onSuccess(String requestType, int operationType, String response, int useFalg) {
                        LoginPwdPresenter.this.mView.hideLoading();
                        callback.onSuccess(requestType, response);
                    }
                });
    }
}
