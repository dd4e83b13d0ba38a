/*
 * Describes the agent management reply: an envelope around a DataBean whose single field is the
 * list of ListBean rows, so the rows sit two levels below data rather than directly in it. Each
 * row carries an agent's identity, contact, status, parent id, a conversion link, an int setting
 * and a boolean. All three classes are plain holders that implement Serializable, so a row or the
 * whole reply can be written out as one object.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Agent management list (POST agentInfo/queryAgentInfoList); ApiService returns
 * {@code Result<AgentManagerInfo.DataBean>}.
 */
public class AgentManagerInfo implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding or
     * removing a field therefore makes earlier serialized copies fail to read with
     * InvalidClassException.
     */
    private boolean success;
    private int code;
    private String message;
    private int count;
    /**
     * Rows are read as getData().getList(), and either step can be null when the reply leaves out
     * data or list.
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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Because this class is static, a row holds no reference to an outer DataBean and
         * serializes on its own.
         */
        public static class ListBean implements Serializable {

            private String agentNo;
            private String agentName;
            private String linkName;
            private String mobilephone;
            private String status;
            /**
             * parentId and status are strings, so comparisons must use equals rather than ==.
             */
            private String parentId;
            private String convertLink;
            /**
             * This is an int rather than a boolean like directChild, so it reads 0 when the reply
             * omits it.
             */
            private int openFloor9Points;
            /**
             * The getter is isDirectChild, following the JavaBeans naming for a primitive boolean
             * property.
             */
            private boolean directChild;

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

            public String getLinkName() {
                return linkName;
            }

            public void setLinkName(String linkName) {
                this.linkName = linkName;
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

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public String getConvertLink() {
                return convertLink;
            }

            public void setConvertLink(String convertLink) {
                this.convertLink = convertLink;
            }

            public int getOpenFloor9Points() {
                return openFloor9Points;
            }

            public void setOpenFloor9Points(int openFloor9Points) {
                this.openFloor9Points = openFloor9Points;
            }

            public boolean isDirectChild() {
                return directChild;
            }

            public void setDirectChild(boolean directChild) {
                this.directChild = directChild;
            }
        }
    }
}
