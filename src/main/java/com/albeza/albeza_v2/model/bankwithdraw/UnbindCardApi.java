package com.albeza.albeza_v2.model.bankwithdraw;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.UnbindSettleCardInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

/**
 * 删除结算账户
 */
public class UnbindCardApi extends BasePresenter {

    public UnbindCardApi(LoadingView mView) {
        super(mView);
    }

    public void unbind(String cardId, final ApiCallbacks.ResultCallback<UnbindSettleCardInfo> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== removeSettleCard mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        params.put("id", cardId);
        getApiService().removeSettleCard(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<UnbindSettleCardInfo>(mTag) {
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onError(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, UnbindSettleCardInfo data, int total) {
                        callback.onSuccess(tag, data);
                    }
                });
    }
}
