/*
 * Holds bank branches with their CNAPS numbers: an envelope whose data wraps a list named
 * objectMap, where each ObjectMapBean holds one bank name and its CNAPS number. The classes only
 * store values.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Bank branches with their CNAPS numbers (POST merchantInfo/getBankAndCnap); ApiService returns
 * {@code Result<BankAndCnapInfo.DataBean>}. Callers copy each ObjectMapBean into a BankInfo.
 */
public class BankAndCnapInfo implements Serializable {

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
         * Despite its name, objectMap is a List, so rows are read by index or iteration, and
         * repeated bank names stay as separate entries.
         */
        private List<ObjectMapBean> objectMap;

        public List<ObjectMapBean> getObjectMap() {
            return objectMap;
        }

        public void setObjectMap(List<ObjectMapBean> objectMap) {
            this.objectMap = objectMap;
        }

        public static class ObjectMapBean implements Serializable {

            /**
             * These snake_case fields carry no naming annotation, so under Gson's default naming
             * they bind the keys bank_name and cnaps_no exactly, and renaming a field would leave
             * it null. No check pairs a name with its number, so either can be null on its own.
             */
            private String bank_name;
            private String cnaps_no;

            public String getBank_name() {
                return bank_name;
            }

            public void setBank_name(String bank_name) {
                this.bank_name = bank_name;
            }

            public String getCnaps_no() {
                return cnaps_no;
            }

            public void setCnaps_no(String cnaps_no) {
                this.cnaps_no = cnaps_no;
            }
        }
    }
}
