/*
 * Loads the poster list and passes it to a ShowBillView, with a loading indicator shown for the
 * length of the request. The request only starts while a view is attached. Both outcomes hide the
 * indicator first, so any new branch must keep that pairing.
 */
package com.albeza.albeza_v2.mvp.showbill;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.ShowBill;

import java.util.List;

/**
 * 拓展代理：查询海报列表
 */
public class ShowBillPresenter extends BasePresenter<ShowBillView> {

    public void loadBills() {
        if (!isViewAttached()) {
            return;
        }
        // Shown before subscribing, so it is visible when the request goes out. Each of the two
        // callbacks below hides it again.
        view.showLoading();
        ApiManager.getInstance().getApiService().selectPoster()
                .compose(RxSchedulers.<Result<List<ShowBill>>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<List<ShowBill>>>bindAutoDispose())
                .subscribe(new BaseObserver<List<ShowBill>>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<ShowBill> data, int count) {
                        view.hideLoading();
                        // The list is forwarded as delivered, with no null or empty check, so
                        // showBills must cope with both.
                        view.showBills(data);
                    }
                });
    }
}
