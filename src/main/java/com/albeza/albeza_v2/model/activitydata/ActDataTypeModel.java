/*
 * Requests the activity data types for an agent and scope, then parses the raw response body by
 * hand into an ActDataQueryInfo. submit checks mView and the callback, fills the inherited params
 * map, and sends the request through the shared scheduler and HTTP error transformers, bound to
 * the view's lifecycle by autoDispose. The observer reads the data object, turns the activitys
 * array into beans, maps each activity's sys_value to its sub-type list, and reads the
 * activityData list, with 全部 put first in each list. Success goes to the callback with the class
 * TAG, and every transport or parse failure goes to onError.
 */
package com.albeza.albeza_v2.model.activitydata;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ResponseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.albeza_v2.bean.ActDataQueryInfo;
import com.albeza.albeza_v2.bean.ActDataQueryInfo.ActivitysBean;
import com.albeza.albeza_v2.bean.ActDataQueryInfo.SubType;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Loads activity types and each activity's sub-type list, then builds an ActDataQueryInfo from the
 * raw response body.
 */
public class ActDataTypeModel extends BasePresenter implements MerchantApiCallbacks.TwoStringHeaderRequest<ActDataQueryInfo> {


    /**
     * TAG is the tag handed to callback.onSuccess; error paths pass the observer's own tag
     * instead.
     */
    private static final String TAG = "ActDataTypeModel";

    public ActDataTypeModel(LoadingView mView) {
        super(mView);
    }

    @Override
    public void submit(@NonNull String agentNo, String queryScope, ApiCallbacks.ResultCallback<ActDataQueryInfo> callback) {
        // bindAutoDispose below is called on mView, so a null view throws here before any
        // parameter is put.
        if (mView == null) {
            throw new IllegalStateException("=== reqActDataType mView is null===");
        }

        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // Both values are put as given, with no empty check, so an empty queryScope is sent as "".
        params.put("agentNo", agentNo);
        params.put("queryScope", queryScope);

        // The response is taken as a raw ResponseBody, so that the sub-type lists can be looked up
        // at run time under keys that come from each activity's sys_value.
        getApiService().queryActivityDataType(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ResponseObserver<ResponseBody>(CollectionUtils.newTag()) {
                    @Override
                    public void onRequestSuccess(String tag, ResponseBody body) {
                        try {
                            String result = bodyToString(body);
                            JSONObject jsonObject = new JSONObject(result);
                            JSONObject data = jsonObject.optJSONObject("data");
                            // A missing "data" object is reported to the callback as an error.
                            if (data == null) {
                                callback.onError(tag, "解析异常；请稍后重试！");
                                return;
                            }
                            // optString gives "" when activitys is absent, Gson returns null for
                            // that, and the loop below then throws into the catch.
                            String activity = data.optString("activitys");
                            Gson gson = new Gson();
                            List<ActivitysBean> activities = gson.fromJson(activity, new TypeToken<List<ActivitysBean>>() {
                            }.getType());

                            // For activities with sys_value A and B, the map gets keys A and B; a
                            // repeated sys_value replaces the earlier list with the later one.
                            Map<String, List<SubType>> typeMap = new HashMap<String, List<SubType>>();
                            for (ActivitysBean act : activities) {
                                // Each activity's sub-types are read from the data key equal to
                                // its sys_value. A missing key gives an empty string, Gson yields
                                // null for it, and an empty list is used instead.
                                List<SubType> subTypes = gson.fromJson(data.optString(act.getSys_value()), new TypeToken<List<SubType>>() {
                                }.getType());
                                if (subTypes == null) {
                                    subTypes = new ArrayList<SubType>();
                                }
                                // An entry "全部" with an empty value is put first in every list.
                                // For example, [A, B] becomes [全部, A, B].
                                subTypes.add(0, new SubType("全部", ""));
                                typeMap.put(act.getSys_value(), subTypes);
                            }
                            List<SubType> activityDatas = gson.fromJson(data.optString("activityData"), new TypeToken<List<SubType>>() {
                            }.getType());
                            // Unlike the sub-type lists, a missing activityData is not replaced
                            // with an empty list, so the null reaches add and the catch reports
                            // the parse message.
                            activityDatas.add(0, new SubType("全部", ""));
                            ActDataQueryInfo actDataQueryInfo = new ActDataQueryInfo(activities, typeMap, activityDatas);
                            callback.onSuccess(TAG, actDataQueryInfo);
                        } catch (Exception e) {
                            // A malformed body, a bad array or an absent list all end here, and
                            // the user sees the same fixed message.
                            e.printStackTrace();
                            callback.onError(tag, "解析异常；请稍后重试！");
                        }
                    }

                    @Override
                    public void onRequestFail(String tag, String code) {
                        // Transport failures arrive here after HttpErrorFunction, and the code
                        // string is passed on as the error message unchanged.
                        callback.onError(tag, code);
                    }
                });
    }


}
