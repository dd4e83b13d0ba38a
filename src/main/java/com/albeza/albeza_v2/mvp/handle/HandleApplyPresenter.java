package com.albeza.albeza_v2.mvp.handle;

import android.text.TextUtils;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.albeza_v2.api.ApiManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 处理一条机具（终端）申请
 */
public class HandleApplyPresenter extends BasePresenter<HandleApplyView> {

    /**
     * @param state 处理结果，1 为已处理
     * @param sn    待一级处理的申请由一级代理商填写下发的机具SN
     */
    public void submitHandle(String recordId, String state, String content, String sn, String merchantNo) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("id", recordId);
        params.put("status", state);
        params.put("handle_content", content);
        params.put("sn", sn);
        params.put("merchant_no", merchantNo);
        ApiManager.getInstance().getApiService().updateTerminalApplyRecord(params)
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
                        view.showToast(TextUtils.isEmpty(data) ? "处理成功" : data);
                    }
                });
    }
}
