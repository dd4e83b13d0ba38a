/*
 * Maps the answer for today's income: the envelope fields report success, code, message and count,
 * and data holds a single string figure reached through getData().getToday_income().
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Today's income (POST profit/getProfitDay); ApiService returns {@code Result<ProfitDayInfo.DataBean>}.
 */
public class ProfitDayInfo implements Serializable {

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
         * Text, not a number. It is null when data exists but the key is absent, and getData() is
         * itself null until set, so callers check both before using the value.
         */
        private String today_income;

        public String getToday_income() {
            return today_income;
        }

        public void setToday_income(String today_income) {
            this.today_income = today_income;
        }
    }
}
