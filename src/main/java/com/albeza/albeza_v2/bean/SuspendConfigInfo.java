/*
 * Maps the floating-button config answer: the outer class carries the success, code, message and
 * count envelope, and DataBean carries the image address, link address and status string. Gson
 * fills fields by exact key name, so a missing key leaves a String null and a number at zero or
 * false.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Floating button config (POST aatActivity/getAgentSuspendConfig); ApiService returns
 * {@code Result<SuspendConfigInfo.DataBean>}. status "1" shows the button.
 */
public class SuspendConfigInfo implements Serializable {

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
     * Nested types must stay Serializable, because serializing a SuspendConfigInfo with data set
     * would otherwise throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String suspendImgUrl;
        private String linkUrl;
        /**
         * A String, not a number, so the check against "1" needs equals rather than ==; null from
         * a missing key and any other text both differ from "1".
         */
        private String status;

        public String getSuspendImgUrl() {
            return suspendImgUrl;
        }

        public void setSuspendImgUrl(String suspendImgUrl) {
            this.suspendImgUrl = suspendImgUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
