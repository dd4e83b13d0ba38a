/*
 * Sends a logout request and, whether it succeeds or fails, clears the local session through one
 * shared finish step before updating the view.
 */
package com.albeza.albeza_v2.mvp.logout;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.api.UserSession;

/**
 * 退出登录：通知服务端结束会话，然后清除本地会话（服务端未应答也清除）
 */
public class LogoutPresenter extends BasePresenter<LogoutView> {

    /**
     * Shows loading and sends the logout. The failure path passes on the server message and the
     * success path passes a fixed text, but both end in finish.
     */
    public void logout() {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        ApiManager.getInstance().getApiService().logout()
                .compose(RxSchedulers.<Result<String>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<String>>bindAutoDispose())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        finish(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, String data, int count) {
                        finish("已退出登录");
                    }
                });
    }

    /**
     * The session is cleared before the view check, so it is cleared even when no view is attached
     * at that point. Loading is hidden and onLogout is called only for an attached view.
     */
    private void finish(String msg) {
        UserSession.getInstance().clear();
        if (isViewAttached()) {
            view.hideLoading();
            view.onLogout(msg);
        }
    }
}
