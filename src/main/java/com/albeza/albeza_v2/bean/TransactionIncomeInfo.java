/*
 * Maps transaction income: DataBean pairs today's and the accumulated income totals with a list of
 * per-transaction records in ListBean. Totals are doubles while per-record amounts are Strings, so
 * the two kinds need different handling before they are compared or summed. Gson binds each field
 * to the JSON key of the same name.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Transaction income records (POST superPush/getOldSuperPushList); ApiService returns
 * {@code Result<TransactionIncomeInfo.DataBean>}.
 */
public class TransactionIncomeInfo implements Serializable {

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
         * double is binary floating point, so sums drift: 0.1 + 0.2 gives 0.30000000000000004, and
         * shown values need rounding to two places; a missing key reads as 0.0.
         */
        private double today_income;
        private double accumulated_income;
        /**
         * Null when the key is absent and empty for an empty JSON array.
         */
        private List<ListBean> list;

        public double getToday_income() {
            return today_income;
        }

        public void setToday_income(double today_income) {
            this.today_income = today_income;
        }

        public double getAccumulated_income() {
            return accumulated_income;
        }

        public void setAccumulated_income(double accumulated_income) {
            this.accumulated_income = accumulated_income;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private String mobile;
            private String create_time;
            /**
             * trans_amount and share_amount are Strings, so adding them needs parsing, e.g. new
             * BigDecimal("12.50").add(new BigDecimal("0.75")) gives 13.25, and a null or
             * non-numeric value throws instead of counting as zero.
             */
            private String trans_amount;
            private String share_amount;
            /**
             * share_status is a String code; compare it with equals, since == tests identity and
             * fails for parsed text.
             */
            private String share_status;

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getTrans_amount() {
                return trans_amount;
            }

            public void setTrans_amount(String trans_amount) {
                this.trans_amount = trans_amount;
            }

            public String getShare_amount() {
                return share_amount;
            }

            public void setShare_amount(String share_amount) {
                this.share_amount = share_amount;
            }

            public String getShare_status() {
                return share_status;
            }

            public void setShare_status(String share_status) {
                this.share_status = share_status;
            }
        }
    }
}
