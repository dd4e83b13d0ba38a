/*
 * Fetches the list of NewHappyGiveInfo activities for one agent and delivers it to a callback.
 * query checks its view and callback, puts the agent number into the inherited params map, and
 * calls getNewHappyGive with that map. The request runs through the shared scheduler transformer
 * and HttpErrorFunction, is bound to the view's auto-dispose converter, and its outcome is relayed
 * without the code or total.
 */
package com.albeza.albeza_v2.agent.api;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.NewHappyGiveInfo;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.List;

/**
 * 新增欢乐送活动
 */
public class NewHappyGiveListModel extends BasePresenter implements MerchantApiCallbacks.StringQuery<List<NewHappyGiveInfo>> {
    /**
     * Only the view is passed to BasePresenter; no api tag is given.
     */
    public NewHappyGiveListModel(LoadingView mView) {
        super(mView);
    }

    @Override
    public void query(String agentNo, final ApiCallbacks.ResultCallback<List<NewHappyGiveInfo>> resultCallBack) {
        if (mView == null)
            throw new IllegalStateException("=== NewHappyGiveListView mView is null===");
        if (resultCallBack == null)
            throw new IllegalStateException("=== resultCallBack is null===");

        // The key is overwritten on each call, so repeated queries on one instance send the latest
        // agent number.
        params.put("agentNo", agentNo);

        getApiService().getNewHappyGive(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<List<NewHappyGiveInfo>>() {
                    @Override
                    public void onFailure(String str, int code, String msg) {
                        // Failure reaches the caller as the first string and the message only.
                        resultCallBack.onError(str, msg);
                    }

                    @Override
                    public void onSuccess(String str, int code, List<NewHappyGiveInfo> result, int total) {
                        resultCallBack.onSuccess(str, result);
                    }
                });
    }
}
