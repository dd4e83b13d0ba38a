package com.albeza.albeza_v2.mvp.income;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.ProfitAccInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 账户明细（分润账户、活动补贴、调整账户的收支记录）
 */
public class ProfitDetailPresenter extends BasePresenter<ProfitDetailView> {

    /**
     * @param select_type 1：分润账户 2：活动补贴 3：调整账户
     * @param filter      startDate、endDate（yyyy-MM-dd）与 side（1 收入 2 支出），可为空
     */
    public void loadProfitDetail(int pageNo, int pageSize, String select_type, Map<String, Object> filter) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> params = new HashMap<>(filter);
        params.put("select_type", select_type);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        ApiManager.getInstance().getApiService().getProfitDetail(params)
                .compose(RxSchedulers.<Result<ProfitAccInfo.DataBean>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<ProfitAccInfo.DataBean>>bindAutoDispose())
                .subscribe(new BaseObserver<ProfitAccInfo.DataBean>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, ProfitAccInfo.DataBean data, int count) {
                        view.showProfitDetail(data, count);
                    }
                });
    }
}
