/*
 * Validates an edited bpList for one agent and converts the server's verdict into an
 * ErrorTipMsgTotal. message wraps the list text in a JSON body and posts it with agentNo to
 * checkBpServiceEdit. The observer reads the reply with org.json; when the reply is unsuccessful
 * and carries a data object, its errorMap and bpErrorMap are decoded with Gson and attached. Both
 * valid and invalid outcomes reach onSuccess, while onError carries request and parsing failures.
 */
package com.albeza.albeza_v2.agent;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.common.lib.mvp.rx.observer.ResponseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.albeza_v2.bean.ErrorTipMsg;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import okhttp3.ResponseBody;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CheckBpServiceEditModel extends BasePresenter implements MerchantApiCallbacks.TwoStringMessage<ErrorTipMsgTotal> {

    private final Gson gson = new Gson();

    public CheckBpServiceEditModel(LoadingView mView) {
        super(mView);
    }
    @Override
    public void message(@NonNull String agentNo, @NonNull String jsonBpList, final ApiCallbacks.ResultCallback<ErrorTipMsgTotal> callback) {
        if(mView == null) {
            throw new IllegalStateException("=== CheckbpServiceEditModel mView is null===");
        }
        if(callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        JsonObject jsonObject= new JsonObject();
        // addProperty stores the list as a JSON string value, so the body looks like
        // {"bpList":"[{\"k\":1}]"} with the list escaped inside quotes, not as a nested array.
        jsonObject.addProperty("bpList", jsonBpList);
        // The media type sets the content type and the UTF-8 encoding used to turn the string body
        // into bytes.
        okhttp3.MediaType JSON = okhttp3.MediaType.parse("application/json; charset=utf-8");
        //创建requestBody
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(JSON, new Gson().toJson(jsonObject));
        getApiService().checkBpServiceEdit(agentNo,requestBody)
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
                            // A body that is not a JSON object throws here and is handled by the
                            // catch below.
                            JSONObject rlt = new JSONObject(result);
                            // The opt getters do not throw on absent keys: a missing success reads
                            // as false, code as 0 and message as empty. A reply without a success
                            // flag is therefore treated as unsuccessful.
                            boolean success = rlt.optBoolean("success");
                            int code = rlt.optInt("code");
                            String message = rlt.optString("message");
                            ErrorTipMsgTotal errorTipMsgTotal = new ErrorTipMsgTotal(code,message);
                            JSONObject data = rlt.optJSONObject("data");
                            // optJSONObject gives null when a key is absent or not an object, so
                            // each map is set only if present. For example,
                            // {"success":false,"code":400,"data":{"bpErrorMap":{}}} yields code
                            // 400 with only bpErrorMap filled.
                            if(!success && data != null){
                                JSONObject errorMapJson = data.optJSONObject("errorMap");
                                JSONObject bpErrorMapJson = data.optJSONObject("bpErrorMap");
                                if(errorMapJson != null){
                                    ErrorTipMsg errorTipMsg = gson.fromJson(errorMapJson.toString(), new TypeToken<ErrorTipMsg>(){}.getType());
                                    errorTipMsgTotal.setErrorMap(errorTipMsg);
                                }
                                if(bpErrorMapJson != null){
                                    Map<String, ErrorTipMsg> map = gson.fromJson(bpErrorMapJson.toString(), new TypeToken<HashMap<String, ErrorTipMsg>>(){}.getType());
                                    errorTipMsgTotal.setBpErrorMap(map);
                                }
                            }
                            // Validation errors arrive as a normal result, so callers must inspect
                            // the returned object rather than wait for onError.
                            callback.onSuccess(tag, errorTipMsgTotal);

                        }catch (Exception e){
                            e.printStackTrace();
                            // Reached when the reply text is not valid JSON or Gson cannot map a
                            // map section onto its bean type.
                            callback.onError(tag, "网络异常；请稍后重试！");
                        }
                    }
                });

    }
}
