/*
 * Runs the first step of login password recovery. find puts the mobile number and SMS code into
 * the params map from BasePresenter, calls seekLoginPwdFirst on the API service, and reports the
 * outcome through the given ResultCallback. RxSchedulers.applySchedulers sets the threads, errors
 * go through HttpErrorFunction via onErrorResumeNext, and bindAutoDispose ties the subscription to
 * the view. The observer is built with mTag.
 */
package com.albeza.albeza_v2.presenter.login;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.SeekLoginPwdInfo;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

public class SeekLoginPwdPresenter extends BasePresenter implements MerchantApiCallbacks.TwoStringFind<SeekLoginPwdInfo.DataBean> {
    public SeekLoginPwdPresenter(String tag, LoadingView mView) {
        super(tag, mView);
    }

    @Override
    public void find(String mobileNo, String verifyCode, final ApiCallbacks.ResultCallback<SeekLoginPwdInfo.DataBean> callback) {
        // Both checks run before params is written or a request is sent, so a missing view or
        // callback fails at once with IllegalStateException; mView is needed later for
        // bindAutoDispose.
        if (null == mView) {
            throw new IllegalStateException("=== seekLoginPwdFirst mView is null===");
        }
        if (null == callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // These puts replace any earlier values under the same keys in the shared params map.
        params.put("mobileNo", mobileNo);//手机号
        params.put("verifyCode", verifyCode);//短信验证码
        getApiService().seekLoginPwdFirst(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<SeekLoginPwdInfo.DataBean>(mTag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // A 200 code arriving in onFailure still counts as success, and the callback
                        // gets null as the data.
                        if (200 == code) {
                            callback.onSuccess(tag, null);
                        } else {
                            callback.onError(tag, message);
                        }
                    }

                    // Passes the parsed DataBean straight through; code and count are not used.
                    @Override
                    public void onSuccess(String tag, int code, SeekLoginPwdInfo.DataBean response, int count) {
                        callback.onSuccess(tag, response);
                    }
                });
    }
}
