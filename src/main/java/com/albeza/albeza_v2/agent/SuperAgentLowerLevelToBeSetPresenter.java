/*
 * Requests the data used when adding an agent's lower level and passes it to the caller unchanged.
 * back takes only the callback. It checks that the view and the callback exist, sends
 * getAgentDetailAdd through the shared scheduler, error-mapping and view-binding steps, and then
 * forwards either the error code and message or the payload.
 */
package com.albeza.albeza_v2.agent;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo.DataBean;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

public class SuperAgentLowerLevelToBeSetPresenter extends BasePresenter implements MerchantApiCallbacks.ResultOnlyBack<DataBean> {

    public SuperAgentLowerLevelToBeSetPresenter(LoadingView mView) {
        super(mView);
    }

    @Override
    public void back(ApiCallbacks.ResultCallback<DataBean> resultCallBack) {
        // As in the other presenters, both checks run before the chain is built, so a missing view
        // or callback throws an IllegalStateException immediately. mView is needed below for
        // bindAutoDispose.
        if (mView == null) {
            throw new IllegalStateException("=== getAgentLowerLevelToBeSetList mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        getApiService().getAgentDetailAdd()
                .compose(RxSchedulers.<Result<DataBean>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<Result<DataBean>>())
                .as(mView.<Result<DataBean>>bindAutoDispose())
                .subscribe(new BaseObserver<DataBean>() {
                    @Override
                    public void onFailure(String msgCode, int errorType, String message) {
                        resultCallBack.onError(msgCode, message);
                    }

                    @Override
                    public void onSuccess(String msgCode, int result_code, DataBean result, int totalPage) {
                        // The payload is a single DataBean, not a page, so totalPage and
                        // result_code are not forwarded.
                        resultCallBack.onSuccess(msgCode, result);
                    }
                });

    }

}
