/*
 * Holds a result envelope (code, message, count, success flag) around a list of per-merchant
 * records, each a DataBean with agent, merchant, contact, inactivity-day, rate and
 * transaction-amount fields. Both classes only store and return what is set, with no validation or
 * computing. getData hands back the same list object that was passed to setData, so changes made
 * through either reference are shared.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class MerchantManagerInfo implements Serializable {

    /**
     * Primitive fields start at 0 or false, so an unset code or count reads as 0 and can't be told
     * apart from a real 0; data stays null until setData is called.
     */
    private int code;
    private String message;
    private int count;
    private boolean success;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Implements Serializable like the outer class, so a MerchantManagerInfo with a filled list
     * can be serialized as long as the list implementation itself is serializable.
     */
    public static class DataBean implements Serializable {
        private boolean directMerchant;

        public boolean isDirectMerchant() {
            return directMerchant;
        }

        public void setDirectMerchant(boolean directMerchant) {
            this.directMerchant = directMerchant;
        }

        /**
         * 所属代理商
         */
        private String agentNo;
        private String agentName;
        private String merchantName;
        private String merchantNo;
        private String mobilePhone;
        /**
         * Whole days as an int, 0 when never set; rate and transMoney below are kept as strings,
         * so their number format is whatever the setter received.
         */
        private int noTransDays;
        private String rate;
        private String transMoney;

        public String getAgentName() {
            return agentName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public int getNoTransDays() {
            return noTransDays;
        }

        public String getRate() {
            return rate;
        }

        public String getTransMoney() {
            return transMoney;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }


        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public void setNoTransDays(int noTransDays) {
            this.noTransDays = noTransDays;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public void setTransMoney(String transMoney) {
            this.transMoney = transMoney;
        }
    }
}
