/*
 * Holds merchant counts per business product: an envelope around a list of DataBean rows, each
 * naming one product by id and name with its merchant total. The classes only store values.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Merchant counts per business product (GET merchant/countByBusinessProduct); ApiService
 * returns {@code Result<List<BusinessProductInfo.DataBean>>}.
 */
public class BusinessProductInfo implements Serializable {

    private boolean success;
    private int code;
    private String message;
    private int count;
    /**
     * Each row is one product, and nothing here merges rows with the same bpId, so a repeated id
     * appears twice.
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

    /**
     * One business product with the number of merchants that use it.
     */
    public static class DataBean implements Serializable {
        private String bpId;
        private String bpName;
        /**
         * An int total defaults to 0 when the reply leaves it out, so a product with no count
         * reads the same as one with zero merchants.
         */
        private int total;

        public String getBpId() {
            return bpId;
        }

        public void setBpId(String bpId) {
            this.bpId = bpId;
        }

        public String getBpName() {
            return bpName;
        }

        public void setBpName(String bpName) {
            this.bpName = bpName;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
