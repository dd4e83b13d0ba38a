/*
 * Plain Serializable holder for a paged withdraw-record response. An outer envelope with a success
 * flag, code, message and count wraps a DataBean, whose list holds one ListBean per withdraw.
 * Values are stored as they are set, with no checks or conversion. Every ListBean field, amounts
 * and times included, stays a String, so any parsing or formatting happens in the caller.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Withdraw records (settleCard/queryWithdrawRecordList/{pageNo}/{pageSize}); ApiService returns
 * {@code Result<WithdrawRecordInfo.DataBean>}. settle_status is "1" success, "2" pending, "3" failed.
 */
public class WithdrawRecordInfo implements Serializable {

    private boolean success;
    private int code;
    private String message;
    /**
     * Kept apart from data.list, and nothing here ties it to the list's size, so it can differ
     * from the number of rows in one page.
     */
    private int count;
    /**
     * Null until set, so readers should check it before calling getList.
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

        /**
         * Null when the payload carries no list, so a missing list and an empty page are different
         * states for callers.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private String create_time;
            /**
             * Kept as text, so a value such as "12.50" passes through unchanged and any sum must
             * parse it first.
             */
            private String settle_amount;
            /**
             * Holds a text code, so comparisons must use equals on a String; an int 1 would not
             * match.
             */
            private String settle_status;
            private String settle_account_no;
            private String settle_account_name;
            private String reason;
            private String iconUrl;

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getSettle_amount() {
                return settle_amount;
            }

            public void setSettle_amount(String settle_amount) {
                this.settle_amount = settle_amount;
            }

            public String getSettle_status() {
                return settle_status;
            }

            public void setSettle_status(String settle_status) {
                this.settle_status = settle_status;
            }

            public String getSettle_account_no() {
                return settle_account_no;
            }

            public void setSettle_account_no(String settle_account_no) {
                this.settle_account_no = settle_account_no;
            }

            public String getSettle_account_name() {
                return settle_account_name;
            }

            public void setSettle_account_name(String settle_account_name) {
                this.settle_account_name = settle_account_name;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }
        }
    }
}
