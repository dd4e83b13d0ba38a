/*
 * Runs one paged machine query with caller-chosen conditions and hands the list plus the matching
 * total to a ListResultCallback. The method validates the view and callback, replaces params with
 * mParams, and subscribes to getAllByCondition through the scheduler, error-mapping and
 * auto-dispose chain. It then maps BaseObserver's success and failure onto the callback.
 */
package com.albeza.albeza_v2.model.device;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.DevicesManageListInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.List;
import java.util.Map;

/**
 * 机具管理查询（可下发 / 全部 / 白名单），按页返回，total 为符合条件的总台数
 */
public class DevicesManageListModel extends BasePresenter {

    public DevicesManageListModel(String tag, LoadingView mView) {
        super(tag, mView);
    }

    public void loadList(Map<String, Object> mParams, final ApiCallbacks.ListResultCallback<List<DevicesManageListInfo.DataBean>> resultCallBack) {
        if (mView == null) {
            throw new IllegalStateException("=== getAllByCondition mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Clearing first means the paging and filter keys must all be in mParams, because nothing
        // from an earlier page request carries over.
        params.clear();
        params.putAll(mParams);
        getApiService().getAllByCondition(params)
                .compose(RxSchedulers.applySchedulers()).onErrorResumeNext(new HttpErrorFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<List<DevicesManageListInfo.DataBean>>(mTag) {
                    // The code is dropped, and only the tag and message reach onError.
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        resultCallBack.onError(tag, msg);
                    }

                    // The total is passed on with the list. For example, with 40 rows loaded and a
                    // total of 57, 17 rows are still on later pages.
                    @Override
                    public void onSuccess(String tag, int code, List<DevicesManageListInfo.DataBean> result, int total) {
                        resultCallBack.onSuccess(tag, result, total);
                    }
                });
    }
}
