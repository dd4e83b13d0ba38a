/*
 * Loads one page of entries from getAgentLowerLevelToBeSetList and passes the list and its count
 * to a ListResultCallback. The page size is fixed inside the presenter and the caller chooses the
 * page number, so paging is driven by calling callback repeatedly with different pageNo values.
 */
package com.albeza.albeza_v2.agent;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.BeltSettingInfo;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.List;

public class BeltSettingPresenter extends BasePresenter implements MerchantApiCallbacks.IntListCallback<List<BeltSettingInfo.DataBean>> {
    /**
     * Number of rows requested on every call; nothing in this class ever changes it.
     */
    private int pageSize = 10;

    public BeltSettingPresenter(LoadingView mView) {
        super(mView);
    }

    /**
     * pageNo is passed on with no range check, so the numbering follows whatever the service
     * expects.
     */
    @Override
    public void callback(int pageNo, ApiCallbacks.ListResultCallback<List<BeltSettingInfo.DataBean>> resultCallBack) {
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApiService().getAgentLowerLevelToBeSetList(pageNo, pageSize)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<List<BeltSettingInfo.DataBean>>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        resultCallBack.onError(tag , message);
                    }

                    // count is forwarded unchanged alongside the list; code is dropped.
                    @Override
                    public void onSuccess(String tag, int code, List<BeltSettingInfo.DataBean> response, int count) {
                        // A null list from the observer is passed through as it is.
                        resultCallBack.onSuccess(tag , response, count);
                    }
                });
    }
}
