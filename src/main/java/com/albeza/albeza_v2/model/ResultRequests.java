/*
 * Wraps a service call, given as an Observable of Result, into one subscription whose outcome
 * reaches an ApiCallbacks callback. Both entry points first validate the view and the callback.
 * They then apply the scheduler transformer, swap upstream errors for the stream HttpErrorFunction
 * returns, bind disposal to the view, and subscribe a BaseObserver that carries the tag. The two
 * differ only in how much of the observer's output reaches the callback.
 */
package com.albeza.albeza_v2.model;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;

import io.reactivex.Observable;

/**
 * Runs a request of a request model: off the main thread, errors mapped, disposed with the view,
 * the outcome reported to the model's callback under the model's tag.
 */
public final class ResultRequests {

    /**
     * Holds only static helpers, so no instance is ever made.
     */
    private ResultRequests() {
    }

    /**
     * Forwards only the tag and the data. The server code and the row total that BaseObserver
     * supplies are dropped, so use deliverCoded when a caller needs them.
     */
    public static <T> void deliver(LoadingView view, String tag, String endpoint, Observable<Result<T>> request,
                                   final ApiCallbacks.ResultCallback<T> callback) {
        // Runs before subscribing, so a missing view or callback throws in the caller's thread and
        // no observer is attached. The caller has already built the Observable by this point,
        // since arguments are evaluated first.
        check(view, callback, endpoint);
        request.compose(RxSchedulers.<Result<T>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<T>>bindAutoDispose())
                .subscribe(new BaseObserver<T>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onError(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, T data, int total) {
                        callback.onSuccess(tag, data);
                    }
                });
    }

    /** As deliver, with the server's code and the row total on both paths. */
    public static <T> void deliverCoded(LoadingView view, String tag, String endpoint, Observable<Result<T>> request,
                                        final ApiCallbacks.CodedResultCallback<T> callback) {
        check(view, callback, endpoint);
        request.compose(RxSchedulers.<Result<T>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<T>>bindAutoDispose())
                .subscribe(new BaseObserver<T>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onError(tag, code, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, T data, int total) {
                        callback.onSuccess(tag, code, data, total);
                    }
                });
    }

    /**
     * Checks the view first, so when both are null the message names the endpoint. The endpoint is
     * used only in this message.
     */
    private static void check(LoadingView view, Object callback, String endpoint) {
        if (view == null) {
            throw new IllegalStateException("=== " + endpoint + " mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
    }
}
