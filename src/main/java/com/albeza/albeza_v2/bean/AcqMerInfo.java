/*
 * Holds the acquiring-merchant list response, which Gson fills from JSON by field name. The outer
 * class carries the success flag, code, message, count and one DataBean. DataBean holds the list,
 * and each ListBean is one merchant entry with its audit status, creation time, examination
 * opinions and name.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Acquiring-merchant entry list (POST merchantInfo/getAcqMerInfoList); ApiService returns
 * {@code Result<AcqMerInfo.DataBean>}.
 */
public class AcqMerInfo implements Serializable {

    /**
     * Field names double as the JSON keys because nothing renames them, so renaming a field means
     * Gson stops filling it.
     */
    private boolean success;
    private int code;
    private String message;
    /**
     * An int, so it reads 0 when the key is missing from the response.
     */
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
     * Serializable like the outer class; each nested type must stay Serializable for the whole
     * object to serialize.
     */
    public static class DataBean implements Serializable {

        /**
         * This stays null when the JSON has no list key, so it is not always an empty list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            /**
             * An int, so a missing key and a real 0 look the same; audit_status_zh holds the
             * status as a separate string.
             */
            private int audit_status;
            private String audit_status_zh;
            /**
             * Kept as the string the server sends; no date parsing happens here.
             */
            private String create_time;
            /**
             * Null when the response has no examination_opinions key.
             */
            private String examination_opinions;
            private String merchant_name;

            public int getAudit_status() {
                return audit_status;
            }

            public void setAudit_status(int audit_status) {
                this.audit_status = audit_status;
            }

            public String getAudit_status_zh() {
                return audit_status_zh;
            }

            public void setAudit_status_zh(String audit_status_zh) {
                this.audit_status_zh = audit_status_zh;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getExamination_opinions() {
                return examination_opinions;
            }

            public void setExamination_opinions(String examination_opinions) {
                this.examination_opinions = examination_opinions;
            }

            public String getMerchant_name() {
                return merchant_name;
            }

            public void setMerchant_name(String merchant_name) {
                this.merchant_name = merchant_name;
            }
        }
    }
}
