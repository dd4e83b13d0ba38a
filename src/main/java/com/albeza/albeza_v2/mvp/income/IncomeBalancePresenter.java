package com.albeza.albeza_v2.mvp.income;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.ProfitBalanceInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询登录代理商的收益余额
 */
public class IncomeBalancePresenter extends BasePresenter<BalanceView> {

    public void loadBalance() {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        ApiManager.getInstance().getApiService().getProfitBalance(params)
                .compose(RxSchedulers.<Result<ProfitBalanceInfo.DataBean>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<ProfitBalanceInfo.DataBean>>bindAutoDispose())
                .subscribe(new BaseObserver<ProfitBalanceInfo.DataBean>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, ProfitBalanceInfo.DataBean data, int count) {
                        view.showBalance(data);
                    }
                });
    }
}
