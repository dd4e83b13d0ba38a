/*
 * Loads, through listCanReplaceBpInfo, one merchant's business products and the products each may
 * be replaced with. The call runs only while a view is attached. Loading is shown for its duration
 * and hidden on both outcomes before the result or the error message is delivered.
 */
package com.albeza.albeza_v2.contract.merchant;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.BpInfo;
import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询商户的业务产品及各自可更换的业务产品
 */
public class ChangeProductPresenter extends BasePresenter<ChangeBpView> {

    public void reqCanReplaceBpList(String merchantNo) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        ApiManager.getInstance().getApiService().listCanReplaceBpInfo(merchantNo)
                .compose(RxSchedulers.<Result<List<BpInfo.DataBean>>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<List<BpInfo.DataBean>>>bindAutoDispose())
                .subscribe(new BaseObserver<List<BpInfo.DataBean>>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<BpInfo.DataBean> data, int count) {
                        view.hideLoading();
                        // A null payload becomes an empty list, so the view always gets a non-null
                        // list; a success with no data shows an empty selection.
                        view.onCanReplaceBpsLoaded(data == null ? new ArrayList<>() : data);
                    }
                });
    }
}
