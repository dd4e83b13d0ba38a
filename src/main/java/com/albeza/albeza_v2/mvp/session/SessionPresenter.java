/*
 * Fetches public data through getPublicData and passes the bean to a SessionView. The request is
 * skipped when no view is attached, and it shows no loading indicator.
 */
package com.albeza.albeza_v2.mvp.session;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.PubDataInfo;

/**
 * 查询登录代理商的公共数据
 */
public class SessionPresenter extends BasePresenter<SessionView> {

    /**
     * A failure only forwards its message to showError. A success forwards the bean to onPubData
     * without a null check, and neither outcome starts another request.
     */
    public void requestSessionData() {
        if (!isViewAttached()) {
            return;
        }
        ApiManager.getInstance().getApiService().getPublicData()
                .compose(RxSchedulers.<Result<PubDataInfo.DataBean>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<PubDataInfo.DataBean>>bindAutoDispose())
                .subscribe(new BaseObserver<PubDataInfo.DataBean>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, PubDataInfo.DataBean data, int count) {
                        view.onPubData(data);
                    }
                });
    }
}
