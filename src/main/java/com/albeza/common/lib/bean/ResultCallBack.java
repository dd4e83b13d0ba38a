package com.albeza.common.lib.bean;

import java.io.Serializable;

/**
 * Untyped answer envelope for the raw URL calls in ApiService ({@code postFormByUrl}, {@code getByUrl},
 * {@code downloadFile}). Same keys as {@link Result}, with {@code data} left as whatever Gson makes of it.
 */
public class ResultCallBack implements Serializable {

    private boolean success;
    private int code;
    private String message;
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
