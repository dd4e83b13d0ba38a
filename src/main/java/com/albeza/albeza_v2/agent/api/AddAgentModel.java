/*
 * Sends a new agent to the server and passes the answer on to a callback the caller supplies. The
 * constructor hands the view to BasePresenter. addAgent checks its inputs, calls insertAgent on
 * the ApiService it gets from the presenter base, and subscribes with a BaseObserver whose two
 * methods forward to the ResultCallback.
 */
package com.albeza.albeza_v2.agent.api;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.ValidateCardIdInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

/**
 * Posts a new agent of the old add flow; the answer says whether it was taken (status) and why not (msg).
 */
public class AddAgentModel extends BasePresenter {
    public AddAgentModel(LoadingView mView) {
        super(mView);
    }

    /**
     * Throws IllegalStateException before any request is made if the view or the callback is null.
     * params goes to insertAgent as given, without any check here.
     */
    public void addAgent(Map<String, Object> params, final ApiCallbacks.ResultCallback<ValidateCardIdInfo> resultCallBack) {
        if (mView == null)
            throw new IllegalStateException("=== insertAgent mView is null===");
        if (resultCallBack == null)
            throw new IllegalStateException("=== resultCallBack is null===");

        // The stream is bound to mView through bindAutoDispose, which is why the view is required
        // above.
        getApiService().insertAgent(params)
                .compose(RxSchedulers.applySchedulers()).onErrorResumeNext(new HttpErrorFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<ValidateCardIdInfo>() {
                    @Override
                    public void onFailure(String str, int code, String msg) {
                        // The numeric code is not passed on, so callers see only str and msg.
                        resultCallBack.onError(str, msg);
                    }

                    @Override
                    public void onSuccess(String str, int code, ValidateCardIdInfo result, int total) {
                        // code and total from the observer are dropped; the caller gets str and
                        // the ValidateCardIdInfo.
                        resultCallBack.onSuccess(str, result);
                    }
                });
    }
}
