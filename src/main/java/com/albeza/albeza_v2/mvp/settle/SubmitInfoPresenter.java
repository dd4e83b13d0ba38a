package com.albeza.albeza_v2.mvp.settle;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 校验结算卡四要素：户名、卡号、身份证号、银行预留手机号
 */
public class SubmitInfoPresenter extends BasePresenter<SubmitInfoView> {

    public void submit(String accountName, String accountNo, String idCardNo, String bankMobileNo) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> card = new HashMap<>();
        card.put("accountName", accountName);
        card.put("accountNo", accountNo);
        card.put("idCardNo", idCardNo);
        card.put("accountPhone", bankMobileNo);
        Map<String, Object> params = new HashMap<>();
        params.put("accountCard", card);
        view.showLoading();
        ApiManager.getInstance().getApiService().checkAgentCard(params)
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
                        view.onSubmitSuccess(data);
                    }
                });
    }
}
