/*
 * Posts raw JSON activity settings and a type to checkAgentActivityAdd, with no agent number, and
 * reduces the reply to an ErrorTipMsgTotal. Rejections are not errors here: they reach onSuccess
 * carrying the server code, the message and, when present, a map of per-activity errors. Only
 * transport failures and unparsable bodies go to onError. notify needs a non-null view and
 * callback.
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

public class CheckBpServicePresenter extends BasePresenter implements MerchantApiCallbacks.TwoStringNotify<ErrorTipMsgTotal> {
    /**
     * Only reads data.activityErrorMap into typed ActivityErrorBeanInfo values.
     */
    private final Gson gson = new Gson();

    public CheckBpServicePresenter(LoadingView mView) {
        super(mView);
    }

    @Override
    public void notify(@NonNull String type, @NonNull String jsonObjects, ApiCallbacks.ResultCallback<ErrorTipMsgTotal> callback){
        if (mView == null) {
            throw new IllegalStateException("=== CheckbpServiceEditModel mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // 封装数据
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonObjects);

        getApiService().checkAgentActivityAdd(type, requestBody)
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
                        String body = bodyToString(mData);
                        try {
                            // Absent keys give success false, code 0 and message "", so an empty
                            // object {} is reported as a rejection without activity errors.
                            JSONObject jsonObject = new JSONObject(body);
                            boolean success = jsonObject.optBoolean("success");
                            int code = jsonObject.optInt("code");
                            String message = jsonObject.optString("message");

                            ErrorTipMsgTotal errorTipMsgTotal = new ErrorTipMsgTotal(code, message);

                            JSONObject data = jsonObject.optJSONObject("data");
                            // Both conditions must hold: success must be false and data must be an
                            // object. A successful reply, or a rejection whose data is a string or
                            // is missing, leaves the activity map unset.
                            if (!success && data != null) {
                                JSONObject activityErrorMap = data.optJSONObject("activityErrorMap");
                                if (activityErrorMap != null) {
                                    // Each key of activityErrorMap becomes a map key with its
                                    // value read as an ActivityErrorBeanInfo. An empty object
                                    // gives an empty map.
                                    Map<String, ActivityErrorBeanInfo> myMapBean = gson.fromJson(activityErrorMap.toString(), new TypeToken<HashMap<String, ActivityErrorBeanInfo>>() {}.getType());
                                    errorTipMsgTotal.setActivityErrorMap(myMapBean);
                                }
                            }

                            callback.onSuccess(mTag , errorTipMsgTotal);
                        } catch (Exception e) {
                            // Parse failures from JSONObject or Gson end here and become a generic
                            // network-error message; the server's own message is lost.
                            e.printStackTrace();
                            callback.onError(mTag , "网络异常；请稍后重试！");
                        }
                    }
                });
    }
}
