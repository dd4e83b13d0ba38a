/*
 * Fetches the pre-filled application data for one merchant so the view can open it for editing.
 * reqApplyAcqMer passes the merchant number as its own argument and acqMerStatus as the only map
 * entry to initApplySpecialMer. It shows loading, then hides it on both success and failure before
 * passing on the data or the error message.
 */
package com.albeza.albeza_v2.contract.acqmer;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.AcqMerDetailInfo;
import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 申请特约商户：按商户取预填的进件信息
 */
public class ApplyAcqPresenter extends BasePresenter<ApplyAcqView> {

    public void reqApplyAcqMer(String merchantNo, String acqMerStatus) {
        // Returns without a request when no view is attached, because both callbacks use it.
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("acqMerStatus", acqMerStatus);
        view.showLoading();
        ApiManager.getInstance().getApiService().initApplySpecialMer(merchantNo, params)
                .compose(RxSchedulers.<Result<AcqMerDetailInfo.DataBean>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<AcqMerDetailInfo.DataBean>>bindAutoDispose())
                .subscribe(new BaseObserver<AcqMerDetailInfo.DataBean>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, AcqMerDetailInfo.DataBean data, int count) {
                        view.hideLoading();
                        // The data is handed on as received, with no null check.
                        view.onSpecialMerLoaded(data);
                    }
                });
    }
}
