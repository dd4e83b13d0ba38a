/*
 * Sends a special-merchant application as one multipart request. The info bean is serialized to a
 * JSON body, and each chosen photo becomes its own JPEG part. submitAcqMer builds both parts,
 * shows loading and calls addAcqMerInfo. On either outcome it hides loading before reporting to
 * the view, and the subscription is tied to the view through bindAutoDispose.
 */
package com.albeza.albeza_v2.contract.acqmer;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.AcqMerDetailInfo;
import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.net.json.convert.GsonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 提交特约商户进件：进件资料作为 params（JSON），新选的证件照片按文件类型各为一个文件
 */
public class AcqMerSubmitPresenter extends BasePresenter<AcqMerSubmitView> {

    /** filePaths：文件类型 → 本地照片路径 */
    public void submitAcqMer(AcqMerDetailInfo.DataBean.AcqMerInfoBean info, Map<String, String> filePaths) {
        // Nothing is built or sent while no view is attached, since every callback below calls the
        // view.
        if (!isViewAttached()) {
            return;
        }
        RequestBody params = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.GSON.toJson(info));
        List<MultipartBody.Part> imgs = new ArrayList<>();
        for (Map.Entry<String, String> entry : filePaths.entrySet()) {
            File file = new File(entry.getValue());
            // The part name is "file_" plus the map key, so key "3" becomes "file_3". The upload
            // uses the file's own name, and its bytes are read only when the request body is
            // written.
            imgs.add(MultipartBody.Part.createFormData("file_" + entry.getKey(), file.getName(),
                    RequestBody.create(MediaType.parse("image/jpeg"), file)));
        }
        view.showLoading();
        ApiManager.getInstance().getApiService().addAcqMerInfo(params, imgs)
                .compose(RxSchedulers.<Result<String>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<String>>bindAutoDispose())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, String data, int count) {
                        view.hideLoading();
                        view.onSubmitSuccess("提交成功，请等待审核");
                    }
                });
    }
}
