/*
 * Holds merchant types and their MCC entries, filled from JSON by Gson through the field names.
 * Each DataBean is one type, given as a key and value with its own list of AcqMerMccListBean. Each
 * of those entries is again a key and value, plus a specialIndustry string.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Merchant types with their MCC lists (GET merchantInfo/getAcqMerMcc); ApiService returns
 * {@code Result<List<AcqMerMccInfo.DataBean>>}.
 */
public class AcqMerMccInfo implements Serializable {

    private boolean success;
    private int code;
    private String message;
    private int count;
    /**
     * A list here, unlike the single object in AcqMerInfo. The field type must match the JSON
     * shape, or Gson fails to parse the response.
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
         * key and value are kept as the strings the server sends.
         */
        private String key;
        private String value;
        /**
         * Null for a type whose JSON has no acqMerMccList.
         */
        private List<AcqMerMccListBean> acqMerMccList;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public List<AcqMerMccListBean> getAcqMerMccList() {
            return acqMerMccList;
        }

        public void setAcqMerMccList(List<AcqMerMccListBean> acqMerMccList) {
            this.acqMerMccList = acqMerMccList;
        }

        /**
         * The same key and value pairing as the outer DataBean, one level down.
         */
        public static class AcqMerMccListBean implements Serializable {

            private String key;
            private String value;
            /**
             * A string, not a boolean, so the server's value is kept exactly as sent.
             */
            private String specialIndustry;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getSpecialIndustry() {
                return specialIndustry;
            }

            public void setSpecialIndustry(String specialIndustry) {
                this.specialIndustry = specialIndustry;
            }
        }
    }
}
