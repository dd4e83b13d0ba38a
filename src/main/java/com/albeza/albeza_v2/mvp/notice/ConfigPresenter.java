/*
 * Fetches the agent's floating-window configuration and hands it to the view, skipping the
 * callback when the response carries no data.
 */
package com.albeza.albeza_v2.mvp.notice;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.SuspendConfigInfo;

/**
 * 查询代理商悬浮窗配置
 */
public class ConfigPresenter extends BasePresenter<ConfigView> {

    /**
     * Stops early when no view is attached. The request has no parameters, and no loading
     * indicator is shown.
     */
    public void requestConfig() {
        if (!isViewAttached()) {
            return;
        }
        ApiManager.getInstance().getApiService().getAgentSuspendConfig()
                .compose(RxSchedulers.<Result<SuspendConfigInfo.DataBean>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<SuspendConfigInfo.DataBean>>bindAutoDispose())
                .subscribe(new BaseObserver<SuspendConfigInfo.DataBean>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, SuspendConfigInfo.DataBean data, int count) {
                        // A null body is dropped, so onSuspendConfig runs only with a real config
                        // and the view keeps whatever it had before. A failure only shows the
                        // message.
                        if (data != null) {
                            view.onSuspendConfig(data);
                        }
                    }
                });
    }
}
