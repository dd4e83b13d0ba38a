/*
 * Holds a paged transaction listing as plain mutable beans. The outer envelope has a status code,
 * a count, a message, a success flag and one DataBean. That DataBean carries a numeric total and a
 * list of PageBeanBean rows, one per transaction. Every member only reads or writes one field with
 * no checks, so the code that fills the envelope decides every value. Callers walk from getData()
 * to getPageBean() to each row, and any link in that path is null if it was never set.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * Unlike the other three top-level beans here, neither this class nor its nested classes implement
 * Serializable, so Java object serialization of an instance throws NotSerializableException. Its
 * int and boolean fields read 0 or false until a setter runs.
 */
public class TransDetailInfo {

    private int code;
    /**
     * Stored apart from the pageBean list, so it is not that list's size. A count of 40 beside a
     * 10-row page is a valid state, and paging logic must read both values.
     */
    private int count;
    private DataBean data;
    private String message;
    /**
     * Set independently of code and message, and nothing here derives one from the other, so
     * checking one says nothing about the rest.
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

    public static class DataBean {

        /**
         * A double, while each row's trans_amount is a String. Comparing them means parsing each
         * row: Double.parseDouble on "12.50" and "7.50" gives 12.5 and 7.5, which sum to 20.0.
         */
        private double totalTransAmount;
        private List<PageBeanBean> pageBean;

        public double getTotalTransAmount() {
            return totalTransAmount;
        }

        /**
         * Returns the stored list itself, not a copy, so edits made through it change this
         * DataBean. The value is null until setPageBean runs, and an empty list stays empty.
         */
        public List<PageBeanBean> getPageBean() {
            return pageBean;
        }

        public void setTotalTransAmount(double totalTransAmount) {
            this.totalTransAmount = totalTransAmount;
        }

        public void setPageBean(List<PageBeanBean> pageBean) {
            this.pageBean = pageBean;
        }

        /**
         * One transaction row of the page. Every field except bp_id is a String, and no setter
         * parses or validates its input.
         */
        public static class PageBeanBean {

            private String hp_type_name;
            private String trans_amount;
            /**
             * An int, so an unset bp_id and an explicit 0 both read back as 0.
             */
            private int bp_id;
            private String bp_name;
            private String service_id;
            private String merchant_no;
            private String order_no;
            /**
             * The raw value and trans_type_zh are set separately, so updating one leaves the other
             * unchanged. trans_status and trans_status_zh below work the same way.
             */
            private String trans_type;
            private String service_name;
            private String merchant_name;
            private String create_time;
            private String trans_type_zh;
            private String trans_status;
            private String trans_status_zh;
            /**
             * Held as text, like create_time. Ordering or date arithmetic needs parsing first,
             * because String comparison is lexical.
             */
            private String trans_time;

            public String getTrans_time() {
                return trans_time;
            }

            public void setTrans_time(String trans_time) {
                this.trans_time = trans_time;
            }

            public String getHp_type_name() {
                return hp_type_name;
            }

            public void setHp_type_name(String hp_type_name) {
                this.hp_type_name = hp_type_name;
            }

            public String getTrans_amount() {
                return trans_amount;
            }

            public void setTrans_amount(String trans_amount) {
                this.trans_amount = trans_amount;
            }

            public int getBp_id() {
                return bp_id;
            }

            public void setBp_id(int bp_id) {
                this.bp_id = bp_id;
            }

            public String getBp_name() {
                return bp_name;
            }

            public void setBp_name(String bp_name) {
                this.bp_name = bp_name;
            }

            public String getService_id() {
                return service_id;
            }

            public void setService_id(String service_id) {
                this.service_id = service_id;
            }

            public String getMerchant_no() {
                return merchant_no;
            }

            public void setMerchant_no(String merchant_no) {
                this.merchant_no = merchant_no;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getTrans_type() {
                return trans_type;
            }

            public void setTrans_type(String trans_type) {
                this.trans_type = trans_type;
            }

            public String getService_name() {
                return service_name;
            }

            public void setService_name(String service_name) {
                this.service_name = service_name;
            }

            public String getMerchant_name() {
                return merchant_name;
            }

            public void setMerchant_name(String merchant_name) {
                this.merchant_name = merchant_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getTrans_type_zh() {
                return trans_type_zh;
            }

            public void setTrans_type_zh(String trans_type_zh) {
                this.trans_type_zh = trans_type_zh;
            }

            public String getTrans_status() {
                return trans_status;
            }

            public void setTrans_status(String trans_status) {
                this.trans_status = trans_status;
            }

            public String getTrans_status_zh() {
                return trans_status_zh;
            }

            public void setTrans_status_zh(String trans_status_zh) {
                this.trans_status_zh = trans_status_zh;
            }
        }
    }
}
