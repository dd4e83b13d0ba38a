/*
 * Loads one merchant's details through getMerchantDetails and hands them to the view. While a view
 * is attached, it shows loading, then hides it on success or failure before passing on the bean or
 * the error text. This presenter never calls the view's showUpdateBpButton.
 */
package com.albeza.albeza_v2.contract.merchant;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.MenchantDetailInfo;
import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;

/**
 * 查询商户详情
 */
public class MerchantDetailPresenter extends BasePresenter<MerchantDetailView> {

    public void reqMerchantDetail(String merchantNo) {
        // No request is made without an attached view, since the callbacks would have nothing to
        // update.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        ApiManager.getInstance().getApiService().getMerchantDetails(merchantNo)
                .compose(RxSchedulers.<Result<MenchantDetailInfo.DataBean>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<MenchantDetailInfo.DataBean>>bindAutoDispose())
                .subscribe(new BaseObserver<MenchantDetailInfo.DataBean>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, MenchantDetailInfo.DataBean data, int count) {
                        view.hideLoading();
                        // The bean is passed through without a null check.
                        view.onMerchantDetailLoaded(data);
                    }
                });
    }
}
