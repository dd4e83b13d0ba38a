package com.albeza.albeza_v2.model.bankwithdraw;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.GetWithdrawFunctionSwitchRsBean;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

/**
 * 获取提现功能是否开启
 */
public class WithdrawSwitchApi extends BasePresenter {

    public WithdrawSwitchApi(LoadingView mView) {
        super(mView);
    }

    public void query(String agent_no, final ApiCallbacks.ResultCallback<GetWithdrawFunctionSwitchRsBean.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== getWithdrawFunctionSwitch mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApiService().getWithdrawFunctionSwitch(agent_no)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<GetWithdrawFunctionSwitchRsBean.DataBean>(mTag) {
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onError(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, GetWithdrawFunctionSwitchRsBean.DataBean data, int total) {
                        callback.onSuccess(tag, data);
                    }
                });
    }
}
