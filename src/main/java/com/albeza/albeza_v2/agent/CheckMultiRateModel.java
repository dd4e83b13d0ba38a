/*
 * Checks a multi-rate list with the checkMultiRate service and returns any per-rate problems in a
 * RateErrorTipMsgTotal. returnValue posts the caller's JSON text unchanged and subscribes within
 * the view's disposal scope. For an unsuccessful reply, the observer decodes the
 * multiRateShowBeans array from data into AgentDetailEditInfo2 rate beans. Those beans are handed
 * back through onSuccess together with code and message.
 */
package com.albeza.albeza_v2.agent;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.common.lib.mvp.rx.observer.ResponseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.bean.RateErrorTipMsgTotal;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import okhttp3.ResponseBody;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CheckMultiRateModel extends BasePresenter implements MerchantApiCallbacks.StringReturn<RateErrorTipMsgTotal> {

    /**
     * HTML escaping is disabled on this Gson. Here it only reads the multiRateShowBeans array.
     */
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    public CheckMultiRateModel(LoadingView mView) {
        super(mView);
    }

    @Override
    public void returnValue(@NonNull String multiRateList, final ApiCallbacks.ResultCallback<RateErrorTipMsgTotal> callback) {
        if(mView == null) {
            throw new IllegalStateException("=== checkbpService mView is null===");
        }
        if(callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Unlike the bpList checks, no wrapper object is built: the caller's string is the entire
        // body, so it must already be complete JSON.
        okhttp3.MediaType JSON = okhttp3.MediaType.parse("application/json; charset=utf-8");
        //创建requestBody
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(JSON, multiRateList);
        // onErrorResumeNext routes stream errors to HttpErrorFunction, and
        // as(mView.bindAutoDispose()) ties the subscription to the view's scope.
        getApiService().checkMultiRate(requestBody)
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
                            // The opt getters fall back to false, 0 and empty text for missing
                            // keys, so a reply without success is processed as a failed check.
                            boolean success = rlt.optBoolean("success");
                            int code = rlt.optInt("code");
                            String message = rlt.optString("message");
                            RateErrorTipMsgTotal rateErrorTipMsgTotal = new RateErrorTipMsgTotal(code,message);

                            // Rate details are only sought when the check failed. A successful
                            // reply yields just code and message.
                            if(!success){
                                JSONObject data = rlt.optJSONObject("data");
                                if(data != null){
                                    // optJSONArray returns null if data has no multiRateShowBeans
                                    // key or that key is not an array. In that case the list stays
                                    // unset.
                                    JSONArray multiRateShowEditBeans = data.optJSONArray("multiRateShowBeans");
                                    if(multiRateShowEditBeans != null){
                                        // The TypeToken preserves the List element type, which
                                        // Gson cannot recover from a raw List at runtime. Each
                                        // element becomes an
                                        // AgentDetailEditInfo2.DataBean.BpListBean.multiRateShowBeanInfo
                                        // and is stored through setMultiRateShowEditBeans.
                                        rateErrorTipMsgTotal.setMultiRateShowEditBeans(gson.fromJson(multiRateShowEditBeans.toString() ,
                                                new TypeToken<List<AgentDetailEditInfo2.DataBean.BpListBean.multiRateShowBeanInfo>>(){}.getType()));
                                    }
                                }
                            }
                            // A failed check is still a delivered result; the caller reads code
                            // and the attached list to tell outcomes apart.
                            callback.onSuccess(tag, rateErrorTipMsgTotal);

                        }catch (Exception e){
                            e.printStackTrace();
                            // Triggered when the reply is not a JSON object or the array elements
                            // cannot be bound to the bean type.
                            callback.onError(tag, "网络异常；请稍后重试！");
                        }
                    }
                });
    }
}
