package com.albeza.albeza_v2.agent;

import androidx.annotation.h0;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.common.lib.mvp.rx.observer.ResponseObserver;
import com.albeza.common.lib.mvp.rx.operator.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.operator.RxTransformers;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.albeza_v2.bean.ErrorBean;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.google.gson.Gson;

import j.f0;

/**
 * Sends agent info for checking and hands the parsed ErrorBean to the callback.
 */
public class CheckAgentModel extends BasePresenter implements MerchantApiCallbacks.StringAttach<ErrorBean> {

    private final Gson gson = new Gson();

    public CheckAgentModel(LoadingView mView) {
        super(mView);
    }

    @Override
    public void attach(@h0 String agentInfo,final ApiCallbacks.ResultCallback<ErrorBean> callback) {
        // Both checks run before paramsMap is touched, so a failed check adds no parameter and
        // sends no request. mView is needed below for bindAutoDispose.
        if(mView == null) {
            throw new IllegalStateException("=== CheckAgentBaseModel mView is null===");
        }
        if(callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // paramsMap is an inherited field, and put replaces any earlier value under "agentInfo".
        paramsMap.put("agentInfo", agentInfo);
        getApiService().checkAgentInfo(paramsMap)
                .compose(RxTransformers.transformer())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResponseObserver<f0>(CollectionUtils.getContext()) {

                    @Override
                    public void onRequestFail(String tag, String msg) {
                        callback.onFailure(tag, msg);
                    }

                    @Override
                    public void onRequestSuccess(String tag, f0 msg) {
                        // The try also wraps callback.onSuccess, so an exception thrown inside the
                        // callback is reported through onFailure with the parse-error text.
                        try {
                            String result = bodyToString(msg);

                            ErrorBean errorBean =gson.fromJson(result, ErrorBean.class);
                            callback.onSuccess(tag, errorBean);

                        }catch (Exception e){
                            e.printStackTrace();
                            callback.onFailure(tag, "解析异常；请稍后重试！");
                        }
                    }
                });
    }
}
