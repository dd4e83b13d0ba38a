/*
 * Maps the income overview answer: the envelope reports the outcome, and data carries the figures.
 * All seven DataBean values are strings with paired getters and setters. Any sum, comparison or
 * formatting is therefore left to the caller, which must parse the text first.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Income overview (POST profit/getProfitBalance); ApiService returns
 * {@code Result<ProfitBalanceInfo.DataBean>}. Amounts are text.
 */
public class ProfitBalanceInfo implements Serializable {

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

        /**
         * Kept as text, so joining two of these with + concatenates them instead of adding them; a
         * caller must parse them first and handle failures on empty or non-numeric text.
         */
        private String accumulated_income;
        private String month_income;
        private String share_account;
        private String activity_subsidy;
        /**
         * adjust_account, adjust_account_content and adjust_account_isShow are declared together.
         * The last one is a string, not a boolean, so callers compare its text instead of testing
         * it directly.
         */
        private String adjust_account;
        private String adjust_account_content;
        /**
         * Null until set. Calling equals on a constant string, rather than on this value, avoids a
         * NullPointerException when the answer leaves out the key.
         */
        private String adjust_account_isShow;

        public String getAccumulated_income() {
            return accumulated_income;
        }

        public void setAccumulated_income(String accumulated_income) {
            this.accumulated_income = accumulated_income;
        }

        public String getMonth_income() {
            return month_income;
        }

        public void setMonth_income(String month_income) {
            this.month_income = month_income;
        }

        public String getShare_account() {
            return share_account;
        }

        public void setShare_account(String share_account) {
            this.share_account = share_account;
        }

        public String getActivity_subsidy() {
            return activity_subsidy;
        }

        public void setActivity_subsidy(String activity_subsidy) {
            this.activity_subsidy = activity_subsidy;
        }

        public String getAdjust_account() {
            return adjust_account;
        }

        public void setAdjust_account(String adjust_account) {
            this.adjust_account = adjust_account;
        }

        public String getAdjust_account_content() {
            return adjust_account_content;
        }

        public void setAdjust_account_content(String adjust_account_content) {
            this.adjust_account_content = adjust_account_content;
        }

        public String getAdjust_account_isShow() {
            return adjust_account_isShow;
        }

        public void setAdjust_account_isShow(String adjust_account_isShow) {
            this.adjust_account_isShow = adjust_account_isShow;
        }
    }
}
