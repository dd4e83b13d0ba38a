/*
 * Holds the home page figures: a wrapper with success, code, message and count beside a DataBean
 * that carries the merchant totals and the day's transaction sum. The class has only plain getters
 * and setters, so nothing is computed or checked. Each value is whatever was last set, and a key
 * that was never filled keeps the Java default of false, 0 or null.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Home page figures (GET order/loadIndexData); ApiService returns {@code Result<LoadIndexDataInfo.DataBean>}.
 */
public class LoadIndexDataInfo implements Serializable {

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

    public static class DataBean implements Serializable {

        private int allMerchant;
        private int todayNewlyMerchant;
        /**
         * The day's sum is kept as text rather than as a number, so any caller that adds or
         * compares it must parse it first and must handle null when the key is absent.
         */
        private String daySumTransAmount;

        public int getAllMerchant() {
            return allMerchant;
        }

        public void setAllMerchant(int allMerchant) {
            this.allMerchant = allMerchant;
        }

        public int getTodayNewlyMerchant() {
            return todayNewlyMerchant;
        }

        public void setTodayNewlyMerchant(int todayNewlyMerchant) {
            this.todayNewlyMerchant = todayNewlyMerchant;
        }

        public String getDaySumTransAmount() {
            return daySumTransAmount;
        }

        public void setDaySumTransAmount(String daySumTransAmount) {
            this.daySumTransAmount = daySumTransAmount;
        }
    }
}
