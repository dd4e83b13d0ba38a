/*
 * Holds the product list for onboarding: a success, code, message and count wrapper whose data is
 * a list of DataBean rows, each with a bp_name, a remark and a selection flag. The class has only
 * getters and setters, and the flag starts false and changes only through setSelect.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Products a merchant can be onboarded to (POST merchantInfo/getMerProductList); ApiService
 * returns {@code Result<List<MerProductInfo.DataBean>>}.
 */
public class MerProductInfo implements Serializable {

    private boolean success;
    private int code;
    private String message;
    private int count;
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
     * select is list state kept by MerProductAdapter, not a server key.
     */
    public static class DataBean implements Serializable {

        private String bp_name;
        private String remark;
        /**
         * select is not transient, so it is saved with the row whenever the bean is serialized.
         * Rows start unselected, and nothing here stops several rows from being selected at once.
         */
        private boolean select;

        public String getBp_name() {
            return bp_name;
        }

        public void setBp_name(String bp_name) {
            this.bp_name = bp_name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
