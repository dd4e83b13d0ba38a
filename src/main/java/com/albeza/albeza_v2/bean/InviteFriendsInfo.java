/*
 * Holds a response made of a status part (code, count, message, success flag) and a nested payload
 * of income totals plus a list of per-entry records. Each level is a Serializable bean with only
 * fields and get/set pairs. Data enters through the setters and leaves through the getters. No
 * method checks, converts or links values, so any consistency between fields rests on whoever
 * fills them.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Every field starts at its Java default (0, false or null) until set. Java serialization of this
 * object also writes data and, through it, each ListBean, so every object reachable from it must
 * be serializable too; that is why both nested classes implement the interface.
 */
public class InviteFriendsInfo implements Serializable {

    private int code;
    private int count;
    /**
     * Stays null until setData runs, so a caller reading getData().getList() must handle a missing
     * payload.
     */
    private DataBean data;
    private String message;
    /**
     * Kept independently of code; nothing here ties the two together, so a true success flag can
     * sit beside any code value.
     */
    private boolean success;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Being a static nested class, it carries no reference to an enclosing InviteFriendsInfo and
     * can be created or serialized on its own.
     */
    public static class DataBean implements Serializable{

        /**
         * Held as a double while today_income is an int, so fractional amounts survive here but
         * the other field keeps only whole numbers.
         */
        private double accumulated_income;
        /**
         * Serialization succeeds only if the List implementation stored here is itself
         * serializable, as ArrayList is; a null list is written as null.
         */
        private List<ListBean> list;
        private int today_income;

        public double getAccumulated_income() {
            return accumulated_income;
        }

        /**
         * Returns the stored reference, not a copy, so a caller that adds or removes entries
         * changes this bean's contents.
         */
        public List<ListBean> getList() {
            return list;
        }

        public int getToday_income() {
            return today_income;
        }

        public void setAccumulated_income(double accumulated_income) {
            this.accumulated_income = accumulated_income;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setToday_income(int today_income) {
            this.today_income = today_income;
        }

        /**
         * One record per list entry. It holds values without validating them, so any of its
         * strings may be null or empty.
         */
        public static class ListBean implements Serializable {

            private String account_status;
            private String account_status_zh;
            /**
             * All timestamps here (account_time, create_time, update_time) are kept as raw strings
             * with no parsing or format check, so comparing or ordering them needs conversion by
             * the caller.
             */
            private String account_time;
            private String agent_node;
            private String create_time;
            private int id;
            private String merchant_name;
            private String merchant_no;
            private String mobile_phone;
            private String operator;
            /**
             * A whole-number amount that defaults to 0 when never set, so a 0 cannot be told apart
             * from an absent value.
             */
            private int prizes_amount;
            private String prizes_object;
            private String prizes_type;
            private String update_time;

            public String getAccount_status() {
                return account_status;
            }

            public String getAccount_status_zh() {
                return account_status_zh;
            }

            public String getAccount_time() {
                return account_time;
            }

            public String getAgent_node() {
                return agent_node;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getId() {
                return id;
            }

            public String getMerchant_name() {
                return merchant_name;
            }

            public String getMerchant_no() {
                return merchant_no;
            }

            public String getMobile_phone() {
                return mobile_phone;
            }

            public String getOperator() {
                return operator;
            }

            public int getPrizes_amount() {
                return prizes_amount;
            }

            public String getPrizes_object() {
                return prizes_object;
            }

            public String getPrizes_type() {
                return prizes_type;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setAccount_status(String account_status) {
                this.account_status = account_status;
            }

            public void setAccount_status_zh(String account_status_zh) {
                this.account_status_zh = account_status_zh;
            }

            public void setAccount_time(String account_time) {
                this.account_time = account_time;
            }

            public void setAgent_node(String agent_node) {
                this.agent_node = agent_node;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMerchant_name(String merchant_name) {
                this.merchant_name = merchant_name;
            }

            public void setMerchant_no(String merchant_no) {
                this.merchant_no = merchant_no;
            }

            public void setMobile_phone(String mobile_phone) {
                this.mobile_phone = mobile_phone;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public void setPrizes_amount(int prizes_amount) {
                this.prizes_amount = prizes_amount;
            }

            public void setPrizes_object(String prizes_object) {
                this.prizes_object = prizes_object;
            }

            public void setPrizes_type(String prizes_type) {
                this.prizes_type = prizes_type;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }
        }
    }
}
