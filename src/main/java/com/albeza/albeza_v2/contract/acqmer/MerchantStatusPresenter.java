/*
 * Loads the review details of one submitted application by its number, together with the agent
 * number read from UserSession. It returns early if no view is attached. Otherwise it shows
 * loading, calls getAcqMerInfoDetails, then hides loading and passes on either the details or the
 * error text.
 */
package com.albeza.albeza_v2.contract.acqmer;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.AcqMerDetailInfo;
import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;

/**
 * 查询特约商户进件的审核详情
 */
public class MerchantStatusPresenter extends BasePresenter<MerchantStatusView> {

    public void reqAcqMerDetail(String acqIntoNo) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // The agent number is read on every call, so a change of login affects the next request,
        // not one already sent.
        ApiManager.getInstance().getApiService().getAcqMerInfoDetails(acqIntoNo, UserSession.getInstance().getAgentNo())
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
                        view.onSpecialMerSubmitted(data);
                    }
                });
    }
}
