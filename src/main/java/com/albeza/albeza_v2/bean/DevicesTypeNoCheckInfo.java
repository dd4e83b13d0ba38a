/*
 * Holds the reply to a change of a device's activity type. The outer class is an envelope with a
 * success flag, code, message and count around one DataBean, which carries a group id and an
 * encrypted payload as strings. Both classes implement Serializable, so the whole object graph can
 * pass through Java serialization.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Answer of POST machinemanage/changeActivityTypeNoCheck; ApiService returns
 * {@code Result<DevicesTypeNoCheckInfo.DataBean>}.
 */
public class DevicesTypeNoCheckInfo implements Serializable {

    private boolean success;
    private int code;
    private String message;
    private int count;
    /**
     * Stays null until set, which is Java's default for an object field, so a caller reading
     * getData() must check for null before reading the group id or payload.
     */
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

    public static class DataBean implements Serializable {

        private String group_id;
        /**
         * Carried exactly as received: nothing in this class parses, decrypts or checks the format
         * of this string.
         */
        private String encryptData;

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getEncryptData() {
            return encryptData;
        }

        public void setEncryptData(String encryptData) {
            this.encryptData = encryptData;
        }
    }
}
