/*
 * Maps the income trend answer. Unlike the other envelopes here, data is a list of points rather
 * than one object, and each point is a pair of strings. Nothing here sorts the points, so a chart
 * or table receives them in list order.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Income trend points (POST profit/getProfitTendency); ApiService returns
 * {@code Result<List<ProfitTrendInfo.DataBean>>}. x is the label, y the amount as text.
 */
public class ProfitTrendInfo implements Serializable {

    private boolean success;
    private int code;
    private String message;
    private int count;
    /**
     * Because this is a list, getData() can be null until set or empty, and indexing into it
     * without a check fails in both cases.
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

        /**
         * Both coordinates are strings, so y must be parsed before it can be plotted or compared
         * as a number.
         */
        private String x;
        private String y;

        public String getX() {
            return x;
        }

        public void setX(String x) {
            this.x = x;
        }

        public String getY() {
            return y;
        }

        public void setY(String y) {
            this.y = y;
        }
    }
}
