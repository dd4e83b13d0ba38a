/*
 * Loads statistics for one agent and query scope and pushes each result to its own
 * DataStatisticsView method. requestSummaryData fires two independent requests, month totals and
 * merchant warnings, which share the same parameters and may complete in either order.
 * requestTrendData fires one request. Every request builds its parameters through scopeParams and
 * shows no loading indicator, and every failure goes straight to showError.
 */
package com.albeza.albeza_v2.presenter.data;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.MerchantWarning;
import com.albeza.albeza_v2.bean.MonthSumTransAmountInfo;
import com.albeza.albeza_v2.bean.ViewDataTrendInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据统计：月度汇总与商户预警（requestSummaryData），近七日/半年趋势（requestTrendData）。
 * An empty agentNo means the logged-in agent; queryScope is ALL, OFFICAL or CHILDREN.
 */
public class DataStatisticsPresenter extends BasePresenter<DataStatisticsView> {

    /**
     * Builds a fresh map for each request, so the two summary calls never share an instance. A
     * null agentNo is sent as an empty string: for example, (null, "ALL") gives agentNo="" and
     * queryScope="ALL". queryScope is put as given, null included.
     */
    private static Map<String, Object> scopeParams(String agentNo, String queryScope) {
        Map<String, Object> params = new HashMap<>();
        params.put("agentNo", agentNo == null ? "" : agentNo);
        params.put("queryScope", queryScope);
        return params;
    }

    /**
     * Both requests are subscribed back to back, without either waiting for the other. When both
     * fail, showError is called twice, once with each message.
     */
    public void requestSummaryData(String agentNo, String queryScope) {
        if (!isViewAttached()) {
            return;
        }
        ApiManager.getInstance().getApiService().getMonthSumTransAmount(scopeParams(agentNo, queryScope))
                .compose(RxSchedulers.<Result<MonthSumTransAmountInfo.DataBean>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<MonthSumTransAmountInfo.DataBean>>bindAutoDispose())
                .subscribe(new BaseObserver<MonthSumTransAmountInfo.DataBean>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, MonthSumTransAmountInfo.DataBean data, int count) {
                        view.showMonthSumTransAmount(data);
                    }
                });
        ApiManager.getInstance().getApiService().queryMerchantEarlyWarning(scopeParams(agentNo, queryScope))
                .compose(RxSchedulers.<Result<List<MerchantWarning>>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<List<MerchantWarning>>>bindAutoDispose())
                .subscribe(new BaseObserver<List<MerchantWarning>>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<MerchantWarning> data, int count) {
                        // The warnings are the only summary result normalised: a null list reaches
                        // the view as an empty ArrayList. The month totals bean above is passed
                        // through as is.
                        view.showMerchantWarnings(data == null ? new ArrayList<>() : data);
                    }
                });
    }

    /**
     * Makes one request for the trend bean, which reaches showDataTrend without a null check. A
     * failure reports through the same showError as the summary calls.
     */
    public void requestTrendData(String agentNo, String queryScope) {
        if (!isViewAttached()) {
            return;
        }
        ApiManager.getInstance().getApiService().viewDataTrend(scopeParams(agentNo, queryScope))
                .compose(RxSchedulers.<Result<ViewDataTrendInfo.DataBean>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<ViewDataTrendInfo.DataBean>>bindAutoDispose())
                .subscribe(new BaseObserver<ViewDataTrendInfo.DataBean>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, ViewDataTrendInfo.DataBean data, int count) {
                        view.showDataTrend(data);
                    }
                });
    }
}
