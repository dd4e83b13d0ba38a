/*
 * Looks up the activity-type details for one agent and activity type and returns them as a
 * NewHappyGiveSubInfo through a callback. query checks its view and callback, puts both
 * identifiers into the inherited params map, and calls getNewHappyGiveSub. It relays the
 * observer's outcome without the code or total.
 */
package com.albeza.albeza_v2.agent.api;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.NewHappyGiveSubInfo;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

/**
 * 代理商欢乐送活动类型信息查询
 */
public class NewHappyGiveSubModel extends BasePresenter implements MerchantApiCallbacks.TwoStringQuery<NewHappyGiveSubInfo> {

    public NewHappyGiveSubModel(LoadingView mView) {
        super(mView);
    }

    @Override
    public void query(String agentNo, String activityTypeNo, final ApiCallbacks.ResultCallback<NewHappyGiveSubInfo> resultCallBack) {
        // Both guards throw IllegalStateException before params is touched, so a failed guard
        // leaves the map unchanged.
        if (mView == null) {
            throw new IllegalStateException("=== NewHappyGiveSubView mView is null===");
        }

        if(resultCallBack==null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Example: query("A01", "T1", cb) sends agentNo "A01" and activityTypeNo "T1".
        params.put("agentNo",agentNo);
        params.put("activityTypeNo",activityTypeNo);

        getApiService().getNewHappyGiveSub(params)
                .compose(RxSchedulers.applySchedulers()).onErrorResumeNext(new HttpErrorFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<NewHappyGiveSubInfo>() {
                    @Override
                    public void onFailure(String str, int code, String msg) {
                        resultCallBack.onError(str, msg);
                    }
                    @Override
                    public void onSuccess(String str, int code, NewHappyGiveSubInfo result, int total) {
                        // The returned bean has the same type that
                        // NewHappyGiveSubCheckModel.submit reads its fourteen fields from.
                        resultCallBack.onSuccess(str, result);
                    }
                });
    }
}
