/*
 * Holds the outcome of a check: an overall checkResult and popErrorMsg, plus a list of per-entry
 * results. Each entry repeats a checkResult and errorMsg alongside its service, card and share
 * fields. All members store or return fields with no logic or validation. Unlike ShareData and
 * ServiceInfo, it does not implement Serializable, so writing it with ObjectOutputStream throws
 * NotSerializableException.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class ShareCheckResult {

    private String checkResult;
    private String popErrorMsg;
    private List<CheckShareListBean> checkShareList;

    public String getCheckResult() {
        return checkResult;
    }

    public String getPopErrorMsg() {
        return popErrorMsg;
    }

    /**
     * Returns the stored list itself, or null when it was never set. The top-level checkResult is
     * a separate field, and nothing here derives it from the entries.
     */
    public List<CheckShareListBean> getCheckShareList() {
        return checkShareList;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }

    public void setPopErrorMsg(String popErrorMsg) {
        this.popErrorMsg = popErrorMsg;
    }

    /**
     * Stores the reference as given, so changes made through the caller's list show up here.
     */
    public void setCheckShareList(List<CheckShareListBean> checkShareList) {
        this.checkShareList = checkShareList;
    }

    /**
     * All eleven fields are Strings, cost and shareProfitPercent included, so numeric use needs
     * parsing. A null or non-numeric value makes such parsing throw.
     */
    public static class CheckShareListBean {

        private String bpName;
        private String cardType;
        private String checkResult;
        private String cost;
        private String errorMsg;
        private String holidaysMark;
        private String profitType;
        private String serviceId;
        private String serviceType;
        private String serviceTypeName;
        private String shareProfitPercent;

        public String getBpName() {
            return bpName;
        }

        public String getCardType() {
            return cardType;
        }

        public String getCheckResult() {
            return checkResult;
        }

        public String getCost() {
            return cost;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public String getHolidaysMark() {
            return holidaysMark;
        }

        public String getProfitType() {
            return profitType;
        }

        public String getServiceId() {
            return serviceId;
        }

        public String getServiceType() {
            return serviceType;
        }

        public String getServiceTypeName() {
            return serviceTypeName;
        }

        public String getShareProfitPercent() {
            return shareProfitPercent;
        }

        public void setBpName(String bpName) {
            this.bpName = bpName;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public void setCheckResult(String checkResult) {
            this.checkResult = checkResult;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public void setHolidaysMark(String holidaysMark) {
            this.holidaysMark = holidaysMark;
        }

        public void setProfitType(String profitType) {
            this.profitType = profitType;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public void setServiceTypeName(String serviceTypeName) {
            this.serviceTypeName = serviceTypeName;
        }

        /**
         * Assigns the text unparsed, so a value like "abc" is accepted here and only fails when
         * something parses it.
         */
        public void setShareProfitPercent(String shareProfitPercent) {
            this.shareProfitPercent = shareProfitPercent;
        }
    }
}
