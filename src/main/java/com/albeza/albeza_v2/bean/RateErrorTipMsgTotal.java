package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outcome of a rate check: code and message, and on a rejection either the rows the server
 * marks (multiRateShowBeans, in the shape of the detail being added or of the one being edited) or,
 * for code 400, the rates to choose from (rateInfo).
 */
public class RateErrorTipMsgTotal implements Serializable {
    private int code;
    private String message;
    private List<SuperAgentDetailInfo.DataBean.BpListParentBean.multiRateShowBeanInfo> multiRateShowBeans;
    private List<AgentDetailEditInfo2.DataBean.BpListBean.multiRateShowBeanInfo> multiRateShowEditBeans;
    private RateInfo rateInfo;

    public RateErrorTipMsgTotal(int code, String message) {
        this.code = code;
        this.message = message;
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

    public List<SuperAgentDetailInfo.DataBean.BpListParentBean.multiRateShowBeanInfo> getMultiRateShowBeans() {
        return multiRateShowBeans;
    }

    public void setMultiRateShowBeans(List<SuperAgentDetailInfo.DataBean.BpListParentBean.multiRateShowBeanInfo> multiRateShowBeans) {
        this.multiRateShowBeans = multiRateShowBeans;
    }

    public List<AgentDetailEditInfo2.DataBean.BpListBean.multiRateShowBeanInfo> getMultiRateShowEditBeans() {
        return multiRateShowEditBeans;
    }

    public void setMultiRateShowEditBeans(List<AgentDetailEditInfo2.DataBean.BpListBean.multiRateShowBeanInfo> multiRateShowEditBeans) {
        this.multiRateShowEditBeans = multiRateShowEditBeans;
    }

    public RateInfo getRateInfo() {
        return rateInfo;
    }

    public void setRateInfo(RateInfo rateInfo) {
        this.rateInfo = rateInfo;
    }
}
