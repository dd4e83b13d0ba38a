/*
 * Holds merchant counts per direct agent: an envelope around a list of DataBean rows, each giving
 * a type id and name with total, active and not-active counts. The classes have no logic, and
 * nothing checks that activeNumber plus notActiveNumber equals total.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Merchant counts per direct agent (merchant/countByDirectAgent, countTodayByDirectAgent);
 * ApiService returns {@code Result<List<AgentSummaryInfo.DataBean>>}. The counts are ints, as in
 * MerchantSummary.DataBean.TeamListBean.ChildrenBean.
 */
public class AgentSummaryInfo implements Serializable {

    private boolean success;
    private int code;
    private String message;
    private int count;
    /**
     * The list is null when the reply omits it, so check for null before iterating.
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

        private String typeId;
        private String typeName;
        /**
         * The counts are ints, so a reply value above 2147483647 cannot fit, and an omitted count
         * reads as 0. With total 10 and activeNumber 7, notActiveNumber is stored exactly as sent
         * and is never computed as 3.
         */
        private int total;
        private int activeNumber;
        private int notActiveNumber;

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getActiveNumber() {
            return activeNumber;
        }

        public void setActiveNumber(int activeNumber) {
            this.activeNumber = activeNumber;
        }

        public int getNotActiveNumber() {
            return notActiveNumber;
        }

        public void setNotActiveNumber(int notActiveNumber) {
            this.notActiveNumber = notActiveNumber;
        }
    }
}
