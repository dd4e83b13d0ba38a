/*
 * Fetches merchant parameters through queryMerchantParams and passes them to a PublicDataView. The
 * call is skipped when no view is attached, and it shows no loading indicator.
 */
package com.albeza.albeza_v2.mvp.pubdata;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.MerchantParamsInfo;

/**
 * 公共数据之后查询商户参数
 */
public class PublicDataPresenter extends BasePresenter<PublicDataView> {

    /**
     * A failure only forwards its message to showError. A success passes the bean to
     * onMerchantParams without a null check.
     */
    public void requestPublicData() {
        if (!isViewAttached()) {
            return;
        }
        ApiManager.getInstance().getApiService().queryMerchantParams()
                .compose(RxSchedulers.<Result<MerchantParamsInfo.DataBean>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<MerchantParamsInfo.DataBean>>bindAutoDispose())
                .subscribe(new BaseObserver<MerchantParamsInfo.DataBean>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, MerchantParamsInfo.DataBean data, int count) {
                        view.onMerchantParams(data);
                    }
                });
    }
}
