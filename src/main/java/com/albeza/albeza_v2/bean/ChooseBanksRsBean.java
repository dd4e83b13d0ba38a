/*
 * Holds a page of corporate bank branches: an envelope around a list of DataBean rows, each a bank
 * name and its CNAPS number. The classes only store values.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Corporate bank list (settleCard/corporateBankCnapsList/{pageNo}); ApiService returns
 * {@code Result<List<ChooseBanksRsBean.DataBean>>}. A DataBean is passed back as the Serializable
 * extra "DATA_BEAN".
 */
public class ChooseBanksRsBean implements Serializable {

    private boolean success;
    private int code;
    private String message;
    private int count;
    /**
     * A null data means the reply omitted the list, which is not the same as an empty page.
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
     * A chosen row can travel as an extra because its fields are Strings, which are Serializable
     * too, so the whole row writes out without extra work.
     */
    public static class DataBean implements Serializable {

        private String bankName;
        private String cnapsNo;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getCnapsNo() {
            return cnapsNo;
        }

        public void setCnapsNo(String cnapsNo) {
            this.cnapsNo = cnapsNo;
        }
    }
}
