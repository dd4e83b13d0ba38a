/*
 * Serializable holder of five string values for one rate entry. Its only constructor requires all
 * five, so there is no no-argument form, and rate stays a string that is never parsed as a number
 * here.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class SelectRateShowBean implements Serializable {
    private String curId;
    private String bpId;
    private String rate;
    private String serviceType;
    private String settleType;

    /**
     * Parameter order differs from field order, since serviceType and settleType come before bpId
     * and rate. For example, new SelectRateShowBean("1","A","B","2","0.5") sets curId 1,
     * serviceType A, settleType B, bpId 2 and rate 0.5.
     */
    public SelectRateShowBean(String curId, String serviceType, String settleType, String bpId, String rate) {
        this.curId = curId;
        this.bpId = bpId;
        this.rate = rate;
        this.serviceType=serviceType;
        this.settleType = settleType;
    }

    public String getBpId() {
        return bpId;
    }

    public String getCurId() {
        return curId;
    }

    public String getRate() {
        return rate;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getSettleType() {
        return settleType;
    }

    /**
     * Setters replace one value at a time after construction, with no validation.
     */
    public void setBpId(String bpId) {
        this.bpId = bpId;
    }

    public void setCurId(String curId) {
        this.curId = curId;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setSettleType(String settleType) {
        this.settleType = settleType;
    }

}
