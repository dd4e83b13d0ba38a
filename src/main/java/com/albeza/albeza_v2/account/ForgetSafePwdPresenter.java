/*
 * Requests a reset of the pay password. check validates its view and callback, then fills the
 * inherited params map with the encrypted new password, the session's safe phone number and the
 * verification code. It sends the map to forgetSafePassword and relays the result to the callback.
 * No loading indicator is shown or hidden.
 */
package com.albeza.albeza_v2.account;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.common.lib.crypto.PasswordEncryptor;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

/**
 * @描述: 忘记支付密码 实现类
 */
public class ForgetSafePwdPresenter extends BasePresenter implements MerchantApiCallbacks.TwoStringCheck {

    public ForgetSafePwdPresenter(String TAG, LoadingView mView) {
        super(TAG, mView);
    }

    @Override
    public void check(String newSafePassword, String verifyCode, final ApiCallbacks.ResultCallback callback) {
        // Both checks run before any params are written, so a missing view or callback throws
        // IllegalStateException and no request is made. The view is needed later for
        // bindAutoDispose, and the callback is captured by the observer.
        if (mView == null) {
            throw new IllegalStateException("=== forgetSafePwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // If encryption or the session lookup throws, the exception is only printed. The request
        // still goes out with whatever entries were put before the failure.
        try {
            params.put("newSafePassword", PasswordEncryptor.encrypt(newSafePassword));
            params.put("mobileNo", UserSession.getInstance().getUserInfo().getAgent_safe_phone());
            params.put("verifyCode", verifyCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getApiService().forgetSafePassword(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<String>() {
                    // Failures go straight to onError with the message; operationType is not
                    // inspected in this presenter.
                    @Override
                    public void onFailure(String requestType, int operationType, String msg) {
                        callback.onError(requestType, msg);
                    }

                    @Override
                    public void onSuccess(String requestType, int operationType, String response, int useFalg) {
                        callback.onSuccess(requestType, response);
                    }
                });

    }
}
