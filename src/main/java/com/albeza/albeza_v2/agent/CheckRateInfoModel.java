/*
 * Asks the filterMultiRate service to check rate information for a bpList and a type, and wraps
 * the answer in a RateErrorTipMsgTotal. receive builds a two-property JSON body, posts it and
 * subscribes within the view's disposal scope. Rate details are attached only for an unsuccessful
 * reply with code 400, by mapping the whole data object onto RateInfo. Results go to onSuccess,
 * and transport or parse problems go to onError.
 */
package com.albeza.albeza_v2.agent;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.common.lib.mvp.rx.observer.ResponseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.albeza_v2.bean.RateErrorTipMsgTotal;
import com.albeza.albeza_v2.bean.RateInfo;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class CheckRateInfoModel extends BasePresenter implements MerchantApiCallbacks.TwoStringReceive<RateErrorTipMsgTotal> {

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    public CheckRateInfoModel(LoadingView mView) {
        super(mView);
    }

    @Override
    public void receive(@NonNull String bpList, @NonNull String type, final ApiCallbacks.ResultCallback<RateErrorTipMsgTotal> callback) {
        if(mView == null) {
            throw new IllegalStateException("=== checkbpService mView is null===");
        }
        if(callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Both arguments become string properties, producing {"bpList":"...","type":"..."}. The
        // list text therefore travels quoted, not as an array.
        JsonObject jsonObject= new JsonObject();
        jsonObject.addProperty("bpList", bpList);
        jsonObject.addProperty("type", type);
        // The content type and UTF-8 charset for the serialized body come from this media type.
        okhttp3.MediaType JSON = okhttp3.MediaType.parse("application/json; charset=utf-8");
        //创建requestBody
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(JSON, gson.toJson(jsonObject));
        // filterMultiRate receives only the body; no agent number is part of this call.
        getApiService().filterMultiRate(requestBody)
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
                        String result = bodyToString(msg);
                        try {
                            JSONObject rlt = new JSONObject(result);
                            // A reply with no success key counts as unsuccessful, and one with no
                            // code reads as 0, which never matches the 400 check below.
                            boolean success = rlt.optBoolean("success");
                            int code = rlt.optInt("code");
                            String message = rlt.optString("message");

                            RateErrorTipMsgTotal rateErrorTipMsgTotal = new RateErrorTipMsgTotal(code,message);

                            if(!success){
                                JSONObject data = rlt.optJSONObject("data");
                                // All three conditions must hold. For example, success false with
                                // code 400 and a data object attaches RateInfo, but success false
                                // with code 500 returns only code and message.
                                if(data != null && code == 400){
                                    // Here data itself is the RateInfo, not a key nested inside
                                    // it.
                                    rateErrorTipMsgTotal.setRateInfo(gson.fromJson(data.toString() , new TypeToken<RateInfo>(){}.getType()));
                                }
                            }
                            // Both accepted and rejected checks arrive here; callers distinguish
                            // them by code and by whether RateInfo is set.
                            callback.onSuccess(tag, rateErrorTipMsgTotal);

                        }catch (Exception e){
                            e.printStackTrace();
                            // Covers a reply that is not a JSON object or a data object that Gson
                            // cannot bind to RateInfo.
                            callback.onError(tag, "网络异常；请稍后重试！");
                        }
                    }
                });
    }
}
