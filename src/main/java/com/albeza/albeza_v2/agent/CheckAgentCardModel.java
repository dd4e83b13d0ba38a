/*
 * Sends an agent card number to the checkAgentCard service and passes the outcome to a
 * caller-supplied callback. verifyCode checks mView and the callback, adds the card to params and
 * subscribes within the view's disposal scope, and the observer routes both of its paths to
 * onSuccess or onError.
 */
package com.albeza.albeza_v2.agent;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

public class CheckAgentCardModel extends BasePresenter implements MerchantApiCallbacks.StringVerifyCode<String>{

    public CheckAgentCardModel(LoadingView mView) {
        super(mView);
    }

    @Override
    public void verifyCode(@NonNull String accountCard, final ApiCallbacks.ResultCallback<String> callback) {
        // Checked before anything is sent because mView supplies the disposal scope below. The
        // callback is required as well, since it is only invoked later from the observer.
        if(mView == null) {
            throw new IllegalStateException("=== checkAgentCardInfo mView is null===");
        }
        if(callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The card number goes into params under the key accountCard, and params is the argument
        // handed to checkAgentCard.
        params.put("accountCard", accountCard);
        getApiService().checkAgentCard(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<String>() {

                    @Override
                    public void onFailure(String tag, int code, String result)
                    {
                        // A failure report carrying code 200 is still passed on as success with
                        // its result text. Any other code, such as 500, goes to onError.
                        if(code==200){
                            callback.onSuccess(tag, result);
                        }else{
                            callback.onError(tag, result);
                        }
                    }

                    @Override
                    public void onSuccess(String tag, int code, String msg, int headCode) {
                        callback.onSuccess(tag, msg);
                    }
                });
    }
}
