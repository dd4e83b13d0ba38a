/*
 * Fetches one page of achievement detail rows for an agent, team and date type and hands it to the
 * view. Both public entry points share request and differ only in which view method receives the
 * page; errors go to showError. No loading dialog is shown or hidden here.
 */
package com.albeza.albeza_v2.mvp.achievement;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.AchievementDetailInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 业绩明细分页（threeDataDetail/{pageNo}/{pageSize}）：按日（dateType day）或按月（month）。
 */
public class MonthDetailPresenter extends BasePresenter<MonthDetailView> {

    /**
     * Where a finished page goes; the public methods pass view::showList or view::showDatas.
     */
    public interface PageReceiver {
        void onPage(List<AchievementDetailInfo.DataBean> dataList);
    }

    /** 按日明细，结果给 showList */
    public void getAchievementDetail(int pageNo, int pageSize, String agentNo, String teamId, String dateType) {
        if (isViewAttached()) {
            // view::showList evaluates view when the reference is created, which is why it sits
            // inside the attached check; a null view would throw right here.
            request(pageNo, pageSize, agentNo, teamId, dateType, view::showList);
        }
    }

    /** 按月明细，结果给 showDatas */
    public void requestDetailList(int pageNo, int pageSize, String agentNo, String teamId, String dateType) {
        if (isViewAttached()) {
            request(pageNo, pageSize, agentNo, teamId, dateType, view::showDatas);
        }
    }

    /**
     * pageNo and pageSize go into the path, the other three into a new map per call; e.g. pageNo 2
     * and pageSize 20 ask for threeDataDetail/2/20.
     */
    private void request(int pageNo, int pageSize, String agentNo, String teamId, String dateType, PageReceiver receiver) {
        Map<String, Object> params = new HashMap<>();
        params.put("agentNo", agentNo);
        params.put("teamId", teamId);
        params.put("dateType", dateType);
        ApiManager.getInstance().getApiService().getThreeDataDetailPage(pageNo, pageSize, params)
                .compose(RxSchedulers.<Result<List<AchievementDetailInfo.DataBean>>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<List<AchievementDetailInfo.DataBean>>>bindAutoDispose())
                .subscribe(new BaseObserver<List<AchievementDetailInfo.DataBean>>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<AchievementDetailInfo.DataBean> data, int count) {
                        // count is dropped; the receiver gets only the rows, so telling a last
                        // page apart is left to the screen.
                        receiver.onPage(data);
                    }
                });
    }
}
