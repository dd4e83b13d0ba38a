/*
 * Loads the list of apps the logged-in agent can promote and passes it to the view, or the error
 * message to showError; the request takes no parameters.
 */
package com.albeza.albeza_v2.mvp.appinfo;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.AppInfo;

import java.util.List;

/**
 * 查询登录代理商可推广的应用
 */
public class AppInfoPresenter extends BasePresenter<AppInfoView> {

    public void loadAppInfo() {
        // view is dereferenced in the chain below, so nothing is requested without one.
        if (!isViewAttached()) {
            return;
        }
        ApiManager.getInstance().getApiService().getAppInfo()
                .compose(RxSchedulers.<Result<List<AppInfo>>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<List<AppInfo>>>bindAutoDispose())
                .subscribe(new BaseObserver<List<AppInfo>>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<AppInfo> data, int count) {
                        // The list goes to the view unchanged; this presenter never shows or hides
                        // a loading dialog.
                        view.showAppInfo(data);
                    }
                });
    }
}
