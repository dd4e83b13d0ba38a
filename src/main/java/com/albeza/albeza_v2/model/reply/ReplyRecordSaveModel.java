/*
 * Sends a reply to an order as a multipart request made of one JSON body and zero or more file
 * parts. submit writes the order number, agent node, continue flag and serialized reply detail
 * into the inherited params map, serializes that map, and turns the file paths plus any appendix
 * paths into form parts. The requestBodies and fileParts fields are reused across calls and are
 * cleared at the start of each submit. The callback gets InsertOrUpdateReplyInfo on success or the
 * result message on failure.
 */
package com.albeza.albeza_v2.model.reply;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.common.lib.utils.FileUtils;
import com.albeza.albeza_v2.bean.InsertOrUpdateReplyInfo;
import com.albeza.albeza_v2.bean.ReplayRecordInfo;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReplyRecordSaveModel extends BasePresenter implements MerchantApiCallbacks.ReplayRecordSubmit<InsertOrUpdateReplyInfo> {

    //----- 以下是关于多文件上传
    private final Gson gson = new GsonBuilder()
            .setPrettyPrinting()
            .disableHtmlEscaping()
            .create();
    private Map<String, RequestBody> requestBodies = new HashMap<>();
    List<MultipartBody.Part> fileParts = new ArrayList<>();

    public ReplyRecordSaveModel(String tag, LoadingView mView) {
        super(tag, mView);
    }

    /**
     * Maps a file name's extension to a MIME type through the JDK's file-name map, for example
     * "a.png" gives "image/png". It falls back to application/octet-stream when the extension is
     * unknown.
     */
    private String guessContentType(String fileName) {
        String fileNameMap = URLConnection.getFileNameMap().getContentTypeFor(fileName);
        return fileNameMap == null ? "application/octet-stream" : fileNameMap;
    }

    @Override
    public void submit(String order_no, String agent_node, boolean continueCommit, ReplayRecordInfo.ListBean replayRecordInfo, List<String> filePaths, List<String> mAppendixList, @NonNull final ApiCallbacks.ResultCallback<InsertOrUpdateReplyInfo> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== selectReplyRecord mView is null===");
        }

        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        params.put("order_no", order_no);
        params.put("agent_node", agent_node);
        params.put("continueCommit", continueCommit);
        // The gson field has HTML escaping off, so <, > and & in reply text stay literal. The
        // detail is stored as a string, so serializing params on the next line embeds it as a
        // quoted JSON string rather than a nested object.
        params.put("replyDetail", gson.toJson(replayRecordInfo));
        String param_gson = gson.toJson(params);

        //上传文件处理 start
        requestBodies.clear();
        // Clearing drops the parts a previous submit on this instance built, so they are not sent
        // again.
        fileParts.clear();
        if (!(mAppendixList == null || mAppendixList.isEmpty())) {
            // Appendix paths are appended to a copy of filePaths, so the caller's list stays as it
            // was and a second submit sends each file once.
            filePaths = new ArrayList<>(filePaths);
            filePaths.addAll(mAppendixList);
        }
        // filePaths must not be null. Paths whose file name fails FileUtils.isSupportedFile are
        // skipped without any error, so the request can carry fewer parts than the paths given, or
        // none at all.
        for (int i = 0; i < filePaths.size(); i++) {
            File file = new File(filePaths.get(i));
            if (FileUtils.isSupportedFile(file.getName())) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // Every part uses the form field name "file", so all files arrive under one
                // repeated name, each with its own file name as the filename.
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                fileParts.add(part);
            }
        }

        getApiService().insertOrUpdateReply(jsonBody(param_gson), fileParts)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<InsertOrUpdateReplyInfo>(mTag) {
                    @Override
                    public void onSuccess(String tag, int tojson, InsertOrUpdateReplyInfo info, int isCache) {
                        callback.onSuccess(tag, info);
                    }

                    @Override
                    public void onFailure(String tag, int code, String result) {
                        callback.onError(tag, result);
                    }
                });
    }

    /**
     * Wraps a JSON string as a UTF-8 application/json request body, which is how the serialized
     * params travel in submit.
     */
    public RequestBody jsonBody(String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), json);
    }

}
