/*
 * Response envelope for profit account data: code, message, success flag and count around one
 * DataBean. The DataBean holds income and outcome totals as Strings and a list of DetailListBean
 * entries, each a single record with debit/credit side, balance, amount, time and summary. Unlike
 * NoticeInfo, data is a single object rather than a list, and none of these classes is
 * Serializable. Totals and balances are plain text, and nothing here sums the detail amounts or
 * checks them against income and outcome.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class ProfitAccInfo {

    private int code;
    private String message;
    private boolean success;
    /**
     * Not derived from detail_list; nothing keeps it equal to the number of detail entries.
     */
    private int count;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCount() {
        return count;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String income;
        private String outcome;
        /**
         * Null until setDetail_list is called; check it before iterating.
         */
        private List<DetailListBean> detail_list;

        public String getIncome() {
            return income;
        }

        public String getOutcome() {
            return outcome;
        }

        public List<DetailListBean> getDetail_list() {
            return detail_list;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public void setOutcome(String outcome) {
            this.outcome = outcome;
        }

        public void setDetail_list(List<DetailListBean> detail_list) {
            this.detail_list = detail_list;
        }

        public static class DetailListBean {

            /**
             * Kept as a String; which values mark the debit or credit side is not defined in this
             * class.
             */
            private String debit_credit_side;
            private String avali_balance;
            private String record_amount;
            /**
             * Time is stored as text with no parsing, so sorting or comparing entries by time
             * depends on the format the producer uses.
             */
            private String trans_time;
            private String summary_info;

            public String getDebit_credit_side() {
                return debit_credit_side;
            }

            public String getAvali_balance() {
                return avali_balance;
            }

            public String getRecord_amount() {
                return record_amount;
            }

            public String getTrans_time() {
                return trans_time;
            }

            public String getSummary_info() {
                return summary_info;
            }

            public void setDebit_credit_side(String debit_credit_side) {
                this.debit_credit_side = debit_credit_side;
            }

            public void setAvali_balance(String avali_balance) {
                this.avali_balance = avali_balance;
            }

            public void setRecord_amount(String record_amount) {
                this.record_amount = record_amount;
            }

            public void setTrans_time(String trans_time) {
                this.trans_time = trans_time;
            }

            public void setSummary_info(String summary_info) {
                this.summary_info = summary_info;
            }
        }
    }
}
