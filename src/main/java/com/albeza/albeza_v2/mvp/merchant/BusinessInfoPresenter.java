/*
 * Fetches the merchant category list from the API and hands it to the view. The loading indicator
 * is shown for the request and hidden on both outcomes.
 */
package com.albeza.albeza_v2.mvp.merchant;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.AcqMerMccInfo;
import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询经营类目（MCC）
 */
public class BusinessInfoPresenter extends BasePresenter<BusinessInfoView> {

    /**
     * Returns early when no view is attached. Otherwise it sends one request with no parameters.
     */
    public void getAcqMerMcc() {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        ApiManager.getInstance().getApiService().getAcqMerMcc()
                .compose(RxSchedulers.<Result<List<AcqMerMccInfo.DataBean>>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<List<AcqMerMccInfo.DataBean>>>bindAutoDispose())
                .subscribe(new BaseObserver<List<AcqMerMccInfo.DataBean>>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<AcqMerMccInfo.DataBean> data, int count) {
                        view.hideLoading();
                        // A null body is replaced by an empty list, so onMerMccLoaded never
                        // receives null and can iterate without a check.
                        view.onMerMccLoaded(data == null ? new ArrayList<>() : data);
                    }
                });
    }
}
