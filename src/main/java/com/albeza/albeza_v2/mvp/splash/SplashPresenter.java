/*
 * Requests version information and routes the outcome to one of two SplashView callbacks. A failed
 * request and a successful response without data both end in onNoVersionInfo, so neither shows an
 * error. Only a non-null result reaches onVersionChecked.
 */
package com.albeza.albeza_v2.mvp.splash;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.CheckVersionInfo;

/**
 * 检查版本：取到版本信息交给页面判断协议和升级，取不到则直接继续
 */
public class SplashPresenter extends BasePresenter<SplashView> {

    public void checkVersion() {
        if (!isViewAttached()) {
            return;
        }
        ApiManager.getInstance().getApiService().checkVersion()
                .compose(RxSchedulers.<Result<CheckVersionInfo>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<CheckVersionInfo>>bindAutoDispose())
                .subscribe(new BaseObserver<CheckVersionInfo>() {
                    // The failure is not surfaced through showError. Its message and code are
                    // dropped, and the screen takes the no-version path.
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        if (isViewAttached()) {
                            view.onNoVersionInfo();
                        }
                    }

                    @Override
                    public void onSuccess(String tag, int code, CheckVersionInfo data, int count) {
                        // Both callbacks check attachment again because the response may arrive
                        // after the view has detached.
                        if (!isViewAttached()) {
                            return;
                        }
                        if (data == null) {
                            view.onNoVersionInfo();
                        } else {
                            view.onVersionChecked(data);
                        }
                    }
                });
    }
}
