/*
 * Holds the result of a batch terminal operation: an envelope whose data gives success and failure
 * counts plus a list of SnArrayBean entries, each a terminal serial number with its failure
 * reason. The classes only store values and do no counting.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Result of a terminal operation (POST machinemanage/manageTerminal); ApiService returns
 * {@code Result<DevicesManageInfo.DataBean>}. sn_array lists the terminals that failed.
 */
public class DevicesManageInfo implements Serializable {

    private boolean success;
    private int code;
    private String message;
    private int count;
    /**
     * data is one object, so a reply without it leaves getData() null before any count can be
     * read.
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
         * The counts are stored as sent, and nothing checks that fail_count equals the size of
         * sn_array. So with success_count 8 and fail_count 2, read the reasons from the list
         * itself rather than trusting the count.
         */
        private int success_count;
        private int fail_count;
        private List<SnArrayBean> sn_array;

        public int getSuccess_count() {
            return success_count;
        }

        public void setSuccess_count(int success_count) {
            this.success_count = success_count;
        }

        public int getFail_count() {
            return fail_count;
        }

        public void setFail_count(int fail_count) {
            this.fail_count = fail_count;
        }

        public List<SnArrayBean> getSn_array() {
            return sn_array;
        }

        public void setSn_array(List<SnArrayBean> sn_array) {
            this.sn_array = sn_array;
        }

        public static class SnArrayBean implements Serializable {

            private String sn;
            /**
             * fail_result is free text per terminal, kept as sent, and it is null when the reply
             * leaves it out.
             */
            private String fail_result;

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getFail_result() {
                return fail_result;
            }

            public void setFail_result(String fail_result) {
                this.fail_result = fail_result;
            }
        }
    }
}
