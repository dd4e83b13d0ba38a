/*
 * Fetches one page of activation codes and hands it to the attached view. loadCodes sends the page
 * number and size as strings along with the caller's filter map. It runs the request through the
 * shared scheduler transformer, turns HTTP errors into the observer's failure callback, and ties
 * the subscription to the view's lifecycle.
 */
package com.albeza.albeza_v2.actcode;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.ActCodeListInfo;

import java.util.Map;

/**
 * Loads a page of activation codes: scope mine (held by the agent), lower (held by its sub-agents) or
 * all, filtered by status, holder and code range.
 */
public class ActCodeListPresenter extends BasePresenter<ActCodeListView> {

    public void loadCodes(String tag, int pageNo, int pageSize, Map<String, Object> params) {
        // With no view attached nothing is requested, so no callback can reach a missing view.
        if (!isViewAttached()) {
            return;
        }
        ApiManager.getInstance().getApiService().listNfcActivationCode(String.valueOf(pageNo), String.valueOf(pageSize), params)
                .compose(RxSchedulers.<Result<ActCodeListInfo.DataBean>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<ActCodeListInfo.DataBean>>bindAutoDispose())
                .subscribe(new BaseObserver<ActCodeListInfo.DataBean>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // Only the message reaches the view, and no loading state is touched here.
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, ActCodeListInfo.DataBean data, int count) {
                        // Forwards the tag it receives along with the page data and total count.
                        view.showCodes(tag, data, count);
                    }
                });
    }
}
