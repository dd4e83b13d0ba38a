package com.albeza.albeza_v2.model.income;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.InviteFriendsInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

/**
 * 超级推邀请的商户奖励记录，按页
 */
public class InviteFriendsModel extends BasePresenter {

    public InviteFriendsModel(LoadingView mView) {
        super(mView);
    }

    public void request(int pageNo, int pageSize, String select_type, final ApiCallbacks.ResultCallback<InviteFriendsInfo.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== getOldSuperPushList mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("select_type", select_type);
        getApiService().getOldSuperPushList(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<InviteFriendsInfo.DataBean>(mTag) {
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onError(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, InviteFriendsInfo.DataBean data, int total) {
                        callback.onSuccess(tag, data);
                    }
                });
    }
}
