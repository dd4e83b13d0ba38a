/*
 * Holds agents still waiting to be set up: an envelope around a list of DataBean rows, each with
 * an agent's number, name, phone, creation date and set-up status. All values are stored as the
 * reply sends them, with no parsing or logic.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Agents waiting to be set up (agentLowerLevel/getAgentLowerLevelToBeSetList); ApiService returns
 * {@code Result<List<BeltSettingInfo.DataBean>>}.
 */
public class BeltSettingInfo implements Serializable {

    private boolean success;
    private int code;
    private String message;
    private int count;
    /**
     * The list is empty when no agent is waiting and null when the reply has no data at all, so
     * callers need both checks.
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

        private String agentNo;
        private String agentName;
        private String mobilephone;
        /**
         * createDate is kept as a string rather than a date type, so sorting compares text. That
         * matches time order only if every value uses one fixed-width format.
         */
        private String createDate;
        /**
         * toBeSetStatus is also a string and must be compared with equals; an unknown value is
         * stored without complaint.
         */
        private String toBeSetStatus;

        public String getAgentNo() {
            return agentNo;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getMobilephone() {
            return mobilephone;
        }

        public void setMobilephone(String mobilephone) {
            this.mobilephone = mobilephone;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getToBeSetStatus() {
            return toBeSetStatus;
        }

        public void setToBeSetStatus(String toBeSetStatus) {
            this.toBeSetStatus = toBeSetStatus;
        }
    }
}
