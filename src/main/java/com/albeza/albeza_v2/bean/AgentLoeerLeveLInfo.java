/*
 * Carries the lower-level agent list: a reply envelope (success flag, code, message, count) plus a
 * list of DataBean rows, one per agent, with its number, name, phone and status. The types only
 * hold data and contain no logic.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Lower-level agents (agentLowerLevel/getAgentLowerLevelAllList); ApiService returns
 * {@code Result<List<AgentLoeerLeveLInfo.DataBean>>}.
 */
public class AgentLoeerLeveLInfo implements Serializable {

    /**
     * The envelope fields are primitives, so a reply that omits one leaves false or 0 rather than
     * null, and a missing code cannot be told from code 0.
     */
    private boolean success;
    private int code;
    private String message;
    /**
     * Nothing here keeps count equal to data.size(), so use the list itself for the number of rows
     * on hand.
     */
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

    public static class DataBean implements Serializable {

        private String agentNo;
        private String agentName;
        private String mobilephone;
        private String status;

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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
