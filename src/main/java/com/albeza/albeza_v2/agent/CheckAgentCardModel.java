package com.albeza.albeza_v2.agent;

import androidx.annotation.h0;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.common.lib.mvp.rx.observer.CodeResultObserver;
import com.albeza.common.lib.mvp.rx.operator.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.operator.RxTransformers;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

/**
 * Checks an account card number and passes the returned string to the callback.
 */
public class CheckAgentCardModel extends BasePresenter implements MerchantApiCallbacks.StringVerifyCode<String>{

    public CheckAgentCardModel(LoadingView mView) {
        super(mView);
    }

    @Override
    public void verifyCode(@h0 String accountCard, final ApiCallbacks.ResultCallback<String> callback) {
        if(mView == null) {
            throw new IllegalStateException("=== checkAgentCardInfo mView is null===");
        }
        if(callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Sent under "accountCard" in the inherited paramsMap; put replaces any earlier value
        // under that key.
        paramsMap.put("accountCard", accountCard);
        getApiService().checkAgentCard(paramsMap)
                .compose(RxTransformers.transformer())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new CodeResultObserver<String>() {

                    @Override
                    public void onResult(String tag, int code, String result)
                    {
                        // Only code 200 counts as success here; any other code passes result to
                        // onFailure.
                        if(code==200){
                            callback.onSuccess(tag, result);
                        }else{
                            callback.onFailure(tag, result);
                        }
                    }

                    @Override
                    public void onResponse(String tag, int code, String msg, int headCode) {
                        // Unlike onResult, this path calls onSuccess for every code and passes msg
                        // through.
                        callback.onSuccess(tag, msg);
                    }
                });
    }
}
