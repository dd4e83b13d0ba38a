/*
 * Asks the server to switch a merchant from its current business product to a new one and reports
 * the outcome as a message. The new product id is checked before anything is shown or sent. The
 * three ids then go in one map to replaceBusinessProduct, with loading shown until either callback
 * runs.
 */
package com.albeza.albeza_v2.contract.merchant;

import android.text.TextUtils;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 更换商户的业务产品（当前业务产品 → 可更换的业务产品），结果以提示告知
 */
public class ProductPresenter2 extends BasePresenter<ChangeBpView> {

    public void changeBusinessProduct(String merchantNo, String currentBpId, String newBpId) {
        if (!isViewAttached()) {
            return;
        }
        // An empty or null new id stops here with a prompt and no request; currentBpId is not
        // checked.
        if (TextUtils.isEmpty(newBpId)) {
            view.showError("请选择更换的业务产品");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("merchantNo", merchantNo);
        params.put("bpId", currentBpId);
        params.put("newBpId", newBpId);
        view.showLoading();
        ApiManager.getInstance().getApiService().replaceBusinessProduct(params)
                .compose(RxSchedulers.<Result<String>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<String>>bindAutoDispose())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, String data, int count) {
                        view.hideLoading();
                        // Success is also reported through showError, with a fixed text, and the
                        // response data is ignored.
                        view.showError("业务产品更换成功");
                    }
                });
    }
}
