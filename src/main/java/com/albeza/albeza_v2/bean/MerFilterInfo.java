/*
 * Holds a merchant name search answer: the usual success, code, message and count wrapper whose
 * data is a list of name and number pairs. The class has only getters and setters, so nothing
 * filters, sorts or removes duplicates, and duplicates and order are kept as set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Merchant name search (POST merchant/wildcardMerList); ApiService returns
 * {@code Result<List<MerFilterInfo.DataBean>>}.
 */
public class MerFilterInfo implements Serializable {

    private boolean success;
    private int code;
    private String message;
    private int count;
    /**
     * Unlike most of the beans here, data is the list itself rather than an object that wraps one.
     * It is null, not empty, when it has never been set.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String merchant_name;
        /**
         * merchant_no is text, so compare it with equals.
         */
        private String merchant_no;

        public String getMerchant_name() {
            return merchant_name;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }

        public String getMerchant_no() {
            return merchant_no;
        }

        public void setMerchant_no(String merchant_no) {
            this.merchant_no = merchant_no;
        }
    }
}
