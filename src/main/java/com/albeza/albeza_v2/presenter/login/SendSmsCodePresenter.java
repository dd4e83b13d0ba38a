/*
 * Submits the new login password for the second recovery step. submit puts the mobile number and
 * the password entered twice into the shared params map, calls seekLoginPwdSecond, and reports
 * through the ResultCallback. The chain uses the same scheduling, HttpErrorFunction recovery and
 * view-bound disposal as the first step's presenter, but here the BaseObserver is built without
 * the presenter tag.
 */
package com.albeza.albeza_v2.presenter.login;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

public class SendSmsCodePresenter extends BasePresenter implements MerchantApiCallbacks.ThreeStringRequestB<String> {

    public SendSmsCodePresenter(String tag, LoadingView mView) {
        super(tag, mView);
    }


    @Override
    public void submit(String mobileNo, String newLoginPwd, String newConfirmLoginPwd,final ApiCallbacks.ResultCallback<String> callback) {
        // Validation happens before params is touched, so a rejected call leaves the map as it
        // was.
        if (null == mView) {
            throw new IllegalStateException("=== sendSMSCode mView is null===");
        }
        if (null == callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // The two password values are sent as given; nothing here compares newLoginPwd with
        // newConfirmLoginPwd.
        params.put("mobileNo", mobileNo);//手机号
        params.put("newLoginPwd", newLoginPwd);//设置的新密码
        params.put("newConfirmLoginPwd", newConfirmLoginPwd);//二次确认的新密码
        getApiService().seekLoginPwdSecond(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // A 200 code arriving in onFailure counts as success, and the message text is
                        // passed on as the result string instead of null.
                        if (200 == code) {
                            callback.onSuccess(tag, message);
                        } else {
                            callback.onError(tag, message);
                        }
                    }

                    // The response string is forwarded as is; code and count are ignored.
                    @Override
                    public void onSuccess(String tag, int code, String response, int count) {
                        callback.onSuccess(tag, response);
                    }
                });
    }
}
