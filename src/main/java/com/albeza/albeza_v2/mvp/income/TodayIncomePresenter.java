package com.albeza.albeza_v2.mvp.income;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.ProfitDayInfo;

import java.util.HashMap;

/**
 * Description: 今日收益
 */
public class TodayIncomePresenter extends BasePresenter<TodayIncomeView> {

    public void loadTodayIncome() {
        if (!isViewAttached()) {
            return;
        }
        ApiManager.getInstance().getApiService().getProfitDay(new HashMap<>())
                .compose(RxSchedulers.<Result<ProfitDayInfo.DataBean>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<ProfitDayInfo.DataBean>>bindAutoDispose())
                .subscribe(new BaseObserver<ProfitDayInfo.DataBean>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, ProfitDayInfo.DataBean data, int count) {
                        view.showTodayIncome(data);
                    }
                });
    }
}
