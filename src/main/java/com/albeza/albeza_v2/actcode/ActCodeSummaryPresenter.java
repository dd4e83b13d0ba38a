/*
 * Requests the agent's activation-code counts and passes them to the view. The call runs on the
 * shared schedulers, has HTTP errors turned into the failure callback, and is tied to the view's
 * lifecycle.
 */
package com.albeza.albeza_v2.actcode;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.ParentCodeInfo;

/**
 * Loads the counts of the agent's activation codes.
 */
public class ActCodeSummaryPresenter extends BasePresenter<ActCodeSummaryView> {

    public void loadSummary() {
        // Without an attached view nothing is requested.
        if (!isViewAttached()) {
            return;
        }
        ApiManager.getInstance().getApiService().summaryParentCode()
                .compose(RxSchedulers.<Result<ParentCodeInfo.DataBean>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<ParentCodeInfo.DataBean>>bindAutoDispose())
                .subscribe(new BaseObserver<ParentCodeInfo.DataBean>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // Failure only shows the message, since this presenter uses no loading
                        // indicator.
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, ParentCodeInfo.DataBean data, int count) {
                        // The count argument is not used, and the view receives only the data.
                        view.showSummary(data);
                    }
                });
    }
}
