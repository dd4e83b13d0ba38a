/*
 * Posts caller-built JSON text to replaceMerBusinessProduct and reduces the reply to a
 * RateErrorTipMsgTotal holding the code and the message. Every reply that parses as a JSON object
 * is reported through onSuccess, whatever its success flag, so the caller must judge from the code
 * and message whether the replacement went through. Transport failures and bodies that are not
 * JSON objects go to onError.
 */
package com.albeza.albeza_v2.agent;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ResponseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.albeza_v2.bean.RateErrorTipMsgTotal;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class RateErrorTipPresenter extends BasePresenter implements MerchantApiCallbacks.StringReceive<RateErrorTipMsgTotal> {
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    public RateErrorTipPresenter(LoadingView mView) {
        super(mView);
    }

    @Override
    public void receive(@NonNull String jsonObjects, ApiCallbacks.ResultCallback<RateErrorTipMsgTotal> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== checkbpService mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // 封装数据
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonObjects);
        getApiService().replaceMerBusinessProduct(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ResponseObserver<ResponseBody>(CollectionUtils.getContext()) {

                    @Override
                    public void onRequestFail(String mTag, String mMessage) {
                        callback.onError(mTag , mMessage);
                    }

                    @Override
                    public void onRequestSuccess(String mTag, ResponseBody mData) {
                        // bodyToString runs before the try, so only the parsing steps below are
                        // covered by the catch.
                        String body = bodyToString(mData);
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            boolean success = jsonObject.optBoolean("success");
                            // A missing code reads as 0 and a missing message as "", following the
                            // org.json defaults. Any data in the reply is not examined.
                            int code = jsonObject.optInt("code");
                            String message = jsonObject.optString("message");

                            RateErrorTipMsgTotal rateErrorTipMsgTotal = new RateErrorTipMsgTotal(code, message);

                            // Reached for accepted and rejected replacements alike.
                            callback.onSuccess(mTag , rateErrorTipMsgTotal);
                        } catch (Exception e) {
                            // A body that is not a JSON object ends here and is reported with a
                            // generic network-error text.
                            e.printStackTrace();
                            callback.onError(mTag , "网络异常；请稍后重试！");
                        }
                    }
                });
    }
}
