/*
 * Sends a new lower-level agent to addAgentLowerLevel and reports the parsed reply to a
 * ResultCallback as an ErrorTipMsgTotal. submit first serializes each part of the AddAgentInfo
 * with the shared gson field and adds it to one JsonObject as a string property, so the body
 * carries JSON text inside string values. A rejection by the server still arrives through
 * onSuccess, with the code, the message and any error maps. Transport failures and bodies that
 * cannot be parsed go to onError.
 */
package com.albeza.albeza_v2.agent;

import androidx.annotation.NonNull;

import com.orhanobut.logger.Logger;

import com.albeza.common.lib.mvp.rx.observer.ResponseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.albeza_v2.bean.ErrorTipMsg;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.albeza_v2.ui.activity.addagent.AddAgentInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 新增代理商 持久层实现
 *
 */
public class AddAgentPresenter extends BasePresenter implements MerchantApiCallbacks.AddAgentSubmit<ErrorTipMsgTotal> {
    /**
     * Serializes the request parts and also reads the error maps back out of a rejected reply.
     */
    private final Gson gson = new Gson();

    public AddAgentPresenter(LoadingView mView) {
        super(mView);
    }

    /**
     * Both the view and the callback must be non-null before anything is built. The result is
     * never returned; it arrives later through callback.
     */
    @Override
    public void submit(@NonNull AddAgentInfo addAgentInfo, ApiCallbacks.ResultCallback<ErrorTipMsgTotal> callback){
        if (mView == null) {
            throw new IllegalStateException("=== addAgentLowerLevel mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // 封装数据
        JsonObject json = new JsonObject();
        // agentInfo, accountCard and filterArray are always sent, each as a JSON string. A null
        // getter result is written by Gson as the text "null".
        json.addProperty("agentInfo", gson.toJson(addAgentInfo.getAgentInfo()));
        json.addProperty("accountCard", gson.toJson(addAgentInfo.getAccountCard()));

        // bpList is left out of the body entirely when CollectionUtils reports it empty, rather
        // than being sent as an empty array.
        if (!CollectionUtils.isEmpty(addAgentInfo.getBpList())) {
            json.addProperty("bpList", gson.toJson(addAgentInfo.getBpList()));
        }
        json.addProperty("filterArray", gson.toJson(addAgentInfo.getFilterArray()));

        // The list is filtered to checked entries only. With three entries and one checked, a
        // one-element array is sent; if the list is non-empty but nothing is checked, happyBack is
        // still sent as "[]".
        if (!CollectionUtils.isEmpty(addAgentInfo.getHappyBack())) {
            // 选择传递自己的乐返代理商返利设置
            List<SuperAgentDetailInfo.DataBean.HappyBackParentBean> happyBackParentBeans = new ArrayList<>();
            for (SuperAgentDetailInfo.DataBean.HappyBackParentBean parentBean : addAgentInfo.getHappyBack()) {
                if (parentBean.isChecked()) {
                    happyBackParentBeans.add(parentBean);
                }
            }

            json.addProperty("happyBack", gson.toJson(happyBackParentBeans));
        }

        // 只传递已勾选的 newHappyGive 代理商返利设置
        if (!CollectionUtils.isEmpty(addAgentInfo.getNewHappyGive())) {
            List<SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean> newHappyGiveParentBeans = new ArrayList<>();
            for (SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean parentBean : addAgentInfo.getNewHappyGive()) {
                if (parentBean.isChecked()) {
                    newHappyGiveParentBeans.add(parentBean);
                }
            }

            json.addProperty("newHappyGive", gson.toJson(newHappyGiveParentBeans));
        }

        //是否支持自建
        String allowSelfBuilding = AddAgentInfo.getInstance().getAgentInfo().getAllowSelfBuilding();
        // The flag comes from AddAgentInfo.getInstance(), not from the addAgentInfo argument, so
        // it matches the rest of the body only if both hold the same agent info.
        json.addProperty("allowSelfBuilding", AddAgentInfo.getInstance().getAgentInfo().getAllowSelfBuilding());
        Logger.d("==========addAgentLowerLevel allowSelfBuilding::" + allowSelfBuilding);
        Logger.d("==========addAgentLowerLevel agentVasRate::" + gson.toJson(addAgentInfo.getAgentVasRate()));
        // A null flag also fails "1".equals. There are three outcomes: with "1" and rates present,
        // the JSON text of the list is sent; with "1" and no rates, the key is omitted; with any
        // other value, the literal string "{}" is sent.
        if ("1".equals(allowSelfBuilding)) {
            if (!CollectionUtils.isEmpty(addAgentInfo.getAgentVasRate())) {
                json.addProperty("agentVasRate", gson.toJson(addAgentInfo.getAgentVasRate()));
            }
        } else {
            json.addProperty("agentVasRate", "{}");
        }

        // The outer object becomes text here and is sent with a JSON UTF-8 media type.
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), gson.toJson(json));

        getApiService().addAgentLowerLevel(requestBody)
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
                        // Missing keys fall back to the org.json defaults: success false, code 0,
                        // message "". A body of {} therefore counts as a rejection with no error
                        // maps.
                        String body = bodyToString(mData);
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            boolean success = jsonObject.optBoolean("success");
                            int code = jsonObject.optInt("code");
                            String message = jsonObject.optString("message");

                            ErrorTipMsgTotal errorTipMsgTotal = new ErrorTipMsgTotal(code, message);

                            // 不成功返回json对象
                            if (!success) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                if (data != null) {
                                    // errorMap becomes one ErrorTipMsg and bpErrorMap becomes a
                                    // key-to-ErrorTipMsg map. Either one is skipped when it is
                                    // absent or is not an object.
                                    JSONObject errorMap = data.optJSONObject("errorMap");
                                    if (errorMap != null) {
                                        ErrorTipMsg errorTipMsg = gson.fromJson(errorMap.toString(), new TypeToken<ErrorTipMsg>() {}.getType());
                                        errorTipMsgTotal.setErrorMap(errorTipMsg);
                                    }

                                    JSONObject bpErrorMap = data.optJSONObject("bpErrorMap");
                                    if (bpErrorMap != null) {
                                        Map<String, ErrorTipMsg> bpErrorTipMsg = gson.fromJson(bpErrorMap.toString(), new TypeToken<HashMap<String, ErrorTipMsg>>() {}.getType());
                                        errorTipMsgTotal.setBpErrorMap(bpErrorTipMsg);
                                    }
                                }
                            } else {
                                // 成功的话,把提示信息替换错误信息
                                String data = jsonObject.optString("data");
                                // The data value is read as text, so a missing key makes the
                                // message "".
                                errorTipMsgTotal.setMessage(data);
                            }

                            callback.onSuccess(mTag , errorTipMsgTotal);
                        } catch (Exception e) {
                            // A non-JSON body, or an error map Gson cannot map, ends here and is
                            // shown as a generic network-error text instead of the server's
                            // message.
                            e.printStackTrace();
                            callback.onError(mTag , "网络异常；请稍后重试！");
                        }
                    }
                });
    }
}
