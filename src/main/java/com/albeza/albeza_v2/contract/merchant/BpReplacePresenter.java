/*
 * Lists the traffic-fee plans a merchant can switch to. listCanReplaceVasRate calls
 * listCanReplaceVasRateInfo with the merchant number and passes the list or the error message
 * straight to the view. Unlike the other presenters here, it never shows or hides loading, so the
 * view gets no progress indication from it.
 */
package com.albeza.albeza_v2.contract.merchant;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.ListCanReplaceVasRateResultInfo;
import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;

import java.util.List;

/**
 * 列举商户可更换的流量费套餐
 */
public class BpReplacePresenter extends BasePresenter<BpReplaceView> {

    public void listCanReplaceVasRate(String merchantNo) {
        if (!isViewAttached()) {
            return;
        }
        ApiManager.getInstance().getApiService().listCanReplaceVasRateInfo(merchantNo)
                .compose(RxSchedulers.<Result<List<ListCanReplaceVasRateResultInfo.DataBean>>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<List<ListCanReplaceVasRateResultInfo.DataBean>>>bindAutoDispose())
                .subscribe(new BaseObserver<List<ListCanReplaceVasRateResultInfo.DataBean>>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<ListCanReplaceVasRateResultInfo.DataBean> data, int count) {
                        // The list goes on without a null check, so the view must cope with a null
                        // or empty result itself.
                        view.onCanReplaceRatesLoaded(data);
                    }
                });
    }
}
