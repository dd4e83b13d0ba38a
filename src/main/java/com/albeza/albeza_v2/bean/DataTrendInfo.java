package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Answer of POST threeData/trend; ApiService returns {@code Result<DataTrendInfo.DataBean>}.
 */
public class DataTrendInfo implements Serializable {

    private boolean success;
    private int code;
    private String message;
    private int count;
    private DataBean data;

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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * No caller reads its fields, so none are declared; Gson skips the keys of the answer.
     */
    public static class DataBean implements Serializable {
    }
}
