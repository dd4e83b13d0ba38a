/*
 * Models the reply to a new agent's base-info check as three nested levels: the envelope with
 * success, code and message, a DataBean wrapper, and a map bean. The map bean has one ErrorTipMsg
 * slot for each of agent name, mobile phone, address and email. A caller walks
 * getData().getAgentBaseErrorMap() and reads getMsg() on each non-null slot. Every level
 * implements Serializable, so the graph can be serialized as a whole.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * The answer of the base-info check of a new agent: on a rejection, data.agentBaseErrorMap holds
 * one {"msg": "..."} per rejected field; a field without an error is absent (null).
 */
public class ErrorBean implements Serializable {
    private boolean success;
    private int code;
    private String message;
    /**
     * Any of data, agentBaseErrorMap or a single slot can be null, so each step of the walk needs
     * its own null check.
     */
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private AgentBaseErrorMapBean agentBaseErrorMap;

        public AgentBaseErrorMapBean getAgentBaseErrorMap() {
            return agentBaseErrorMap;
        }

        public void setAgentBaseErrorMap(AgentBaseErrorMapBean agentBaseErrorMap) {
            this.agentBaseErrorMap = agentBaseErrorMap;
        }

        /**
         * Only these four fields can hold a message. For example, a reply that rejects just the
         * email leaves getAgentName(), getMobilephone() and getAddress() null, while
         * getEmail().getMsg() returns the text.
         */
        public static class AgentBaseErrorMapBean implements Serializable {
            private ErrorTipMsg agentName;
            private ErrorTipMsg mobilephone;
            private ErrorTipMsg address;
            private ErrorTipMsg email;

            public ErrorTipMsg getAgentName() {
                return agentName;
            }

            public void setAgentName(ErrorTipMsg agentName) {
                this.agentName = agentName;
            }

            public ErrorTipMsg getMobilephone() {
                return mobilephone;
            }

            public void setMobilephone(ErrorTipMsg mobilephone) {
                this.mobilephone = mobilephone;
            }

            public ErrorTipMsg getAddress() {
                return address;
            }

            public void setAddress(ErrorTipMsg address) {
                this.address = address;
            }

            public ErrorTipMsg getEmail() {
                return email;
            }

            public void setEmail(ErrorTipMsg email) {
                this.email = email;
            }
        }
    }
}
