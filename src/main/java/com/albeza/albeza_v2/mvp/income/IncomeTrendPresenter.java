package com.albeza.albeza_v2.mvp.income;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.ProfitTrendInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 总收益折线图
 */
public class IncomeTrendPresenter extends BasePresenter<TrendView> {

    /**
     * @param trendType 1：近7日 2：近半年
     */
    public void loadTrend(String trendType) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("type", trendType);
        ApiManager.getInstance().getApiService().getProfitTendency(params)
                .compose(RxSchedulers.<Result<List<ProfitTrendInfo.DataBean>>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<List<ProfitTrendInfo.DataBean>>>bindAutoDispose())
                .subscribe(new BaseObserver<List<ProfitTrendInfo.DataBean>>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<ProfitTrendInfo.DataBean> data, int count) {
                        view.showTrend(data);
                    }
                });
    }
}
