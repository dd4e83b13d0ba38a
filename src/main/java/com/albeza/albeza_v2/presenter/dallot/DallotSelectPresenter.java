/*
 * Looks up the data dictionary entries for one system key and hands them to a DallotSelectView,
 * with a loading indicator around the request. The key goes to selectBySysKey unchanged, and
 * nothing here checks it for null or blank.
 */
package com.albeza.albeza_v2.presenter.dallot;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.SelectOptionInfo;

import java.util.List;

/**
 * 出售订单：查询数据字典对应值（selectBySysKey）
 */
public class DallotSelectPresenter extends BasePresenter<DallotSelectView> {

    public void requestSelectOptions(String selectKey) {
        if (!isViewAttached()) {
            return;
        }
        // Shown only after the attachment check passes. Both callbacks hide it before reporting
        // the error or the options.
        view.showLoading();
        ApiManager.getInstance().getApiService().selectBySysKey(selectKey)
                .compose(RxSchedulers.<Result<List<SelectOptionInfo>>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<List<SelectOptionInfo>>>bindAutoDispose())
                .subscribe(new BaseObserver<List<SelectOptionInfo>>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<SelectOptionInfo> data, int count) {
                        view.hideLoading();
                        // The list is forwarded as delivered, without a null check, so
                        // renderOptions must accept null or an empty list.
                        view.renderOptions(data);
                    }
                });
    }
}
