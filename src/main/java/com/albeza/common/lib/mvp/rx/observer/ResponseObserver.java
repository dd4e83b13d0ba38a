/*
 * Observes a raw response body. Each emitted value goes to onRequestSuccess unparsed, and any
 * stream error becomes a message through HttpErrorFunction.toHttpError and goes to onRequestFail
 * without its error code.
 */
package com.albeza.common.lib.mvp.rx.observer;

import android.content.Context;

import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 原始响应体（通常是 okhttp3.ResponseBody）的观察者：收到响应体走 onRequestSuccess，
 * 请求异常经 HttpErrorFunction 转成提示文字走 onRequestFail；响应体由调用方自行解析
 */
public abstract class ResponseObserver<T> implements Observer<T> {
    protected Context mContext;
    private final String tag;

    /**
     * This constructor leaves the tag null, and the String constructor leaves mContext null.
     */
    public ResponseObserver(Context context) {
        this.mContext = context;
        this.tag = null;
    }

    public ResponseObserver(String tag) {
        this.tag = tag;
    }

    public abstract void onRequestFail(String tag, String msg);

    public abstract void onRequestSuccess(String tag, T body);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T body) {
        onRequestSuccess(tag, body);
    }

    @Override
    public void onError(Throwable e) {
        onRequestFail(tag, HttpErrorFunction.toHttpError(e).getMessage());
    }

    @Override
    public void onComplete() {
    }
}
