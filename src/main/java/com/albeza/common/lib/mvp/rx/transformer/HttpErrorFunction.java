/*
 * Turns request failures into HttpError, a RuntimeException that carries a numeric code. apply is
 * an RxJava error-resume function that re-emits the converted error, and the observers also call
 * toHttpError directly. HTTP errors keep their status code, while I/O failures and every other
 * throwable get -1001, each with its own message.
 */
package com.albeza.common.lib.mvp.rx.transformer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import retrofit2.HttpException;

/**
 * 把请求异常转换成带错误码的 HttpError，交给观察者的失败回调；网络异常的错误码为 -1001
 */
public class HttpErrorFunction<T> implements Function<Throwable, ObservableSource<T>> {
    public static final int NETWORK_ERROR = -1001;

    @Override
    public ObservableSource<T> apply(Throwable throwable) {
        return Observable.error(toHttpError(throwable));
    }

    public static HttpError toHttpError(Throwable throwable) {
        if (throwable instanceof HttpError) {
            return (HttpError) throwable;
        }
        if (throwable instanceof HttpException) {
            HttpException e = (HttpException) throwable;
            String message = "请求失败(" + e.code() + ")";
            try {
                // A 404 whose error body is {"message":"not found"} becomes HttpError(404, "not
                // found"); a missing or non-JSON body keeps "请求失败(404)".
                String body = e.response() == null || e.response().errorBody() == null ? null : e.response().errorBody().string();
                JsonObject json = body == null ? null : JsonParser.parseString(body).getAsJsonObject();
                if (json != null && json.has("message")) {
                    message = json.get("message").getAsString();
                }
            } catch (IOException | RuntimeException ignored) {
                // 非 JSON 的错误体，保留默认提示
            }
            return new HttpError(e.code(), message);
        }
        if (throwable instanceof IOException) {
            return new HttpError(NETWORK_ERROR, "网络错误，请稍后重试！");
        }
        // Any other throwable, such as a JSON parsing exception, gets the data-parse message.
        return new HttpError(NETWORK_ERROR, "数据解析错误");
    }

    /** 带错误码的请求异常 */
    public static class HttpError extends RuntimeException {
        private final int code;

        public HttpError(int code, String message) {
            super(message);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
