/*
 * Asks the checkRemoveBpList service whether entries in removeBpList may be removed from an agent.
 * merge sends the list text in a JSON body together with agentNo. The observer reads only the
 * reply's success flag to choose between onSuccess and onError. Either way the server's message is
 * passed on, and a fixed message is used when the reply cannot be parsed.
 */
package com.albeza.albeza_v2.agent;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.common.lib.mvp.rx.observer.ResponseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class RemoveBpListModel extends BasePresenter implements MerchantApiCallbacks.TwoStringMerge<String> {

    private final Gson gson = new Gson();

    public RemoveBpListModel(LoadingView mView) {
        super(mView);
    }
    @Override
    public void merge(@NonNull String agentNo, @NonNull String removeBpList, final ApiCallbacks.ResultCallback<String> callback) {
        if(mView == null) {
            throw new IllegalStateException("=== CheckbpServiceEditModel mView is null===");
        }
        if(callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        JsonObject jsonObject= new JsonObject();
        // The list is stored as a quoted string property, giving a body such as
        // {"removeBpList":"[...]"}.
        jsonObject.addProperty("removeBpList", removeBpList);
        // Sets the JSON content type and UTF-8 encoding for the serialized body.
        okhttp3.MediaType JSON = okhttp3.MediaType.parse("application/json; charset=utf-8");
        //创建requestBody
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(JSON, new Gson().toJson(jsonObject));
        // agentNo travels as a separate argument of the call, not inside the JSON body.
        getApiService().checkRemoveBpList(agentNo,requestBody)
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
                            // optBoolean gives false when success is absent, so such replies land
                            // in onError.
                            boolean success = rlt.optBoolean("success");
                            int code = rlt.optInt("code");
                            String message = rlt.optString("message");

                            JSONObject data = rlt.optJSONObject("data");

                            // Unlike the other checks, a failed verdict goes to onError here, with
                            // the server's message as its text.
                            if(!success){
                                callback.onError(tag, message);
                            }else{
                                callback.onSuccess(tag, message);
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                            // Only replies whose text is not a JSON object reach this fixed
                            // network-error message.
                            callback.onError(tag, "网络异常；请稍后重试！");
                        }
                    }
                });

    }
}
