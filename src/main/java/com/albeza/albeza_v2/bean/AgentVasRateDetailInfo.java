/*
 * Holds one agent's traffic-fee rate plan: an envelope whose data is a single DataBean with the
 * plan number, the plan name and a list of description sections. Each section, a RateDescListBean,
 * pairs a title with a list of text entries, and both lists keep the reply's order. The classes
 * only store values.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Traffic-fee (VAS) rate plan of an agent (agentLowerLevel/getAgentVasRateDetail); ApiService
 * returns {@code Result<AgentVasRateDetailInfo.DataBean>}.
 */
public class AgentVasRateDetailInfo implements Serializable {

    private boolean success;
    private int code;
    private String message;
    private int count;
    /**
     * Unlike the list replies, data here is one object, so an absent plan leaves it null rather
     * than empty.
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

        private String rateNo;
        private String rateName;
        private List<RateDescListBean> rateDescList;

        public String getRateNo() {
            return rateNo;
        }

        public void setRateNo(String rateNo) {
            this.rateNo = rateNo;
        }

        public String getRateName() {
            return rateName;
        }

        public void setRateName(String rateName) {
            this.rateName = rateName;
        }

        public List<RateDescListBean> getRateDescList() {
            return rateDescList;
        }

        public void setRateDescList(List<RateDescListBean> rateDescList) {
            this.rateDescList = rateDescList;
        }

        public static class RateDescListBean implements Serializable {

            private String title;
            /**
             * Each element of desc is one text entry under the title. An empty list gives a title
             * with no entries, and a null list must be checked before looping.
             */
            private List<String> desc;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<String> getDesc() {
                return desc;
            }

            public void setDesc(List<String> desc) {
                this.desc = desc;
            }
        }
    }
}
