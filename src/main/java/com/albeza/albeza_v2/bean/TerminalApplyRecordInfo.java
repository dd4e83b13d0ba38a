/*
 * Maps one page of terminal apply records: the outer envelope holds success, code, message and
 * count, DataBean wraps the page as a list, and each ListBean is one record. Field names are
 * snake_case because Gson binds JSON keys to field names as written, so renaming a field breaks
 * its binding. Every nested type is Serializable so a whole page or a single record can go through
 * Java serialization.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Terminal apply records (terminalApplyRecord/getTerminalApplyRecord/{pageNo}/{pageSize});
 * ApiService returns {@code Result<TerminalApplyRecordInfo.DataBean>}.
 */
public class TerminalApplyRecordInfo implements Serializable {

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
         * Null when the answer has no list key and empty for an empty JSON array, so readers check
         * both before indexing.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            /**
             * id and status are ints, so a missing key reads as 0 and cannot be told apart from a
             * real 0.
             */
            private int id;
            private int status;
            /**
             * need_operation is text while status is a number; they are read separately and
             * nothing in this class ties one to the other.
             */
            private String need_operation;
            /**
             * create_time is kept as the server's text; no parsing or time-zone step happens in
             * this class.
             */
            private String create_time;
            private String merchant_name;
            /**
             * merchant_no and the agent numbers are Strings, so long values cannot overflow an int
             * and leading zeros sent inside a JSON string are kept.
             */
            private String merchant_no;
            private String bp_name;
            private String agent_no_parent;
            private String agent_no_one;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getNeed_operation() {
                return need_operation;
            }

            public void setNeed_operation(String need_operation) {
                this.need_operation = need_operation;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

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

            public String getBp_name() {
                return bp_name;
            }

            public void setBp_name(String bp_name) {
                this.bp_name = bp_name;
            }

            public String getAgent_no_parent() {
                return agent_no_parent;
            }

            public void setAgent_no_parent(String agent_no_parent) {
                this.agent_no_parent = agent_no_parent;
            }

            public String getAgent_no_one() {
                return agent_no_one;
            }

            public void setAgent_no_one(String agent_no_one) {
                this.agent_no_one = agent_no_one;
            }
        }
    }
}
