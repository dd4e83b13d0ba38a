/*
 * Builds one merchant submission from form objects and photo paths and sends it through a request
 * that subclasses supply, one for creating and one for updating. commit packs the sn and each
 * object into a single JSON body and turns each non-empty path into a JPEG file part. It then
 * subscribes to request's result through the shared scheduler and error pipeline. The view sees
 * loading shown before sending and hidden on either outcome, followed by a message and a success
 * or failure callback.
 */
package com.albeza.albeza_v2.mvp.merchant;

import com.albeza.albeza_v2.bean.InsertMerParams;
import com.albeza.albeza_v2.bean.ServiceInfo;
import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.net.json.convert.GsonUtils;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 代客报件的提交（新增与修改共用）：资料作为 params（JSON），证件照片各为一个文件
 */
public abstract class MerchantCommitPresenter extends BasePresenter<CompleteMerchantView> {

    /** 发出新增或修改的请求 */
    protected abstract Observable<Result<String>> request(String sn, RequestBody params, List<MultipartBody.Part> imgs);

    /**
     * Returns early when no view is attached, before any JSON or file part is built.
     */
    protected void commit(String sn, InsertMerParams.MerInfo merInfo, InsertMerParams.MerBusPro merBusPro,
                          InsertMerParams.MerCardInfo merCardInfo, List<ServiceInfo.DataBean.ServiceRateBean> serviceRates,
                          List<ServiceInfo.DataBean.ServiceQuotaBean> serviceQuotas, List<InsertMerParams.MerRequireItem> merRequireItems,
                          List<ServiceInfo.DataBean.ServiceInfoBean> serviceInfos, List<String> papersFilePaths) {
        if (!isViewAttached()) {
            return;
        }
        // Each object is nested under its own key, so the body has eight top-level fields: sn plus
        // seven serialized objects or lists.
        JsonObject json = new JsonObject();
        json.addProperty("sn", sn);
        json.add("merInfo", GsonUtils.GSON.toJsonTree(merInfo));
        json.add("merBusPro", GsonUtils.GSON.toJsonTree(merBusPro));
        json.add("merCardInfo", GsonUtils.GSON.toJsonTree(merCardInfo));
        json.add("serviceRates", GsonUtils.GSON.toJsonTree(serviceRates));
        json.add("serviceQuotas", GsonUtils.GSON.toJsonTree(serviceQuotas));
        json.add("merRequireItems", GsonUtils.GSON.toJsonTree(merRequireItems));
        json.add("serviceInfos", GsonUtils.GSON.toJsonTree(serviceInfos));
        RequestBody params = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        // A null list, and any null or empty path, are skipped. For example, paths [a.jpg, "",
        // null] yield a single part. Every part uses the form field name file and the file's own
        // name, and nothing here checks that the file exists.
        List<MultipartBody.Part> imgs = new ArrayList<>();
        if (papersFilePaths != null) {
            for (String path : papersFilePaths) {
                if (path != null && !path.isEmpty()) {
                    File file = new File(path);
                    imgs.add(MultipartBody.Part.createFormData("file", file.getName(),
                            RequestBody.create(MediaType.parse("image/jpeg"), file)));
                }
            }
        }
        // Loading is shown only after the body and parts are built, just before the request
        // starts.
        view.showLoading();
        request(sn, params, imgs)
                .compose(RxSchedulers.<Result<String>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<String>>bindAutoDispose())
                .subscribe(new BaseObserver<String>() {
                    // The message reaches the view twice: once through showError and again through
                    // onCommitFailure.
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        view.showError(message);
                        view.onCommitFailure(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, String data, int count) {
                        view.hideLoading();
                        // showError is used here to display the fixed success text.
                        // onCommitSuccess then receives the server's data string, not that text.
                        view.showError("提交成功");
                        view.onCommitSuccess(data);
                    }
                });
    }
}
