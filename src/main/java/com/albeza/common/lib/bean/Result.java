package com.albeza.common.lib.bean;

import java.io.Serializable;

/**
 * Envelope of every JSON answer: {@code success}, {@code code}, {@code message}, the payload in
 * {@code data} and a page or total count in {@code total}. ApiService declares its calls as
 * {@code Observable<Result<T>>}, so Gson fills {@code data} with the declared T.
 */
public class Result<T> implements Serializable {

    private boolean success;
    private int code;
    private String message;
    private T data;
    private int total;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
