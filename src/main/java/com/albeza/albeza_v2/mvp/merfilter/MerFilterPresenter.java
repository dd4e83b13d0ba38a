/*
 * Searches merchants by a keyword, sent as the merchantName parameter, and passes the matching
 * list to the view. A loading indicator is shown around the request.
 */
package com.albeza.albeza_v2.mvp.merfilter;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.MerFilterInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商户名称模糊查询（merchant/wildcardMerList）：名称、编号或手机号含关键字的商户。
 */
public class MerFilterPresenter extends BasePresenter<MerFilterView> {

    /**
     * Stops early when no view is attached. The keyword is sent as given, so a null or empty
     * keyword is not rejected here.
     */
    public void searchMerchants(String keyword) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("merchantName", keyword);
        view.showLoading();
        ApiManager.getInstance().getApiService().wildcardMerList(params)
                .compose(RxSchedulers.<Result<List<MerFilterInfo.DataBean>>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<List<MerFilterInfo.DataBean>>>bindAutoDispose())
                .subscribe(new BaseObserver<List<MerFilterInfo.DataBean>>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<MerFilterInfo.DataBean> data, int count) {
                        view.hideLoading();
                        // The list is passed on as received. Unlike the product and category
                        // presenters, there is no empty-list replacement.
                        view.showMerchants(data);
                    }
                });
    }
}
