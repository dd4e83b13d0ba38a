/*
 * Loads merchant statistics either for all time or for today only, choosing between two endpoints
 * by the today flag. loadSummary fetches one summary object with a loading indicator.
 * loadDirectAgents fetches one page of per-agent counts without one. The two calls are
 * independent, need no order, and each reports to its own view callback.
 */
package com.albeza.albeza_v2.mvp.merchant;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.api.ApiService;
import com.albeza.albeza_v2.bean.AgentSummaryInfo;
import com.albeza.albeza_v2.bean.MerchantSummary;
import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;

import java.util.List;

/**
 * 商户汇总：today 为 true 时只统计今日新增的商户
 */
public class MerchantSummaryPresenter extends BasePresenter<MerchantSummaryView> {

    /**
     * Returns early when no view is attached. The flag picks getMerchantSummaryToday when true and
     * getMerchantSummary otherwise, and both share the same pipeline.
     */
    public void loadSummary(boolean today) {
        if (!isViewAttached()) {
            return;
        }
        ApiService api = ApiManager.getInstance().getApiService();
        view.showLoading();
        (today ? api.getMerchantSummaryToday() : api.getMerchantSummary())
                .compose(RxSchedulers.<Result<MerchantSummary.DataBean>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<MerchantSummary.DataBean>>bindAutoDispose())
                .subscribe(new BaseObserver<MerchantSummary.DataBean>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, MerchantSummary.DataBean data, int count) {
                        view.hideLoading();
                        // data is passed on as received, without a null check.
                        view.showSummary(data);
                    }
                });
    }

    /**
     * No loading indicator is shown here, so a failure only displays the message. When today is
     * true, countTodayByDirectAgent receives the same page arguments.
     */
    public void loadDirectAgents(boolean today, final int pageNo, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        ApiService api = ApiManager.getInstance().getApiService();
        (today ? api.countTodayByDirectAgent(pageNo, pageSize) : api.countByDirectAgent(pageNo, pageSize))
                .compose(RxSchedulers.<Result<List<AgentSummaryInfo.DataBean>>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<List<AgentSummaryInfo.DataBean>>>bindAutoDispose())
                .subscribe(new BaseObserver<List<AgentSummaryInfo.DataBean>>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<AgentSummaryInfo.DataBean> data, int count) {
                        // The captured pageNo and the response count as total tell the view which
                        // page arrived. For example, with pageSize 20 and total 45 there are three
                        // pages, and the last one holds 5 rows.
                        view.showDirectAgents(pageNo, data, count);
                    }
                });
    }
}
