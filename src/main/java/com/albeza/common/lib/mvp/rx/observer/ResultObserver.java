/*
 * Hands the whole Result to one of two callbacks and also passes its message and total separately.
 * A null result or a stream error calls onError with a null Result and a totalPage of 0. A result
 * whose success flag is false calls onError with the server code and the Result itself.
 */
package com.albeza.common.lib.mvp.rx.observer;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 把整个 Result 交给回调的观察者：success 为 true 走 onSuccess，否则带服务端 code 走 onError；
 * 请求异常时 result 为 null，errorType 为 HttpErrorFunction 给出的错误码（网络异常 -1001）
 */
public abstract class ResultObserver<T> implements Observer<Result<T>> {
    private final String tag;

    public ResultObserver() {
        this(null);
    }

    public ResultObserver(String tag) {
        this.tag = tag;
    }

    public abstract void onError(String msgCode, int errorType, String message, Result<T> result, int totalPage);

    public abstract void onSuccess(String msgCode, int resultCode, String message, Result<T> result, int totalPage);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Result<T> result) {
        if (result == null) {
            onError(tag, HttpErrorFunction.NETWORK_ERROR, "数据解析错误", null, 0);
        } else if (result.isSuccess()) {
            onSuccess(tag, result.getCode(), result.getMessage(), result, result.getTotal());
        } else {
            onError(tag, result.getCode(), result.getMessage(), result, result.getTotal());
        }
    }

    @Override
    public void onError(Throwable e) {
        // toHttpError returns an HttpError unchanged, so codes set upstream by HttpErrorFunction
        // survive; an HTTP 500 arrives as errorType 500.
        HttpErrorFunction.HttpError error = HttpErrorFunction.toHttpError(e);
        onError(tag, error.getCode(), error.getMessage(), null, 0);
    }

    @Override
    public void onComplete() {
    }
}
