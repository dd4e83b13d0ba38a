/*
 * Submits agent information to the checkAgentBase service and turns the raw response body into an
 * ErrorBean for the caller. attach checks mView and the callback, puts the info into params and
 * subscribes within the view's disposal scope. Request failures go straight to onError; a received
 * body is read as text, parsed whole by Gson and delivered through onSuccess.
 */
package com.albeza.albeza_v2.agent;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.common.lib.mvp.rx.observer.ResponseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.albeza_v2.bean.ErrorBean;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

public class CheckAgentModel extends BasePresenter implements MerchantApiCallbacks.StringAttach<ErrorBean> {

    /**
     * One Gson instance for the model, reused each time a response body is parsed.
     */
    private final Gson gson = new Gson();

    public CheckAgentModel(LoadingView mView) {
        super(mView);
    }

    @Override
    public void attach(@NonNull String agentInfo,final ApiCallbacks.ResultCallback<ErrorBean> callback) {
        if(mView == null) {
            throw new IllegalStateException("=== CheckAgentBaseModel mView is null===");
        }
        if(callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // The info string is sent under the key agentInfo as part of params.
        params.put("agentInfo", agentInfo);
        getApiService().checkAgentBase(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ResponseObserver<ResponseBody>(CollectionUtils.getContext()) {

                    @Override
                    public void onRequestFail(String tag, String msg) {
                        callback.onError(tag, msg);
                    }

                    @Override
                    public void onRequestSuccess(String tag, ResponseBody msg) {
                        try {
                            String result = bodyToString(msg);

                            // ErrorBean's fields are filled from the top-level keys of the body
                            // text. Gson skips keys that have no matching field.
                            ErrorBean errorBean =gson.fromJson(result, ErrorBean.class);
                            callback.onSuccess(tag, errorBean);

                        }catch (Exception e){
                            e.printStackTrace();
                            // Any failure while reading or parsing the body reaches the caller
                            // through onError with a fixed retry message instead of the server's
                            // text.
                            callback.onError(tag, "解析异常；请稍后重试！");
                        }
                    }
                });
    }
}
