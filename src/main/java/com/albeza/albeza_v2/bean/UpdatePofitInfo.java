/*
 * Maps one page of share-profit change history: DataBean wraps the page as a list, and each
 * ListBean pairs cost and share percentage with their History values plus effective and update
 * dates. All record values are Strings bound by Gson to JSON keys of the same name, and every
 * nested type is Serializable so a page can be passed whole.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Share-profit change history (GET agentInfo/selectAgentShare/{shareId}/{pageNo}/{pageSize});
 * ApiService returns {@code Result<UpdatePofitInfo.DataBean>}.
 */
public class UpdatePofitInfo implements Serializable {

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
         * Null when the key is absent and empty for an empty JSON array; nothing here orders the
         * records, so they keep the order of the JSON array.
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
             * Each value has a History twin; to tell whether it changed, compare numerically,
             * since new BigDecimal("0.60").compareTo(new BigDecimal("0.6")) is 0 while
             * "0.60".equals("0.6") is false.
             */
            private String cost;
            private String costHistory;
            /**
             * The percentages are text too; no scaling or percent-sign handling happens here, so
             * display code uses the string as sent or parses it first.
             */
            private String shareProfitPercent;
            private String shareProfitPercentHistory;
            /**
             * efficientDate and updateDate are separate strings with no parsing, and
             * effectiveStatus is a String code that needs equals for comparison.
             */
            private String efficientDate;
            private String effectiveStatus;
            private String updateDate;

            public String getCost() {
                return cost;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            public String getCostHistory() {
                return costHistory;
            }

            public void setCostHistory(String costHistory) {
                this.costHistory = costHistory;
            }

            public String getShareProfitPercent() {
                return shareProfitPercent;
            }

            public void setShareProfitPercent(String shareProfitPercent) {
                this.shareProfitPercent = shareProfitPercent;
            }

            public String getShareProfitPercentHistory() {
                return shareProfitPercentHistory;
            }

            public void setShareProfitPercentHistory(String shareProfitPercentHistory) {
                this.shareProfitPercentHistory = shareProfitPercentHistory;
            }

            public String getEfficientDate() {
                return efficientDate;
            }

            public void setEfficientDate(String efficientDate) {
                this.efficientDate = efficientDate;
            }

            public String getEffectiveStatus() {
                return effectiveStatus;
            }

            public void setEffectiveStatus(String effectiveStatus) {
                this.effectiveStatus = effectiveStatus;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }
        }
    }
}
