/*
 * Splits a stream of Result envelopes into two callbacks. A successful result goes to onSuccess
 * with its code, data and total, while a failed result, a null result or a stream error goes
 * through failed() to onFailure. A 401 from any of these paths is written to the cache under
 * "status_code" before the callback runs. The tag is passed back unchanged so one callback can
 * tell requests apart.
 */
package com.albeza.common.lib.mvp.net.observer;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.utils.CacheUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 统一处理 Result：success 为 true 走 onSuccess，否则带服务端 code 走 onFailure；
 * 401 记入缓存 "status_code"，下次启动回到登录页
 */
public abstract class BaseObserver<T> implements Observer<Result<T>> {
    private final String tag;

    public BaseObserver() {
        this(null);
    }

    public BaseObserver(String tag) {
        this.tag = tag;
    }

    public abstract void onFailure(String tag, int code, String message);

    public abstract void onSuccess(String tag, int code, T data, int count);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Result<T> result) {
        if (result == null) {
            onFailure(tag, HttpErrorFunction.NETWORK_ERROR, "数据解析错误");
        } else if (result.isSuccess()) {
            onSuccess(tag, result.getCode(), result.getData(), result.getTotal());
        } else {
            failed(result.getCode(), result.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // An error already converted by HttpErrorFunction keeps its code; anything else is
        // converted here, so an IOException arrives as -1001.
        HttpErrorFunction.HttpError error = e instanceof HttpErrorFunction.HttpError
                ? (HttpErrorFunction.HttpError) e : HttpErrorFunction.toHttpError(e);
        failed(error.getCode(), error.getMessage());
    }

    private void failed(int code, String message) {
        if (code == 401) {
            CacheUtils.putInt("status_code", 401);
        }
        onFailure(tag, code, message);
    }

    @Override
    public void onComplete() {
    }
}
