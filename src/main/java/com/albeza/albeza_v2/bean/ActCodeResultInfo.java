/*
 * Holds the result of an activation-code operation, filled from JSON by Gson. The outer class
 * carries the success flag, code, message, count and the DataBean. DataBean has getters only; Gson
 * sets its fields through reflection, not setters.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Result of the activation-code divide/assign/recover calls (activationCode/*); ApiService
 * returns {@code Result<ActCodeResultInfo.DataBean>}.
 */
public class ActCodeResultInfo implements Serializable {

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
     * Result of dividing or recovering activation codes: how many moved, how many did not and which.
     */
    public static class DataBean implements Serializable {
        /**
         * The counts default to 0 when the keys are missing, so a response without them reads as
         * nothing moved and nothing failed.
         */
        private int success_count;
        private int fail_count;
        /**
         * Null, not empty, when the JSON has no fail_ids.
         */
        private List<String> fail_ids;

        public int getSuccess_count() {
            return success_count;
        }

        public int getFail_count() {
            return fail_count;
        }

        public List<String> getFail_ids() {
            return fail_ids;
        }
    }
}
