/*
 * Sends settlement card binding fields through setBindingSettlementCard and reports a String
 * result. submit merges the caller's map into the params map inherited from BasePresenter and
 * sends that merged map. A failure report whose code is 200 is treated as success, so onSuccess
 * can carry either the data string or the server's message.
 */
package com.albeza.albeza_v2.agent;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class SettlementCardBindPresenter extends BasePresenter implements MerchantApiCallbacks.StringMapHeaderRequest<String> {
    private static  final  String TAG = "SettlementCardBindPresenter";

    public SettlementCardBindPresenter(LoadingView mView) {
        super(mView);
    }

    /**
     * Throws before any request when the view or the callback is null.
     */
    @Override
    public void submit(@NonNull Map<String,String> params,ApiCallbacks.ResultCallback<String> callback){
        if (mView == null) {
            throw new IllegalStateException("=== reqBindingSettlementCardBeforeDataInfo mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // This merges rather than replaces. Keys given here overwrite same-named keys, while other
        // keys already in this.params stay and are sent too.
        this.params.putAll(params);
        getApiService().setBindingSettlementCard(this.params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onFailure(String mTag, int mCode, String mMessage) {
                        // For example, onFailure(tag, 200, "done") calls callback.onSuccess(tag,
                        // "done"), while onFailure(tag, 500, "bad") calls callback.onError(tag,
                        // "bad").
                        if(mCode==200){
                            callback.onSuccess(mTag , mMessage);
                        }else{
                            callback.onError(mTag , mMessage);
                        }

                    }

                    @Override
                    public void onSuccess(String mTag, int mCode,String mData, int mCount) {
                        callback.onSuccess(mTag , mData);
                    }
                });
    }
}
