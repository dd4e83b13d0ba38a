/*
 * Validates a phone number and password, sends them as one login request, and on success stores
 * the returned session data and caches the phone number before telling the view. A failure message
 * from the request goes straight to the view's error display. The loading indicator is hidden in
 * both outcomes.
 */
package com.albeza.albeza_v2.mvp.login;

import android.text.TextUtils;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.LoginInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 手机号密码登录，成功后保存会话和登录手机号
 */
public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * Does nothing when no view is attached. An empty phone or password stops here with a prompt,
     * and no request is sent.
     */
    public void login(String phone, String password) {
        if (!isViewAttached()) {
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            view.showError("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            view.showError("请输入密码");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("mobileNo", phone);
        params.put("password", password);
        // Loading is shown only after validation passes, so the early returns above never leave an
        // indicator showing.
        view.showLoading();
        ApiManager.getInstance().getApiService().login(params)
                .compose(RxSchedulers.<Result<LoginInfo.DataBean>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<LoginInfo.DataBean>>bindAutoDispose())
                .subscribe(new BaseObserver<LoginInfo.DataBean>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, LoginInfo.DataBean data, int count) {
                        view.hideLoading();
                        // The session is saved before the phone is cached under key L_M and before
                        // onLoginSuccess runs, so the stored login already exists when the view is
                        // told.
                        UserSession.getInstance().saveLogin(data);
                        CacheUtils.putString("L_M", phone);
                        view.onLoginSuccess("登录成功");
                    }
                });
    }
}
