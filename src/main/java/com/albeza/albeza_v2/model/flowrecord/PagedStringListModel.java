/*
 * Loads one page of SN strings belonging to a single stock record and hands the list and total to
 * a ListResultCallback. It checks the view and callback and puts pageNo and the record id into
 * params. It then subscribes to getSnSendAndRecDetail through the scheduler, error-mapping and
 * auto-dispose chain.
 */
package com.albeza.albeza_v2.model.flowrecord;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.List;

/**
 * 一条出入库记录里的机具SN，按页返回，total 为该记录的台数
 */
public class PagedStringListModel extends BasePresenter {

    public PagedStringListModel(String tag, LoadingView mView) {
        super(tag, mView);
    }

    public void loadPage(int pageNo, String id, final ApiCallbacks.ListResultCallback<List<String>> resultCallBack) {
        if (mView == null) {
            throw new IllegalStateException("=== getSnSendAndRecDetail mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // This method sets no page size, and pageNo is stored as an Integer.
        params.put("pageNo", pageNo);
        params.put("id", id);
        getApiService().getSnSendAndRecDetail(params)
                .compose(RxSchedulers.applySchedulers()).onErrorResumeNext(new HttpErrorFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<List<String>>(mTag) {
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        resultCallBack.onError(tag, msg);
                    }

                    // The total is forwarded with the SN list. For example, 30 SNs loaded out of a
                    // total of 30 means no later page holds more.
                    @Override
                    public void onSuccess(String tag, int code, List<String> result, int total) {
                        resultCallBack.onSuccess(tag, result, total);
                    }
                });
    }
}
