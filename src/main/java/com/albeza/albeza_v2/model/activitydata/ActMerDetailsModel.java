/*
 * Fetches one page of activity detail records for merchants and parses the raw response body into
 * ActMerDetailsInfo with Gson. find reads the page number and size out of the caller's map and
 * passes them as separate arguments along with the whole map. It then subscribes a
 * ResponseObserver carrying a fresh tag from CollectionUtils.newTag(). A successful parse reaches
 * callback.onSuccess with the class TAG, while request failures and parse failures reach
 * callback.onError with the observer's tag.
 */
package com.albeza.albeza_v2.model.activitydata;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ResponseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.albeza_v2.bean.ActMerDetailsInfo;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.util.Map;

/**
 * 活动明细数据model
 */

public class ActMerDetailsModel extends BasePresenter implements MerchantApiCallbacks.MapFind<ActMerDetailsInfo> {


    private static final String TAG = "ActMerDetailsModel";

    public ActMerDetailsModel(LoadingView mView) {
        super(mView);
    }

    @Override
    public void find(@NonNull Map<String, Object> params, ApiCallbacks.ResultCallback<ActMerDetailsInfo> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== reqActDataType mView is null===");
        }

        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // params must hold pageNo and pageSize whose toString() is a plain integer, such as "1" or
        // 20. A missing key throws NullPointerException and a non-numeric value throws
        // NumberFormatException, in both cases before any request is made.
        int pageNo = Integer.parseInt(params.get("pageNo").toString());
        int pageSize = Integer.parseInt(params.get("pageSize").toString());

        // The map passed here still holds pageNo and pageSize alongside the two parsed ints.
        getApiService().queryActivityDataCountDetail(pageNo, pageSize, params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ResponseObserver<ResponseBody>(CollectionUtils.newTag()) {
                    @Override
                    public void onRequestSuccess(String tag, ResponseBody body) {
                        try {
                            // The body is parsed by hand, so a Gson failure is caught here and
                            // reported with the fixed message instead of going through onRequestFail.
                            String result = bodyToString(body);
                            Gson gson = new Gson();
                            ActMerDetailsInfo actMerDetailsInfo = gson.fromJson(result, ActMerDetailsInfo.class);
                            callback.onSuccess(TAG, actMerDetailsInfo);

                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onError(tag, "解析异常；请稍后重试！");
                        }
                    }

                    @Override
                    public void onRequestFail(String tag, String code) {
                        // Here the second argument is the failure code string, and it reaches
                        // onError in place of a message.
                        callback.onError(tag, code);
                    }
                });

    }


}
