/*
 * Models the list of onboarded merchants: a success, code, message and count wrapper whose
 * DataBean holds one list of ListBean rows. Each row is made up entirely of Strings: number, name,
 * phone, bp_name, creation time, status, status_zh and review notes. None of them is parsed or
 * checked. Getters return the stored references, so edits to the list or its rows show up in this
 * bean.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Onboarded merchants (POST merchantInfo/getMerchantInfoList); ApiService returns
 * {@code Result<MerInfo.DataBean>}.
 */
public class MerInfo implements Serializable {

    private boolean success;
    private int code;
    private String message;
    /**
     * count is a plain int stored beside data, and nothing ties it to the size of data.list. For
     * example, count 40 beside a list of 10 rows is possible, so read the list size to learn how
     * many rows are present.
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

    public static class DataBean implements Serializable {

        /**
         * The list sits one level down inside DataBean, so callers need both data and data.list to
         * be non-null before reading rows.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private String merchant_no;
            private String merchant_name;
            private String mobilephone;
            private String bp_name;
            /**
             * create_time is kept as sent, so sorting by it is a text sort unless the caller
             * parses it.
             */
            private String create_time;
            private String status;
            /**
             * Nothing here keeps status and status_zh consistent, and each holds whatever was set.
             */
            private String status_zh;
            private String examination_opinions;

            public String getMerchant_no() {
                return merchant_no;
            }

            public void setMerchant_no(String merchant_no) {
                this.merchant_no = merchant_no;
            }

            public String getMerchant_name() {
                return merchant_name;
            }

            public void setMerchant_name(String merchant_name) {
                this.merchant_name = merchant_name;
            }

            public String getMobilephone() {
                return mobilephone;
            }

            public void setMobilephone(String mobilephone) {
                this.mobilephone = mobilephone;
            }

            public String getBp_name() {
                return bp_name;
            }

            public void setBp_name(String bp_name) {
                this.bp_name = bp_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStatus_zh() {
                return status_zh;
            }

            public void setStatus_zh(String status_zh) {
                this.status_zh = status_zh;
            }

            public String getExamination_opinions() {
                return examination_opinions;
            }

            public void setExamination_opinions(String examination_opinions) {
                this.examination_opinions = examination_opinions;
            }
        }
    }
}
