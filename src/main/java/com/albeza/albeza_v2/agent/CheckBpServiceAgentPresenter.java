/*
 * Posts activity settings, given as raw JSON text, to checkAgentActivityEdit together with agentNo
 * and type, and reports the reply as an ErrorTipMsgTotal. A rejected check still arrives through
 * onSuccess, carrying the server code and message plus per-activity errors read from
 * data.activityErrorMap. Transport failures and bodies that cannot be parsed reach onError
 * instead. The view and the callback must be non-null before link is called.
 */
package com.albeza.albeza_v2.agent;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ResponseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.albeza_v2.bean.ActivityErrorBeanInfo;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import okhttp3.ResponseBody;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 通过业务平台检测是否已开通
 */

public class CheckBpServiceAgentPresenter extends BasePresenter implements MerchantApiCallbacks.ThreeStringLink<ErrorTipMsgTotal> {
    /**
     * Used only to turn activityErrorMap into a map of ActivityErrorBeanInfo.
     */
    private final Gson gson = new Gson();

    public CheckBpServiceAgentPresenter(LoadingView mView) {
        super(mView);
    }

    @Override
    public void link(@NonNull String agentNo, @NonNull String type, @NonNull String jsonObjects, ApiCallbacks.ResultCallback<ErrorTipMsgTotal> callback){
        if (mView == null){
            throw new IllegalStateException("=== CheckbpServiceEditModel mView is null===");
        }
        if (callback == null){
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // 封装数据
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonObjects);

        getApiService().checkAgentActivityEdit(agentNo, type, requestBody)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ResponseObserver<ResponseBody>(CollectionUtils.getContext()) {

                    @Override
                    public void onRequestFail(String mTag , String mMessage) {
                        callback.onError(mTag , mMessage);
                    }

                    @Override
                    public void onRequestSuccess(String mTag , ResponseBody mData) {
                        // Missing keys take the org.json defaults (success false, code 0, message
                        // ""), so a body without success counts as a rejection.
                        String body = bodyToString(mData);
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            boolean success = jsonObject.optBoolean("success");
                            int code = jsonObject.optInt("code");
                            String message = jsonObject.optString("message");

                            ErrorTipMsgTotal errorTipMsgTotal = new ErrorTipMsgTotal(code, message);
                            JSONObject data = jsonObject.optJSONObject("data");
                            // Error details are read only for a rejection whose data is a JSON
                            // object. When success is true, data is ignored and the result holds
                            // only the code and the message.
                            if (!success && data != null) {
                                JSONObject activityErrorMap = data.optJSONObject("activityErrorMap");
                                if (activityErrorMap != null) {
                                    // For example, {"a":{...},"b":{...}} gives a two-entry map
                                    // keyed "a" and "b". The TypeToken keeps the generic key and
                                    // value types for Gson.
                                    Map<String, ActivityErrorBeanInfo> myMapBean = gson.fromJson(activityErrorMap.toString(), new TypeToken<HashMap<String, ActivityErrorBeanInfo>>() {}.getType());
                                    errorTipMsgTotal.setActivityErrorMap(myMapBean);
                                }
                            }
                            callback.onSuccess(mTag , errorTipMsgTotal);
                        } catch (Exception e) {
                            // A non-JSON body, or an activityErrorMap that Gson cannot map, lands
                            // here and is shown as a generic network-error text.
                            e.printStackTrace();
                            callback.onError(mTag , "网络异常；请稍后重试！");
                        }
                    }
                });
    }
}
