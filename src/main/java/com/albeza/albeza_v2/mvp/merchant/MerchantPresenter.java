/*
 * Requests the products available for a merchant type and device serial number, adding the agent
 * number from the current session to the parameters. The list reaches the view after loading is
 * hidden, and a missing list is replaced by an empty one.
 */
package com.albeza.albeza_v2.mvp.merchant;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.MerProductInfo;
import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按商户类型（1 个人 / 2 企业）和机具 SN 或关键字查询可进件的业务产品
 */
public class MerchantPresenter extends BasePresenter<MerchantView> {

    /**
     * Stops early when no view is attached. merchantType and sn are sent as given, with no check
     * for empty values.
     */
    public void requestProductList(String merchantType, String sn) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("merchantType", merchantType);
        params.put("sn", sn);
        // The agent number is read from the session at call time, so it belongs to whoever is
        // logged in when the request starts.
        params.put("agentNo", UserSession.getInstance().getAgentNo());
        view.showLoading();
        ApiManager.getInstance().getApiService().getMerProductList(params)
                .compose(RxSchedulers.<Result<List<MerProductInfo.DataBean>>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<List<MerProductInfo.DataBean>>>bindAutoDispose())
                .subscribe(new BaseObserver<List<MerProductInfo.DataBean>>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<MerProductInfo.DataBean> data, int count) {
                        view.hideLoading();
                        // Null becomes an empty list, so showProducts never receives null.
                        view.showProducts(data == null ? new ArrayList<>() : data);
                    }
                });
    }
}
