/*
 * Fetches the list of activity types with no parameters and passes it to a ResultCallback. After
 * checking the view and callback it subscribes to getActivityTypes through the scheduler,
 * error-mapping and view-bound disposal chain. It forwards the tag with the list on success or
 * with the message on failure.
 */
package com.albeza.albeza_v2.model.device;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.ActSubTypesInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.List;

/**
 * 机具的活动类型（筛选用）
 */
public class SubTypesModel extends BasePresenter {

    public SubTypesModel(String tag, LoadingView mView) {
        super(tag, mView);
    }

    public void loadSubTypes(final ApiCallbacks.ResultCallback<List<ActSubTypesInfo.DataBean>> resultCallBack) {
        // The checks are the only work before the request, since this call sends no parameters and
        // leaves params untouched.
        if (mView == null) {
            throw new IllegalStateException("=== getActivityTypes mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApiService().getActivityTypes()
                .compose(RxSchedulers.applySchedulers()).onErrorResumeNext(new HttpErrorFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<List<ActSubTypesInfo.DataBean>>(mTag) {
                    // The server code is not passed on.
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        resultCallBack.onError(tag, msg);
                    }

                    // The total is dropped, so callers get just the list.
                    @Override
                    public void onSuccess(String tag, int code, List<ActSubTypesInfo.DataBean> result, int total) {
                        resultCallBack.onSuccess(tag, result);
                    }
                });
    }
}
