/*
 * Sends an SMS code by delegating to the account package's SmsCodePresenter. That class shares
 * this class's simple name, so it is written fully qualified. Its callback maps back onto this
 * presenter's SmsCodeView: success ends loading and reports the returned text, while failure ends
 * loading, shows the error and asks for a fresh image code.
 */
package com.albeza.albeza_v2.mvp.smscode;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;

import java.util.Map;

/**
 * 发送短信验证码（参数 captcha、mobileNo、type、templateCode），请求由 account.SmsCodePresenter 发出
 */
public class SmsCodePresenter extends BasePresenter<SmsCodeView> {

    public void sendSmsCode(Map<String, Object> smsParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        new com.albeza.albeza_v2.account.SmsCodePresenter(getClass().getSimpleName(), view)
                .bind(smsParams, new ApiCallbacks.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String tag, String data) {
                        // The answer arrives asynchronously, so each branch re-checks attachment
                        // before touching view.
                        if (isViewAttached()) {
                            view.hideLoading();
                            view.onSmsCodeError(data);
                        }
                    }

                    @Override
                    public void onError(String tag, String msg) {
                        if (isViewAttached()) {
                            view.hideLoading();
                            view.showError(msg);
                            view.onImageCodeRefresh();
                        }
                    }
                });
    }
}
