/*
 * Maps the answer envelope of the parent-code summary call: success, code, message and count
 * describe the reply, and data holds the code counts that callers reach through getData. The outer
 * class pairs a getter with a setter for each field, while the nested DataBean only exposes
 * getters.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Answer of POST activationCode/summaryParentCode; ApiService returns
 * {@code Result<ParentCodeInfo.DataBean>}.
 */
public class ParentCodeInfo implements Serializable {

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
     * The agent's activation codes: held (total, of them unused and used) and held by its sub-agents.
     */
    public static class DataBean implements Serializable {
        /**
         * These four counts have no setters, so they change only when a deserializer writes the
         * fields directly; an instance built with new reports 0 for each of them.
         */
        private int totalCount;
        private int unusedCount;
        private int usedCount;
        private int lowerCount;

        public int getTotalCount() {
            return totalCount;
        }

        public int getUnusedCount() {
            return unusedCount;
        }

        public int getUsedCount() {
            return usedCount;
        }

        public int getLowerCount() {
            return lowerCount;
        }
    }
}
